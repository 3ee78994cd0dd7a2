/*
 * Binds the confirmation screen shown after a successful request. It gives typed fields for its
 * texts, its two images, a button, a separator, an email row, a loader and a toolbar. inflate
 * builds the view tree from the layout resource and passes the root to bind. bind resolves every
 * child by ID and builds nested bindings for the two included layouts (loader and toolbar). If any
 * lookup comes back empty, bind stops and throws a NullPointerException naming the absent ID. The
 * CoordinatorLayout root is exposed through getRoot and also, as the same object, through
 * fragmentAttestationsRootView.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Instances come only from bind, and bind checks every lookup for null first. That is why the
 * constructor's non-null annotations hold for each field.
 */
public final class FragmentAttestationCommandeAdapteeEndSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView attestationCommandeAdapteeEndSuccessDelai;

  @NonNull
  public final TextView attestationCommandeAdapteeEndSuccessDemandePriseEnCompte;

  @NonNull
  public final TextView attestationCommandeAdapteeEndSuccessEmail;

  @NonNull
  public final TextView attestationCommandeAdapteeEndSuccessMaifHandicap;

  @NonNull
  public final Button attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton;

  @NonNull
  public final TextView attestationCommandeAdapteeEndSuccessMaifHandicapTitre;

  @NonNull
  public final TextView attestationCommandeAdapteeEndSuccessMessage;

  @NonNull
  public final ImageView attestationCommandeAdapteeEndSuccessPicto;

  @NonNull
  public final ImageView attestationCommandeAdapteeEndSuccessPictoClock;

  /**
   * This field is typed as plain View, so any view class declared under this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View contractDetailsDocumentSeparator;

  /**
   * This is the LinearLayout container of the email row. Hiding it with setVisibility hides its
   * children too.
   */
  @NonNull
  public final LinearLayout emailLayout;

  /**
   * This is a nested binding for the included loader layout. Its inner views, and its root for
   * showing or hiding, are reached through that object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  /**
   * The parameters arrive in the same order as bind resolves the views. The root is placed first,
   * and the two nested bindings are placed where the included layouts sit.
   */
  private FragmentAttestationCommandeAdapteeEndSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView attestationCommandeAdapteeEndSuccessDelai,
      @NonNull TextView attestationCommandeAdapteeEndSuccessDemandePriseEnCompte,
      @NonNull TextView attestationCommandeAdapteeEndSuccessEmail,
      @NonNull TextView attestationCommandeAdapteeEndSuccessMaifHandicap,
      @NonNull Button attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton,
      @NonNull TextView attestationCommandeAdapteeEndSuccessMaifHandicapTitre,
      @NonNull TextView attestationCommandeAdapteeEndSuccessMessage,
      @NonNull ImageView attestationCommandeAdapteeEndSuccessPicto,
      @NonNull ImageView attestationCommandeAdapteeEndSuccessPictoClock,
      @NonNull View contractDetailsDocumentSeparator, @NonNull LinearLayout emailLayout,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar) {
    this.rootView = rootView;
    this.attestationCommandeAdapteeEndSuccessDelai = attestationCommandeAdapteeEndSuccessDelai;
    this.attestationCommandeAdapteeEndSuccessDemandePriseEnCompte = attestationCommandeAdapteeEndSuccessDemandePriseEnCompte;
    this.attestationCommandeAdapteeEndSuccessEmail = attestationCommandeAdapteeEndSuccessEmail;
    this.attestationCommandeAdapteeEndSuccessMaifHandicap = attestationCommandeAdapteeEndSuccessMaifHandicap;
    this.attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton = attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton;
    this.attestationCommandeAdapteeEndSuccessMaifHandicapTitre = attestationCommandeAdapteeEndSuccessMaifHandicapTitre;
    this.attestationCommandeAdapteeEndSuccessMessage = attestationCommandeAdapteeEndSuccessMessage;
    this.attestationCommandeAdapteeEndSuccessPicto = attestationCommandeAdapteeEndSuccessPicto;
    this.attestationCommandeAdapteeEndSuccessPictoClock = attestationCommandeAdapteeEndSuccessPictoClock;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.emailLayout = emailLayout;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeEndSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form is for callers without a container, such as a fragment that sets the layout
    // parameters later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeEndSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent. Attaching, when
    // requested, happens through addView so that bind sees the layout root.
    View root = inflater.inflate(R.layout.fragment_attestation_commande_adaptee_end_success, parent, false);
    if (attachToParent) {
      // This step runs only when attachToParent is true, and it adds the root as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeEndSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every check writes the ID into id before searching. A break therefore leaves the failing ID
    // in id, and the lines after the block turn it into the error message.
    missingId: {
      id = R.id.attestation_commande_adaptee_end_success_delai;
      TextView attestationCommandeAdapteeEndSuccessDelai = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessDelai == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_demande_prise_en_compte;
      TextView attestationCommandeAdapteeEndSuccessDemandePriseEnCompte = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessDemandePriseEnCompte == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_email;
      TextView attestationCommandeAdapteeEndSuccessEmail = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessEmail == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_maif_handicap;
      TextView attestationCommandeAdapteeEndSuccessMaifHandicap = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMaifHandicap == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_maif_handicap_decouvrir_button;
      Button attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_maif_handicap_titre;
      TextView attestationCommandeAdapteeEndSuccessMaifHandicapTitre = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMaifHandicapTitre == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_message;
      TextView attestationCommandeAdapteeEndSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMessage == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_picto;
      ImageView attestationCommandeAdapteeEndSuccessPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessPicto == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_picto_clock;
      ImageView attestationCommandeAdapteeEndSuccessPictoClock = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessPictoClock == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // The loader is an included layout, so it is first found as a generic View under its include
      // ID and then converted to a LayoutLoaderBinding below.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      // LayoutLoaderBinding.bind resolves the loader's own children from this view. Any exception
      // it throws propagates out of this bind unchanged.
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root is cast to CoordinatorLayout here. A layout with another root type fails with
      // ClassCastException, which happens before the toolbar lookup runs.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The toolbar is resolved last, so when both the toolbar and an earlier view are missing,
      // the error names the earlier one.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      // This line is reached only when all thirteen child lookups succeeded. The root is cast
      // again for the first argument; it is the same object as fragmentAttestationsRootView.
      return new FragmentAttestationCommandeAdapteeEndSuccessBinding((CoordinatorLayout) rootView,
          attestationCommandeAdapteeEndSuccessDelai,
          attestationCommandeAdapteeEndSuccessDemandePriseEnCompte,
          attestationCommandeAdapteeEndSuccessEmail, attestationCommandeAdapteeEndSuccessMaifHandicap,
          attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton,
          attestationCommandeAdapteeEndSuccessMaifHandicapTitre, attestationCommandeAdapteeEndSuccessMessage,
          attestationCommandeAdapteeEndSuccessPicto, attestationCommandeAdapteeEndSuccessPictoClock,
          contractDetailsDocumentSeparator, emailLayout, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView, binding_genericToolbar);
    }
    // The numeric ID is mapped back to its resource name, such as package:id/email_layout, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
