/*
 * Holds typed references to the views of the
 * fragment_attestation_commande_adaptee_confirmer_commande layout. Its bind method looks up each
 * required id under a ConstraintLayout root and wraps the toolbar include in a
 * LayoutToolbarGenericBinding. It stops at the first missing view and throws with that id's
 * resource name. Both inflate overloads inflate the layout and then call bind, so every instance
 * passes the same checks.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * All public fields are final and set only by the private constructor, so a caller gets either a
 * complete set of non-null views or an exception from bind.
 */
public final class FragmentAttestationCommandeAdapteeConfirmerCommandeBinding implements ViewBinding {
  /**
   * Always the same object as fragmentAttestationCotisation; getRoot exposes it with its concrete
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button attestationCommandeAdapteeConfirmerButton;

  @NonNull
  public final TextView attestationTitle;

  @NonNull
  public final TextView batiment;

  @NonNull
  public final TextView civilite;

  @NonNull
  public final TextView codePostal;

  @NonNull
  public final TextView commune;

  @NonNull
  public final TextView coordonneesLivraisonTitle;

  @NonNull
  public final TextView docSupplementaire;

  @NonNull
  public final ImageView documentPicto;

  /**
   * Filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentAttestationCotisation;

  /**
   * A nested binding built from the view found under generic_toolbar, not a View.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final AppCompatTextView infoVehicule;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView nom;

  @NonNull
  public final TextView numeroRue;

  @NonNull
  public final TextView prenom;

  @NonNull
  public final TextView prenomLabel;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView titreEtFormat;

  @NonNull
  public final TextView titreEtFormatLabel;

  /**
   * Private, so only bind can call it, after all null checks have passed; it only stores each
   * argument.
   */
  private FragmentAttestationCommandeAdapteeConfirmerCommandeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button attestationCommandeAdapteeConfirmerButton,
      @NonNull TextView attestationTitle, @NonNull TextView batiment, @NonNull TextView civilite,
      @NonNull TextView codePostal, @NonNull TextView commune,
      @NonNull TextView coordonneesLivraisonTitle, @NonNull TextView docSupplementaire,
      @NonNull ImageView documentPicto,
      @NonNull ConstraintLayout fragmentAttestationCotisation,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull AppCompatTextView infoVehicule, @NonNull LinearLayout linearLayout4,
      @NonNull TextView nom, @NonNull TextView numeroRue, @NonNull TextView prenom,
      @NonNull TextView prenomLabel, @NonNull ScrollView scrollView2,
      @NonNull TextView titreEtFormat, @NonNull TextView titreEtFormatLabel) {
    this.rootView = rootView;
    this.attestationCommandeAdapteeConfirmerButton = attestationCommandeAdapteeConfirmerButton;
    this.attestationTitle = attestationTitle;
    this.batiment = batiment;
    this.civilite = civilite;
    this.codePostal = codePostal;
    this.commune = commune;
    this.coordonneesLivraisonTitle = coordonneesLivraisonTitle;
    this.docSupplementaire = docSupplementaire;
    this.documentPicto = documentPicto;
    this.fragmentAttestationCotisation = fragmentAttestationCotisation;
    this.genericToolbar = genericToolbar;
    this.infoVehicule = infoVehicule;
    this.linearLayout4 = linearLayout4;
    this.nom = nom;
    this.numeroRue = numeroRue;
    this.prenom = prenom;
    this.prenomLabel = prenomLabel;
    this.scrollView2 = scrollView2;
    this.titreEtFormat = titreEtFormat;
    this.titreEtFormatLabel = titreEtFormatLabel;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller has to attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAttestationCommandeAdapteeConfirmerCommandeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeConfirmerCommandeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind casts, rather
    // than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_attestation_commande_adaptee_confirmer_commande, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentAttestationCommandeAdapteeConfirmerCommandeBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throw after this block. Lookups run in alphabetical order, so
    // if both batiment and nom are absent, batiment is reported.
    missingId: {
      id = R.id.attestation_commande_adaptee_confirmer_button;
      Button attestationCommandeAdapteeConfirmerButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeConfirmerButton == null) {
        break missingId;
      }

      id = R.id.attestation_title;
      TextView attestationTitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationTitle == null) {
        break missingId;
      }

      id = R.id.batiment;
      TextView batiment = ViewBindings.findChildViewById(rootView, id);
      if (batiment == null) {
        break missingId;
      }

      id = R.id.civilite;
      TextView civilite = ViewBindings.findChildViewById(rootView, id);
      if (civilite == null) {
        break missingId;
      }

      id = R.id.code_postal;
      TextView codePostal = ViewBindings.findChildViewById(rootView, id);
      if (codePostal == null) {
        break missingId;
      }

      id = R.id.commune;
      TextView commune = ViewBindings.findChildViewById(rootView, id);
      if (commune == null) {
        break missingId;
      }

      id = R.id.coordonnees_livraison_title;
      TextView coordonneesLivraisonTitle = ViewBindings.findChildViewById(rootView, id);
      if (coordonneesLivraisonTitle == null) {
        break missingId;
      }

      id = R.id.doc_supplementaire;
      TextView docSupplementaire = ViewBindings.findChildViewById(rootView, id);
      if (docSupplementaire == null) {
        break missingId;
      }

      id = R.id.document_picto;
      ImageView documentPicto = ViewBindings.findChildViewById(rootView, id);
      if (documentPicto == null) {
        break missingId;
      }

      // Uses the root directly, so id is not reassigned and there is nothing to check.
      ConstraintLayout fragmentAttestationCotisation = (ConstraintLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Called only once the include view has been found; exceptions from the nested bind
      // propagate unchanged.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.info_vehicule;
      AppCompatTextView infoVehicule = ViewBindings.findChildViewById(rootView, id);
      if (infoVehicule == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nom;
      TextView nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.numero_rue;
      TextView numeroRue = ViewBindings.findChildViewById(rootView, id);
      if (numeroRue == null) {
        break missingId;
      }

      id = R.id.prenom;
      TextView prenom = ViewBindings.findChildViewById(rootView, id);
      if (prenom == null) {
        break missingId;
      }

      id = R.id.prenom_label;
      TextView prenomLabel = ViewBindings.findChildViewById(rootView, id);
      if (prenomLabel == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.titre_et_format;
      TextView titreEtFormat = ViewBindings.findChildViewById(rootView, id);
      if (titreEtFormat == null) {
        break missingId;
      }

      id = R.id.titre_et_format_label;
      TextView titreEtFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (titreEtFormatLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // fragmentAttestationCotisation.
      return new FragmentAttestationCommandeAdapteeConfirmerCommandeBinding((ConstraintLayout) rootView,
          attestationCommandeAdapteeConfirmerButton, attestationTitle, batiment, civilite,
          codePostal, commune, coordonneesLivraisonTitle, docSupplementaire, documentPicto,
          fragmentAttestationCotisation, binding_genericToolbar, infoVehicule, linearLayout4, nom,
          numeroRue, prenom, prenomLabel, scrollView2, titreEtFormat, titreEtFormatLabel);
    }
    // id still holds the failed lookup's id, because nothing reassigns it after a break;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the missing view's resource name, which identifies the view
    // that bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
