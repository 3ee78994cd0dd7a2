/*
 * Binds the views of the fragment_certificate_accessibility_success layout to typed final fields.
 * Inflation through either inflate method feeds the new root into bind, which is also the entry
 * point for a root inflated elsewhere. bind checks nine descendant views and the included toolbar
 * one after another and builds the object only when all of them are present. The fields are public
 * and final, so callers read the views directly but cannot swap them after construction.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.bloc_info.MaifBlocInfo;
import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateAccessibilitySuccessBinding implements ViewBinding {
  /**
   * Always holds the view passed to bind, cast to ConstraintLayout; getRoot exposes it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessDemandePriseEnCompte;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessEmail;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessMaifHandicap;

  /**
   * The only Button in this layout; its lookup needs the view with this id to be a Button or
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessMaifHandicapTitre;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessMessage;

  @NonNull
  public final AppCompatImageView attestationCommandeAdapteeEndSuccessPicto;

  /**
   * Typed as a custom component class, so the layout must use that exact class, or a subclass of
   * it, for the view with id bloc_info.
   */
  @NonNull
  public final MaifBlocInfo blocInfo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the included toolbar's binding, not its view, so the toolbar's inner views come from
   * that object's own fields.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentCertificateAccessibilitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessDemandePriseEnCompte,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessEmail,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessMaifHandicap,
      @NonNull Button attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessMaifHandicapTitre,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessMessage,
      @NonNull AppCompatImageView attestationCommandeAdapteeEndSuccessPicto,
      @NonNull MaifBlocInfo blocInfo, @NonNull ScrollView scrollView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationCommandeAdapteeEndSuccessDemandePriseEnCompte = attestationCommandeAdapteeEndSuccessDemandePriseEnCompte;
    this.attestationCommandeAdapteeEndSuccessEmail = attestationCommandeAdapteeEndSuccessEmail;
    this.attestationCommandeAdapteeEndSuccessMaifHandicap = attestationCommandeAdapteeEndSuccessMaifHandicap;
    this.attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton = attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton;
    this.attestationCommandeAdapteeEndSuccessMaifHandicapTitre = attestationCommandeAdapteeEndSuccessMaifHandicapTitre;
    this.attestationCommandeAdapteeEndSuccessMessage = attestationCommandeAdapteeEndSuccessMessage;
    this.attestationCommandeAdapteeEndSuccessPicto = attestationCommandeAdapteeEndSuccessPicto;
    this.blocInfo = blocInfo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type that the ViewBinding interface
   * allows an implementation to declare.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the root has no parent and no layout params from
   * one until the caller attaches it.
   */
  @NonNull
  public static FragmentCertificateAccessibilitySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateAccessibilitySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater always returns the layout's own root, not
    // parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_certificate_accessibility_success, parent, false
    );
    // A null parent is only allowed when attachToParent is false; with true, addView would be
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateAccessibilitySuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out of this labeled block, leaving id set to the failing resource so
    // the code after the block can name it.
    missingId: {
      // Lookups go in alphabetical order of id name; if both the picto view and scrollView are
      // missing, the exception names attestation_commande_adaptee_end_success_picto because it is
      // checked first.
      id = R.id.attestation_commande_adaptee_end_success_demande_prise_en_compte;
      AppCompatTextView attestationCommandeAdapteeEndSuccessDemandePriseEnCompte = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessDemandePriseEnCompte == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_email;
      AppCompatTextView attestationCommandeAdapteeEndSuccessEmail = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessEmail == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_maif_handicap;
      AppCompatTextView attestationCommandeAdapteeEndSuccessMaifHandicap = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMaifHandicap == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_maif_handicap_decouvrir_button;
      Button attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_maif_handicap_titre;
      AppCompatTextView attestationCommandeAdapteeEndSuccessMaifHandicapTitre = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMaifHandicapTitre == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_message;
      AppCompatTextView attestationCommandeAdapteeEndSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessMessage == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_picto;
      AppCompatImageView attestationCommandeAdapteeEndSuccessPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessPicto == null) {
        break missingId;
      }

      id = R.id.bloc_info;
      MaifBlocInfo blocInfo = ViewBindings.findChildViewById(rootView, id);
      if (blocInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar id is found as a plain View, since it belongs to an included layout whose own
      // binding resolves its children in the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // Casting rootView here means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even though all child views were found.
      return new FragmentCertificateAccessibilitySuccessBinding((ConstraintLayout) rootView,
          attestationCommandeAdapteeEndSuccessDemandePriseEnCompte,
          attestationCommandeAdapteeEndSuccessEmail, attestationCommandeAdapteeEndSuccessMaifHandicap,
          attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton,
          attestationCommandeAdapteeEndSuccessMaifHandicapTitre,
          attestationCommandeAdapteeEndSuccessMessage,
          attestationCommandeAdapteeEndSuccessPicto, blocInfo, scrollView, binding_toolbar);
    }
    // Converts the failing numeric id into its package:type/name form so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
