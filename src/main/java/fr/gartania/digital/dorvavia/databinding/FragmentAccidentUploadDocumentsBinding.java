/*
 * Binds the fragment_accident_upload_documents layout to typed final fields, so callers reach its
 * views without looking each one up. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child and wraps the two included sub-layouts in their own bindings. Only then
 * does it build the holder behind getRoot and the public fields.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentAccidentUploadDocumentsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadDocuments;

  @NonNull
  public final ImageButton imgAddDoc;

  @NonNull
  public final ImageView imgDeleteDoc;

  @NonNull
  public final ImageView imgSelectedDoc;

  @NonNull
  public final LinearLayout layoutSelectedDoc;

  @NonNull
  public final LinearLayout layoutTakeDocument;

  /**
   * Not the loader view itself but a nested binding built over the included layout, so the
   * loader's children are reached through this object.
   */
  @NonNull
  public final LayoutLoaderBinding pbLoader;

  @NonNull
  public final Spinner spinnerTypeDoc;

  @NonNull
  public final TextView tvUploadAddDoc;

  @NonNull
  public final TextView tvUploadDocTitle;

  @NonNull
  public final LayoutToolbarGenericBinding uploadDocToolbar;

  private FragmentAccidentUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUploadDocuments, @NonNull ImageButton imgAddDoc,
      @NonNull ImageView imgDeleteDoc, @NonNull ImageView imgSelectedDoc,
      @NonNull LinearLayout layoutSelectedDoc, @NonNull LinearLayout layoutTakeDocument,
      @NonNull LayoutLoaderBinding pbLoader, @NonNull Spinner spinnerTypeDoc,
      @NonNull TextView tvUploadAddDoc, @NonNull TextView tvUploadDocTitle,
      @NonNull LayoutToolbarGenericBinding uploadDocToolbar) {
    this.rootView = rootView;
    this.btnUploadDocuments = btnUploadDocuments;
    this.imgAddDoc = imgAddDoc;
    this.imgDeleteDoc = imgDeleteDoc;
    this.imgSelectedDoc = imgSelectedDoc;
    this.layoutSelectedDoc = layoutSelectedDoc;
    this.layoutTakeDocument = layoutTakeDocument;
    this.pbLoader = pbLoader;
    this.spinnerTypeDoc = spinnerTypeDoc;
    this.tvUploadAddDoc = tvUploadAddDoc;
    this.tvUploadDocTitle = tvUploadDocTitle;
    this.uploadDocToolbar = uploadDocToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccidentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, because LayoutInflater.inflate returns the
    // parent rather than the new root when told to attach; this way root stays the layout itself
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_accident_upload_documents, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and only the first absent one is reported, so a layout
   * lacking several views names just the earliest of them in this order.
   */
  @NonNull
  public static FragmentAccidentUploadDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_upload_documents;
      Button btnUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocuments == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      ImageButton imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.img_delete_doc;
      ImageView imgDeleteDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDoc == null) {
        break missingId;
      }

      id = R.id.img_selected_doc;
      ImageView imgSelectedDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedDoc == null) {
        break missingId;
      }

      id = R.id.layout_selected_doc;
      LinearLayout layoutSelectedDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedDoc == null) {
        break missingId;
      }

      id = R.id.layout_take_document;
      LinearLayout layoutTakeDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeDocument == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      View pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }
      // The included loader is found as a plain View and handed to its own binding, whose bind can
      // throw in turn if that layout lacks its own required children.
      LayoutLoaderBinding binding_pbLoader = LayoutLoaderBinding.bind(pbLoader);

      id = R.id.spinner_type_doc;
      Spinner spinnerTypeDoc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeDoc == null) {
        break missingId;
      }

      id = R.id.tv_upload_add_doc;
      TextView tvUploadAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAddDoc == null) {
        break missingId;
      }

      id = R.id.tv_upload_doc_title;
      TextView tvUploadDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocTitle == null) {
        break missingId;
      }

      id = R.id.upload_doc_toolbar;
      View uploadDocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_uploadDocToolbar = LayoutToolbarGenericBinding.bind(uploadDocToolbar);

      // The cast assumes the layout root is a ConstraintLayout; a root of another type raises
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentAccidentUploadDocumentsBinding((ConstraintLayout) rootView,
          btnUploadDocuments, imgAddDoc, imgDeleteDoc, imgSelectedDoc, layoutSelectedDoc,
          layoutTakeDocument, binding_pbLoader, spinnerTypeDoc, tvUploadAddDoc, tvUploadDocTitle,
          binding_uploadDocToolbar);
    }
    // Example: if btn_upload_documents and img_add_doc are found but img_delete_doc is not, id
    // still holds R.id.img_delete_doc, and getResourceName turns it into a full name of the form
    // package:id/img_delete_doc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
