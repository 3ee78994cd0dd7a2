/*
 * Binds the contract details document row: a LinearLayout root with two ImageViews, two separator
 * Views and a TextView title, each exposed as a final field. The inflate overloads build the
 * layout and pass the new root to bind. bind may also be called on a root inflated elsewhere. bind
 * fetches the five children in a fixed order, stops at the first one it cannot find and throws
 * with that view's resource name, so any binding it returns has all five fields set.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutContractDetailsDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contractDetailsDocumentArrow;

  @NonNull
  public final ImageView contractDetailsDocumentFolder;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View contractDetailsDocumentLastSeparator;

  @NonNull
  public final View contractDetailsDocumentSeparator;

  @NonNull
  public final TextView contractDetailsDocumentTitle;

  private LayoutContractDetailsDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contractDetailsDocumentArrow,
      @NonNull ImageView contractDetailsDocumentFolder,
      @NonNull View contractDetailsDocumentLastSeparator,
      @NonNull View contractDetailsDocumentSeparator, @NonNull TextView contractDetailsDocumentTitle) {
    this.rootView = rootView;
    this.contractDetailsDocumentArrow = contractDetailsDocumentArrow;
    this.contractDetailsDocumentFolder = contractDetailsDocumentFolder;
    this.contractDetailsDocumentLastSeparator = contractDetailsDocumentLastSeparator;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.contractDetailsDocumentTitle = contractDetailsDocumentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static LayoutContractDetailsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractDetailsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the layout params; the view is added to it below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_details_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractDetailsDocumentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // below.
    int id;
    missingId: {
      // Lookups run arrow, folder, last separator, separator, title; if both the arrow and the
      // title are absent, only the arrow is reported.
      id = R.id.contract_details_document_arrow;
      ImageView contractDetailsDocumentArrow = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentArrow == null) {
        break missingId;
      }

      id = R.id.contract_details_document_folder;
      ImageView contractDetailsDocumentFolder = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentFolder == null) {
        break missingId;
      }

      id = R.id.contract_details_document_last_separator;
      View contractDetailsDocumentLastSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentLastSeparator == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.contract_details_document_title;
      TextView contractDetailsDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // but has every child fails here with ClassCastException, not with the missing-view message.
      return new LayoutContractDetailsDocumentBinding((LinearLayout) rootView,
          contractDetailsDocumentArrow, contractDetailsDocumentFolder,
          contractDetailsDocumentLastSeparator, contractDetailsDocumentSeparator,
          contractDetailsDocumentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name in the package:type/name form from getResourceName; a layout
    // without the title, for example, reports contract_details_document_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
