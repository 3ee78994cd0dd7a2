/*
 * Gives typed access to the views of the fragment_attestation_choice layout, a CoordinatorLayout
 * with a list, a question text and an included loader and toolbar. inflate passes the inflated
 * root to bind, which finds each required child, wraps the included layouts in their own bindings
 * and reuses the root for fragmentAttestationsRootView. A missing child stops binding with a
 * NullPointerException that names its id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Instances come only from bind, so each public field refers to a view found under the root.
 */
public final class FragmentAttestationChoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView attestationItemAbsent;

  @NonNull
  public final AppCompatTextView attestationQuestion;

  /**
   * This is built by LayoutLoaderBinding.bind from the included loader view, which checks that
   * layout's own children.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * This is the same object as rootView; bind assigns the root here because findChildViewById does
   * not match the root itself.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView needAssistanceItemTitle;

  @NonNull
  public final ImageView needAssistanceMainIcon;

  @NonNull
  public final ConstraintLayout webcallbackButton;

  private FragmentAttestationChoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attestationItemAbsent,
      @NonNull AppCompatTextView attestationQuestion,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView needAssistanceItemTitle, @NonNull ImageView needAssistanceMainIcon,
      @NonNull ConstraintLayout webcallbackButton) {
    this.rootView = rootView;
    this.attestationItemAbsent = attestationItemAbsent;
    this.attestationQuestion = attestationQuestion;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
    this.itemList = itemList;
    this.needAssistanceItemTitle = needAssistanceItemTitle;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
    this.webcallbackButton = webcallbackButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the inflated root is detached and its layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentAttestationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attestation_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationChoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null exits with id set to that view, leaving later
    // views unchecked.
    missingId: {
      id = R.id.attestation_item_absent;
      AppCompatTextView attestationItemAbsent = ViewBindings.findChildViewById(rootView, id);
      if (attestationItemAbsent == null) {
        break missingId;
      }

      id = R.id.attestation_question;
      AppCompatTextView attestationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (attestationQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      // This nested bind may throw for a view missing inside the loader layout before
      // generic_toolbar and the other views are looked up.
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast, before the
      // remaining lookups run.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_title;
      AppCompatTextView needAssistanceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemTitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_main_icon;
      ImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      id = R.id.webcallback_button;
      ConstraintLayout webcallbackButton = ViewBindings.findChildViewById(rootView, id);
      if (webcallbackButton == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and fragmentAttestationsRootView end up as one
      // object.
      return new FragmentAttestationChoiceBinding((CoordinatorLayout) rootView, attestationItemAbsent,
          attestationQuestion, binding_fragmentAttestationsLoaderView, fragmentAttestationsRootView,
          binding_genericToolbar, itemList, needAssistanceItemTitle, needAssistanceMainIcon,
          webcallbackButton);
    }
    // getResourceName gives the full package:id/entry name of the first missing view, such as one
    // ending in id/item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
