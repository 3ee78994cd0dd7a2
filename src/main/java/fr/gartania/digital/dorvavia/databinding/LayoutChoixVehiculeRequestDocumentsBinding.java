/*
 * Gives typed access to the vehicle choice screen used when requesting documents: a generic
 * toolbar, title texts, an assistance row with icon, separator and callback title, and a
 * RecyclerView of vehicles. inflate builds the tree and passes the root to bind. bind looks up the
 * eight required children in a fixed order and stops at the first one that is absent. The toolbar
 * is an included layout, so its view is wrapped in a nested LayoutToolbarGenericBinding and
 * exposed as that binding, not as a raw view. The resulting holder never changes its fields.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutChoixVehiculeRequestDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id; it is separate from the root.
   */
  @NonNull
  public final ConstraintLayout assistantCallbackLayoutItem;

  /**
   * Typed as plain View, so any widget under that id is accepted.
   */
  @NonNull
  public final View assistantCallbackSeparator;

  @NonNull
  public final AppCompatTextView contractsListTite;

  @NonNull
  public final AppCompatTextView needAssistanceItemTitle;

  @NonNull
  public final AppCompatImageView needAssistanceMainIcon;

  /**
   * Exposed so callers can set its adapter and layout manager; the binding only finds it.
   */
  @NonNull
  public final RecyclerView vehiculeRecyclerview;

  /**
   * Holds the nested binding of the included toolbar; reach the toolbar's own views through this
   * object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding vignetteAssuranceToolbar;

  @NonNull
  public final AppCompatTextView webCallbackTitle;

  private LayoutChoixVehiculeRequestDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assistantCallbackLayoutItem,
      @NonNull View assistantCallbackSeparator, @NonNull AppCompatTextView contractsListTite,
      @NonNull AppCompatTextView needAssistanceItemTitle,
      @NonNull AppCompatImageView needAssistanceMainIcon,
      @NonNull RecyclerView vehiculeRecyclerview,
      @NonNull LayoutToolbarGenericBinding vignetteAssuranceToolbar,
      @NonNull AppCompatTextView webCallbackTitle) {
    this.rootView = rootView;
    this.assistantCallbackLayoutItem = assistantCallbackLayoutItem;
    this.assistantCallbackSeparator = assistantCallbackSeparator;
    this.contractsListTite = contractsListTite;
    this.needAssistanceItemTitle = needAssistanceItemTitle;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
    this.vehiculeRecyclerview = vehiculeRecyclerview;
    this.vignetteAssuranceToolbar = vignetteAssuranceToolbar;
    this.webCallbackTitle = webCallbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoixVehiculeRequestDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoixVehiculeRequestDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; attaching is done afterwards when
    // requested.
    View root = inflater.inflate(R.layout.layout_choix_vehicule_request_documents, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoixVehiculeRequestDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first missing one breaks out with id set to it; if the
    // separator is absent, id holds the separator's id and the later lookups never run.
    missingId: {
      id = R.id.assistant_callback_layout_item;
      ConstraintLayout assistantCallbackLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (assistantCallbackLayoutItem == null) {
        break missingId;
      }

      id = R.id.assistant_callback_separator;
      View assistantCallbackSeparator = ViewBindings.findChildViewById(rootView, id);
      if (assistantCallbackSeparator == null) {
        break missingId;
      }

      id = R.id.contracts_list_tite;
      AppCompatTextView contractsListTite = ViewBindings.findChildViewById(rootView, id);
      if (contractsListTite == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_title;
      AppCompatTextView needAssistanceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemTitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_main_icon;
      AppCompatImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      id = R.id.vehicule_recyclerview;
      RecyclerView vehiculeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeRecyclerview == null) {
        break missingId;
      }

      id = R.id.vignette_assurance_toolbar;
      // Found as a plain View first so a missing include is reported by this id like the others.
      View vignetteAssuranceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vignetteAssuranceToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the title lookup, so its own checks run even when the
      // web callback title turns out to be missing.
      LayoutToolbarGenericBinding binding_vignetteAssuranceToolbar = LayoutToolbarGenericBinding.bind(vignetteAssuranceToolbar);

      id = R.id.web_callback_title;
      AppCompatTextView webCallbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (webCallbackTitle == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout; the toolbar is passed as its nested binding, not as the
      // raw view found above.
      return new LayoutChoixVehiculeRequestDocumentsBinding((ConstraintLayout) rootView,
          assistantCallbackLayoutItem, assistantCallbackSeparator, contractsListTite,
          needAssistanceItemTitle, needAssistanceMainIcon, vehiculeRecyclerview,
          binding_vignetteAssuranceToolbar, webCallbackTitle);
    }
    // id holds the first lookup that failed, which gives the resource entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
