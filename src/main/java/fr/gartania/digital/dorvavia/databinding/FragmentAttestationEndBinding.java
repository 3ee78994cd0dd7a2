/*
 * Wraps the view tree of the fragment_attestation_end layout in one object of typed, non-null
 * references, so callers reach its buttons, texts, radio choices and two included layouts without
 * looking each one up. Either inflate overload builds the tree and hands its root to bind. bind
 * finds every required child by id and passes them all to the private constructor, or throws
 * naming the first id it could not find. getRoot returns the root CoordinatorLayout, which is also
 * exposed as fragmentAttestationsRootView.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioButton;
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioGroup;

public final class FragmentAttestationEndBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which holds a different view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final LinearLayout attestationBlocEmailOuAdresse;

  @NonNull
  public final LinearLayout attestationCommandeAdaptee;

  @NonNull
  public final ConstraintLayout attestationCommandeAdapteeButton;

  @NonNull
  public final ImageView attestationCommandeAdapteeIcon;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeTitle;

  @NonNull
  public final Button attestationDownloadButton;

  @NonNull
  public final AppCompatTextView attestationEmailOuAdresse;

  @NonNull
  public final SquareRadioGroup attestationReceiveAnotherWayRadiogroup;

  @NonNull
  public final AppCompatTextView attestationRecevoirAutrement;

  @NonNull
  public final Button attestationValiderButton;

  @NonNull
  public final AppCompatTextView contractAttestationItemSubtitle;

  @NonNull
  public final AppCompatTextView contractAttestationItemTitle;

  @NonNull
  public final ImageView documentPicto;

  /**
   * Held as the included layout's own binding rather than as a plain view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Same object as rootView_, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * Binding of the included toolbar layout, built from the child whose id is generic_toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final SquareRadioButton radioButtonCourrierPostal;

  @NonNull
  public final SquareRadioButton radioButtonEmail;

  /**
   * A FrameLayout child found by the id root_view, not the root of the tree; the root is
   * rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * was found; the constructor only stores them.
   */
  private FragmentAttestationEndBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull LinearLayout attestationBlocEmailOuAdresse, @NonNull LinearLayout attestationCommandeAdaptee,
      @NonNull ConstraintLayout attestationCommandeAdapteeButton,
      @NonNull ImageView attestationCommandeAdapteeIcon,
      @NonNull AppCompatTextView attestationCommandeAdapteeTitle,
      @NonNull Button attestationDownloadButton, @NonNull AppCompatTextView attestationEmailOuAdresse,
      @NonNull SquareRadioGroup attestationReceiveAnotherWayRadiogroup,
      @NonNull AppCompatTextView attestationRecevoirAutrement, @NonNull Button attestationValiderButton,
      @NonNull AppCompatTextView contractAttestationItemSubtitle,
      @NonNull AppCompatTextView contractAttestationItemTitle, @NonNull ImageView documentPicto,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull SquareRadioButton radioButtonCourrierPostal,
      @NonNull SquareRadioButton radioButtonEmail, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.appCompatTextView = appCompatTextView;
    this.attestationBlocEmailOuAdresse = attestationBlocEmailOuAdresse;
    this.attestationCommandeAdaptee = attestationCommandeAdaptee;
    this.attestationCommandeAdapteeButton = attestationCommandeAdapteeButton;
    this.attestationCommandeAdapteeIcon = attestationCommandeAdapteeIcon;
    this.attestationCommandeAdapteeTitle = attestationCommandeAdapteeTitle;
    this.attestationDownloadButton = attestationDownloadButton;
    this.attestationEmailOuAdresse = attestationEmailOuAdresse;
    this.attestationReceiveAnotherWayRadiogroup = attestationReceiveAnotherWayRadiogroup;
    this.attestationRecevoirAutrement = attestationRecevoirAutrement;
    this.attestationValiderButton = attestationValiderButton;
    this.contractAttestationItemSubtitle = contractAttestationItemSubtitle;
    this.contractAttestationItemTitle = contractAttestationItemTitle;
    this.documentPicto = documentPicto;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
    this.radioButtonCourrierPostal = radioButtonCourrierPostal;
    this.radioButtonEmail = radioButtonEmail;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAttestationEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree stays detached and its root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below, which keeps root the view that bind expects.
    View root = inflater.inflate(R.layout.fragment_attestation_end, parent, false);
    // Callers passing true must also pass a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used directly when the view tree already exists, and by inflate after building it; requires
   * the tree produced from fragment_attestation_end.
   */
  @NonNull
  public static FragmentAttestationEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves the id of the
    // failed lookup for the error message after it.
    missingId: {
      id = R.id.appCompatTextView;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.attestation_bloc_email_ou_adresse;
      LinearLayout attestationBlocEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (attestationBlocEmailOuAdresse == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee;
      LinearLayout attestationCommandeAdaptee = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdaptee == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_button;
      ConstraintLayout attestationCommandeAdapteeButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeButton == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_icon;
      ImageView attestationCommandeAdapteeIcon = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeIcon == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_title;
      AppCompatTextView attestationCommandeAdapteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeTitle == null) {
        break missingId;
      }

      id = R.id.attestation_download_button;
      Button attestationDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationDownloadButton == null) {
        break missingId;
      }

      id = R.id.attestation_email_ou_adresse;
      AppCompatTextView attestationEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (attestationEmailOuAdresse == null) {
        break missingId;
      }

      id = R.id.attestation_receive_another_way_radiogroup;
      SquareRadioGroup attestationReceiveAnotherWayRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (attestationReceiveAnotherWayRadiogroup == null) {
        break missingId;
      }

      id = R.id.attestation_recevoir_autrement;
      AppCompatTextView attestationRecevoirAutrement = ViewBindings.findChildViewById(rootView, id);
      if (attestationRecevoirAutrement == null) {
        break missingId;
      }

      id = R.id.attestation_valider_button;
      Button attestationValiderButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationValiderButton == null) {
        break missingId;
      }

      id = R.id.contract_attestation_item_subtitle;
      AppCompatTextView contractAttestationItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contractAttestationItemSubtitle == null) {
        break missingId;
      }

      id = R.id.contract_attestation_item_title;
      AppCompatTextView contractAttestationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractAttestationItemTitle == null) {
        break missingId;
      }

      id = R.id.document_picto;
      ImageView documentPicto = ViewBindings.findChildViewById(rootView, id);
      if (documentPicto == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // Found as a plain View because it is the root of an included layout, then wrapped in that
      // layout's own binding.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root is cast rather than looked up; a root that is not a CoordinatorLayout fails here
      // with ClassCastException, before the toolbar and later lookups run.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.radioButtonCourrierPostal;
      SquareRadioButton radioButtonCourrierPostal = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCourrierPostal == null) {
        break missingId;
      }

      id = R.id.radioButtonEmail;
      SquareRadioButton radioButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local rootView_ holds the root_view FrameLayout, not the layout root; it becomes the
      // public rootView field, while the actual root is passed first as the constructor's
      // rootView_.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no null reaches the constructor.
      return new FragmentAttestationEndBinding((CoordinatorLayout) rootView,
          appCompatTextView, attestationBlocEmailOuAdresse, attestationCommandeAdaptee,
          attestationCommandeAdapteeButton, attestationCommandeAdapteeIcon,
          attestationCommandeAdapteeTitle, attestationDownloadButton, attestationEmailOuAdresse,
          attestationReceiveAnotherWayRadiogroup, attestationRecevoirAutrement,
          attestationValiderButton, contractAttestationItemSubtitle, contractAttestationItemTitle,
          documentPicto, binding_fragmentAttestationsLoaderView, fragmentAttestationsRootView,
          binding_genericToolbar, radioButtonCourrierPostal, radioButtonEmail, rootView_);
    }
    // For example, if the layout has no radioButtonEmail, every lookup up to
    // radioButtonCourrierPostal succeeds, id still holds R.id.radioButtonEmail, and
    // getResourceName turns it into a "package:id/radioButtonEmail" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
