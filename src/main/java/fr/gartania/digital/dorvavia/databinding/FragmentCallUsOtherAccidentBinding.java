/*
 * Provides typed references into the fragment_call_us_other_accident layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which searches for seven required children one
 * after another and wraps the included toolbar in a LayoutToolbarGenericBinding. It builds the
 * holder only after all seven are found. An absent id stops the search and raises a
 * NullPointerException naming it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCallUsOtherAccidentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout archivedAccidentsVisibleTxt;

  @NonNull
  public final ImageView attestationCommandeAdapteeEndSuccessPictoClock;

  /**
   * Typed as LinearLayout here, while the call-us binding types its call_button as
   * ConstraintLayout; each binding is checked only against its own layout.
   */
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final AppCompatTextView callUsItemSubtitle;

  /**
   * Declared as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View contractDetailsDocumentSeparator;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final ImageView needAssistanceMainIcon;

  private FragmentCallUsOtherAccidentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout archivedAccidentsVisibleTxt,
      @NonNull ImageView attestationCommandeAdapteeEndSuccessPictoClock,
      @NonNull LinearLayout callButton, @NonNull AppCompatTextView callUsItemSubtitle,
      @NonNull View contractDetailsDocumentSeparator,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull ImageView needAssistanceMainIcon) {
    this.rootView = rootView;
    this.archivedAccidentsVisibleTxt = archivedAccidentsVisibleTxt;
    this.attestationCommandeAdapteeEndSuccessPictoClock = attestationCommandeAdapteeEndSuccessPictoClock;
    this.callButton = callButton;
    this.callUsItemSubtitle = callUsItemSubtitle;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.genericToolbar = genericToolbar;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsOtherAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsOtherAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_us_other_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsOtherAccidentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id naming the view being searched, so the exception
    // below reports the first missing one.
    missingId: {
      id = R.id.archived_accidents_visible_txt;
      LinearLayout archivedAccidentsVisibleTxt = ViewBindings.findChildViewById(rootView, id);
      if (archivedAccidentsVisibleTxt == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_picto_clock;
      ImageView attestationCommandeAdapteeEndSuccessPictoClock = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessPictoClock == null) {
        break missingId;
      }

      id = R.id.call_button;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_us_item_subtitle;
      AppCompatTextView callUsItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (callUsItemSubtitle == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Built immediately after the null check, so the nested bind always receives a real view,
      // and any exception it throws propagates out of this method.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.need_assistance_main_icon;
      ImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the FrameLayout cast of the root happens
      // here, after the children have been checked.
      return new FragmentCallUsOtherAccidentBinding((FrameLayout) rootView,
          archivedAccidentsVisibleTxt, attestationCommandeAdapteeEndSuccessPictoClock, callButton,
          callUsItemSubtitle, contractDetailsDocumentSeparator, binding_genericToolbar,
          needAssistanceMainIcon);
    }
    // If need_assistance_main_icon is the missing view, id holds R.id.need_assistance_main_icon,
    // and the message ends with its package:id/need_assistance_main_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
