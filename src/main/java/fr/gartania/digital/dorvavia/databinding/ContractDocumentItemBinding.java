/*
 * Binds the contract_document_item layout, whose root is a ConstraintLayout holding two text views
 * and an image. inflate produces the layout and hands its root to bind. bind looks up the three
 * children and reuses the root itself as vehiculeItemLayout. A missing child raises a
 * NullPointerException naming its id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ContractDocumentItemBinding implements ViewBinding {
  /**
   * Same object as vehiculeItemLayout; this one backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView documentSubtitle;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final ImageView pictoDocument;

  /**
   * The layout's root itself, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout vehiculeItemLayout;

  private ContractDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentSubtitle, @NonNull AppCompatTextView documentTitle,
      @NonNull ImageView pictoDocument, @NonNull ConstraintLayout vehiculeItemLayout) {
    this.rootView = rootView;
    this.documentSubtitle = documentSubtitle;
    this.documentTitle = documentTitle;
    this.pictoDocument = pictoDocument;
    this.vehiculeItemLayout = vehiculeItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.contract_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractDocumentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each failed lookup exits with id holding the view that was not found.
    missingId: {
      id = R.id.document_subtitle;
      AppCompatTextView documentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSubtitle == null) {
        break missingId;
      }

      id = R.id.document_title;
      AppCompatTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.picto_document;
      ImageView pictoDocument = ViewBindings.findChildViewById(rootView, id);
      if (pictoDocument == null) {
        break missingId;
      }

      // No lookup is made for this field because it is the root itself; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout vehiculeItemLayout = (ConstraintLayout) rootView;

      // rootView fills both the root and vehiculeItemLayout, so the two fields refer to one view.
      return new ContractDocumentItemBinding((ConstraintLayout) rootView, documentSubtitle,
          documentTitle, pictoDocument, vehiculeItemLayout);
    }
    // For example, if picto_document is absent, the two title lookups pass and the message carries
    // the resource name of R.id.picto_document.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
