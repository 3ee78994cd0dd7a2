/*
 * Gives typed access to the views of the fragment_attestation_saisonniere layout. Either inflate
 * overload creates that layout and passes its root to bind. bind looks up each required child by
 * id in a fixed order, wraps the two included sub-layouts in their own bindings, and hands
 * everything to the private constructor. Every field is final and points into the single tree
 * whose root getRoot returns. If any required child is absent, bind stops at the first one in
 * lookup order and throws a NullPointerException naming that id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner.SearchableSpinner;

public final class FragmentAttestationSaisonniereBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts this same view to CoordinatorLayout, so it is also the object
   * stored in fragmentAttestationsRootView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessDelai;

  @NonNull
  public final ImageView attestationCommandeAdapteeEndSuccessPictoClock;

  @NonNull
  public final AppCompatEditText batiment;

  @NonNull
  public final TextInputLayout batimentLayout;

  @NonNull
  public final AppCompatEditText codePostal;

  @NonNull
  public final AppCompatAutoCompleteTextView codePostalCommune;

  @NonNull
  public final TextInputLayout codePostalLayout;

  @NonNull
  public final AppCompatEditText commune;

  @NonNull
  public final TextInputLayout communeLayout;

  @NonNull
  public final Button confirmerButton;

  @NonNull
  public final View contractDetailsDocumentSeparator;

  @NonNull
  public final AppCompatTextView coordonneesLabel;

  @NonNull
  public final EditText dateDebut;

  @NonNull
  public final EditText dateFin;

  /**
   * Wraps the included loader layout. Its own bind ran on the child view found by id, so the
   * loader's inner views are reached through this nested object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final AppCompatTextView labelPays;

  @NonNull
  public final AppCompatTextView labelPeriode;

  @NonNull
  public final AppCompatEditText numeroRue;

  @NonNull
  public final TextInputLayout numeroRueLayout;

  @NonNull
  public final SearchableSpinner paysSpinner;

  @NonNull
  public final ScrollView scrollviewSaisonniere;

  /**
   * Nested binding of the included toolbar, built the same way as fragmentAttestationsLoaderView.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. Each one
   * is stored as given, with no copies or checks.
   */
  private FragmentAttestationSaisonniereBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessDelai,
      @NonNull ImageView attestationCommandeAdapteeEndSuccessPictoClock,
      @NonNull AppCompatEditText batiment, @NonNull TextInputLayout batimentLayout,
      @NonNull AppCompatEditText codePostal,
      @NonNull AppCompatAutoCompleteTextView codePostalCommune,
      @NonNull TextInputLayout codePostalLayout, @NonNull AppCompatEditText commune,
      @NonNull TextInputLayout communeLayout, @NonNull Button confirmerButton,
      @NonNull View contractDetailsDocumentSeparator, @NonNull AppCompatTextView coordonneesLabel,
      @NonNull EditText dateDebut, @NonNull EditText dateFin,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull AppCompatTextView labelPays, @NonNull AppCompatTextView labelPeriode,
      @NonNull AppCompatEditText numeroRue, @NonNull TextInputLayout numeroRueLayout,
      @NonNull SearchableSpinner paysSpinner, @NonNull ScrollView scrollviewSaisonniere,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationCommandeAdapteeEndSuccessDelai = attestationCommandeAdapteeEndSuccessDelai;
    this.attestationCommandeAdapteeEndSuccessPictoClock = attestationCommandeAdapteeEndSuccessPictoClock;
    this.batiment = batiment;
    this.batimentLayout = batimentLayout;
    this.codePostal = codePostal;
    this.codePostalCommune = codePostalCommune;
    this.codePostalLayout = codePostalLayout;
    this.commune = commune;
    this.communeLayout = communeLayout;
    this.confirmerButton = confirmerButton;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.coordonneesLabel = coordonneesLabel;
    this.dateDebut = dateDebut;
    this.dateFin = dateFin;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.labelPays = labelPays;
    this.labelPeriode = labelPeriode;
    this.numeroRue = numeroRue;
    this.numeroRueLayout = numeroRueLayout;
    this.paysSpinner = paysSpinner;
    this.scrollviewSaisonniere = scrollviewSaisonniere;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root passed to bind, which is the same instance as fragmentAttestationsRootView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAttestationSaisonniereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationSaisonniereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are computed from it.
    // Attaching is false here, which makes inflate return the new root rather than the parent. The
    // root is added separately with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attestation_saisonniere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so inflated trees and existing trees get the same
    // missing-view check.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout. rootView must be a CoordinatorLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentAttestationSaisonniereBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit to the shared throw below, with id
    // still holding the missing view's id. The only normal way out is the return at the end.
    missingId: {
      id = R.id.attestation_commande_adaptee_end_success_delai;
      AppCompatTextView attestationCommandeAdapteeEndSuccessDelai = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessDelai == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_end_success_picto_clock;
      ImageView attestationCommandeAdapteeEndSuccessPictoClock = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeEndSuccessPictoClock == null) {
        break missingId;
      }

      id = R.id.batiment;
      AppCompatEditText batiment = ViewBindings.findChildViewById(rootView, id);
      if (batiment == null) {
        break missingId;
      }

      id = R.id.batiment_layout;
      TextInputLayout batimentLayout = ViewBindings.findChildViewById(rootView, id);
      if (batimentLayout == null) {
        break missingId;
      }

      id = R.id.code_postal;
      AppCompatEditText codePostal = ViewBindings.findChildViewById(rootView, id);
      if (codePostal == null) {
        break missingId;
      }

      id = R.id.code_postal_commune;
      AppCompatAutoCompleteTextView codePostalCommune = ViewBindings.findChildViewById(rootView, id);
      if (codePostalCommune == null) {
        break missingId;
      }

      id = R.id.code_postal_layout;
      TextInputLayout codePostalLayout = ViewBindings.findChildViewById(rootView, id);
      if (codePostalLayout == null) {
        break missingId;
      }

      id = R.id.commune;
      AppCompatEditText commune = ViewBindings.findChildViewById(rootView, id);
      if (commune == null) {
        break missingId;
      }

      id = R.id.commune_layout;
      TextInputLayout communeLayout = ViewBindings.findChildViewById(rootView, id);
      if (communeLayout == null) {
        break missingId;
      }

      id = R.id.confirmer_button;
      Button confirmerButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmerButton == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.coordonnees_label;
      AppCompatTextView coordonneesLabel = ViewBindings.findChildViewById(rootView, id);
      if (coordonneesLabel == null) {
        break missingId;
      }

      id = R.id.date_debut;
      EditText dateDebut = ViewBindings.findChildViewById(rootView, id);
      if (dateDebut == null) {
        break missingId;
      }

      id = R.id.date_fin;
      EditText dateFin = ViewBindings.findChildViewById(rootView, id);
      if (dateFin == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // The loader is an included layout: it is found as a plain View and then wrapped by
      // LayoutLoaderBinding.bind, which makes its own checks and can throw for views missing
      // inside it.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root is cast rather than looked up, so this field and rootView refer to one object.
      // Because the cast comes after the earlier lookups, a missing child there is reported before
      // a wrong root type is.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.label_pays;
      AppCompatTextView labelPays = ViewBindings.findChildViewById(rootView, id);
      if (labelPays == null) {
        break missingId;
      }

      id = R.id.label_periode;
      AppCompatTextView labelPeriode = ViewBindings.findChildViewById(rootView, id);
      if (labelPeriode == null) {
        break missingId;
      }

      id = R.id.numero_rue;
      AppCompatEditText numeroRue = ViewBindings.findChildViewById(rootView, id);
      if (numeroRue == null) {
        break missingId;
      }

      id = R.id.numero_rue_layout;
      TextInputLayout numeroRueLayout = ViewBindings.findChildViewById(rootView, id);
      if (numeroRueLayout == null) {
        break missingId;
      }

      id = R.id.pays_spinner;
      SearchableSpinner paysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paysSpinner == null) {
        break missingId;
      }

      id = R.id.scrollview_saisonniere;
      ScrollView scrollviewSaisonniere = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewSaisonniere == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as the loader: the toolbar is found as a plain View and then bound by
      // LayoutToolbarGenericBinding, which may throw for its own missing children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // Reached only when all 22 child lookups returned non-null, so every constructor argument is
      // set.
      return new FragmentAttestationSaisonniereBinding((CoordinatorLayout) rootView,
          attestationCommandeAdapteeEndSuccessDelai, attestationCommandeAdapteeEndSuccessPictoClock,
          batiment, batimentLayout, codePostal, codePostalCommune, codePostalLayout, commune,
          communeLayout, confirmerButton, contractDetailsDocumentSeparator, coordonneesLabel,
          dateDebut, dateFin, binding_fragmentAttestationsLoaderView, fragmentAttestationsRootView,
          labelPays, labelPeriode, numeroRue, numeroRueLayout, paysSpinner, scrollviewSaisonniere,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its full package, type and entry name. For
    // example, with no batiment view, the message ends in id/batiment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
