/*
 * Gives typed access to the views of the fragment_attestation_assistance layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and hands its root to bind, or callers can bind a
 * root they have already inflated. bind looks up each required child by id and stops at the first
 * one it cannot find. It wraps the included loader and toolbar layouts in their own bindings and
 * reuses the root itself for fragmentAttestationsRootView. It then builds the instance through the
 * private constructor, so the fields are set once and not reassigned.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner.SearchableSpinner;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Only bind creates instances, so every public field here refers to a view that existed under the
 * root when binding happened.
 */
public final class FragmentAttestationAssistanceBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout to fill this, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout attestationAssistancePeriod;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessDelai;

  @NonNull
  public final ImageView attestationCommandeAdapteeEndSuccessPictoClock;

  @NonNull
  public final Button attestationConfirmerButton;

  @NonNull
  public final EditText attestationDateDebut;

  @NonNull
  public final EditText attestationDateFin;

  @NonNull
  public final CustomTextView attestationLabelDateDebut;

  @NonNull
  public final CustomTextView attestationLabelDateFin;

  @NonNull
  public final AppCompatTextView attestationLabelNaturesDeplacement;

  @NonNull
  public final AppCompatTextView attestationLabelPays;

  @NonNull
  public final AppCompatTextView attestationLabelPeriode;

  @NonNull
  public final SearchableSpinner attestationNaturesDeplacementSpinner;

  @NonNull
  public final SearchableSpinner attestationPaysSpinner;

  /**
   * This is typed as a plain View, so only View methods can be called on it without a further
   * cast.
   */
  @NonNull
  public final View contractDetailsDocumentSeparator;

  /**
   * LayoutLoaderBinding.bind builds this from the included loader view, so that layout's own
   * required children are verified when this object is built.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * This field holds the same object as rootView: bind assigns the root here instead of looking it
   * up, because findChildViewById never returns the root view itself.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final ScrollView scrollviewAssistance;

  /**
   * This wraps the included view with id toolbar; its inner views are reached through the nested
   * binding's fields.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * This receives the root twice, once as rootView and once as fragmentAttestationsRootView, so
   * both fields reference one CoordinatorLayout.
   */
  private FragmentAttestationAssistanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attestationAssistancePeriod,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessDelai,
      @NonNull ImageView attestationCommandeAdapteeEndSuccessPictoClock,
      @NonNull Button attestationConfirmerButton, @NonNull EditText attestationDateDebut,
      @NonNull EditText attestationDateFin, @NonNull CustomTextView attestationLabelDateDebut,
      @NonNull CustomTextView attestationLabelDateFin,
      @NonNull AppCompatTextView attestationLabelNaturesDeplacement,
      @NonNull AppCompatTextView attestationLabelPays,
      @NonNull AppCompatTextView attestationLabelPeriode,
      @NonNull SearchableSpinner attestationNaturesDeplacementSpinner,
      @NonNull SearchableSpinner attestationPaysSpinner,
      @NonNull View contractDetailsDocumentSeparator,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView, @NonNull ScrollView scrollviewAssistance,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationAssistancePeriod = attestationAssistancePeriod;
    this.attestationCommandeAdapteeEndSuccessDelai = attestationCommandeAdapteeEndSuccessDelai;
    this.attestationCommandeAdapteeEndSuccessPictoClock = attestationCommandeAdapteeEndSuccessPictoClock;
    this.attestationConfirmerButton = attestationConfirmerButton;
    this.attestationDateDebut = attestationDateDebut;
    this.attestationDateFin = attestationDateFin;
    this.attestationLabelDateDebut = attestationLabelDateDebut;
    this.attestationLabelDateFin = attestationLabelDateFin;
    this.attestationLabelNaturesDeplacement = attestationLabelNaturesDeplacement;
    this.attestationLabelPays = attestationLabelPays;
    this.attestationLabelPeriode = attestationLabelPeriode;
    this.attestationNaturesDeplacementSpinner = attestationNaturesDeplacementSpinner;
    this.attestationPaysSpinner = attestationPaysSpinner;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.scrollviewAssistance = scrollviewAssistance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout comes back detached and without layout parameters resolved
   * against a container.
   */
  @NonNull
  public static FragmentAttestationAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent here only shapes the root's
    // layout parameters. The addView call attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attestation_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationAssistanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves the block with id set to that view. The views declared after
    // it are skipped, so only the first missing one is reported.
    missingId: {
      id = R.id.attestation_assistance_period;
      // The lookup searches only below rootView. A view that carries this id but is not a
      // LinearLayout throws ClassCastException at this assignment.
      LinearLayout attestationAssistancePeriod = ViewBindings.findChildViewById(rootView, id);
      if (attestationAssistancePeriod == null) {
        break missingId;
      }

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

      id = R.id.attestation_confirmer_button;
      Button attestationConfirmerButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationConfirmerButton == null) {
        break missingId;
      }

      id = R.id.attestation_date_debut;
      EditText attestationDateDebut = ViewBindings.findChildViewById(rootView, id);
      if (attestationDateDebut == null) {
        break missingId;
      }

      id = R.id.attestation_date_fin;
      EditText attestationDateFin = ViewBindings.findChildViewById(rootView, id);
      if (attestationDateFin == null) {
        break missingId;
      }

      id = R.id.attestation_label_date_debut;
      CustomTextView attestationLabelDateDebut = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelDateDebut == null) {
        break missingId;
      }

      id = R.id.attestation_label_date_fin;
      CustomTextView attestationLabelDateFin = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelDateFin == null) {
        break missingId;
      }

      id = R.id.attestation_label_natures_deplacement;
      AppCompatTextView attestationLabelNaturesDeplacement = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelNaturesDeplacement == null) {
        break missingId;
      }

      id = R.id.attestation_label_pays;
      AppCompatTextView attestationLabelPays = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelPays == null) {
        break missingId;
      }

      id = R.id.attestation_label_periode;
      AppCompatTextView attestationLabelPeriode = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelPeriode == null) {
        break missingId;
      }

      id = R.id.attestation_natures_deplacement_spinner;
      SearchableSpinner attestationNaturesDeplacementSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attestationNaturesDeplacementSpinner == null) {
        break missingId;
      }

      id = R.id.attestation_pays_spinner;
      SearchableSpinner attestationPaysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attestationPaysSpinner == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      // Because it is looked up as a plain View, any view class with this id satisfies this check.
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      // The nested bind can itself throw for a view missing inside the loader layout, before the
      // scrollview and toolbar lookups below run.
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The cast happens between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before scrollview_assistance and toolbar are checked.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.scrollview_assistance;
      ScrollView scrollviewAssistance = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAssistance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built last, so a failure inside it comes after all other views have
      // been found.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentAttestationAssistanceBinding((CoordinatorLayout) rootView,
          attestationAssistancePeriod, attestationCommandeAdapteeEndSuccessDelai,
          attestationCommandeAdapteeEndSuccessPictoClock, attestationConfirmerButton,
          attestationDateDebut, attestationDateFin, attestationLabelDateDebut, attestationLabelDateFin,
          attestationLabelNaturesDeplacement, attestationLabelPays, attestationLabelPeriode,
          attestationNaturesDeplacementSpinner, attestationPaysSpinner, contractDetailsDocumentSeparator,
          binding_fragmentAttestationsLoaderView, fragmentAttestationsRootView, scrollviewAssistance,
          binding_toolbar);
    }
    // This is reached only by a break. getResourceName expands the failing id to package:id/entry,
    // for instance ending in id/attestation_pays_spinner when that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
