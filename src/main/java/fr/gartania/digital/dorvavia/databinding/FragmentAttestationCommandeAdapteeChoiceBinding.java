/*
 * Holds typed references to the views of the fragment_attestation_commande_adaptee_choice layout,
 * so callers can use them without their own id lookups. Instances come only from bind, which both
 * inflate overloads reach after inflating the layout. bind looks up each required id, wraps the
 * toolbar include in a nested LayoutToolbarGenericBinding, and hands everything to the private
 * constructor. If any lookup returns null, bind stops there and throws with the resource name of
 * that id, so a finished binding never holds a null view. The root is a CoordinatorLayout,
 * reachable both through getRoot and through fragmentAttestationCotisation.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Every public field is final and set once by the private constructor, so the references never
 * change after bind returns, and all of them point into the one hierarchy that was passed to bind.
 */
public final class FragmentAttestationCommandeAdapteeChoiceBinding implements ViewBinding {
  /**
   * Always the same object as fragmentAttestationCotisation; it is kept private and exposed
   * through getRoot so the ViewBinding interface can return it with its concrete CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeEndSuccessDelai;

  @NonNull
  public final ImageView attestationCommandeAdapteeEndSuccessPictoClock;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeExemplaireLabel;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeMaifMagFormatDocumentLabel;

  @NonNull
  public final RadioGroup attestationCommandeAdapteeMaifMagFormatRadiogroup;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeMaifMagLabel;

  @NonNull
  public final RadioGroup attestationCommandeAdapteeRadiogroup;

  @NonNull
  public final ScrollView attestationCommandeAdapteeScrollview;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View contractDetailsDocumentSeparator;

  @NonNull
  public final RadioButton exemplaireDernier;

  @NonNull
  public final RadioButton exemplaireDernierEtSuivants;

  @NonNull
  public final LinearLayout exemplaireLayout;

  @NonNull
  public final AppCompatTextView formatDocumentLabel;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationCotisation;

  /**
   * A nested binding, not a View: it is built by LayoutToolbarGenericBinding.bind from the view
   * found under generic_toolbar, and its own fields give access to that include's children.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout maifMagLayout;

  @NonNull
  public final RadioButton maifMagNon;

  @NonNull
  public final RadioButton maifMagOui;

  @NonNull
  public final RadioButton maifMagRadioAgrandis;

  @NonNull
  public final RadioButton maifMagRadioAudioCd;

  @NonNull
  public final RadioButton maifMagRadioBraille;

  @NonNull
  public final RadioButton radioAgrandis;

  @NonNull
  public final RadioButton radioAudioCd;

  @NonNull
  public final RadioButton radioBraille;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check before it gets here; the body only copies each argument into its field.
   */
  private FragmentAttestationCommandeAdapteeChoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attestationCommandeAdapteeEndSuccessDelai,
      @NonNull ImageView attestationCommandeAdapteeEndSuccessPictoClock,
      @NonNull AppCompatTextView attestationCommandeAdapteeExemplaireLabel,
      @NonNull AppCompatTextView attestationCommandeAdapteeMaifMagFormatDocumentLabel,
      @NonNull RadioGroup attestationCommandeAdapteeMaifMagFormatRadiogroup,
      @NonNull AppCompatTextView attestationCommandeAdapteeMaifMagLabel,
      @NonNull RadioGroup attestationCommandeAdapteeRadiogroup,
      @NonNull ScrollView attestationCommandeAdapteeScrollview, @NonNull Button confirmButton,
      @NonNull View contractDetailsDocumentSeparator, @NonNull RadioButton exemplaireDernier,
      @NonNull RadioButton exemplaireDernierEtSuivants, @NonNull LinearLayout exemplaireLayout,
      @NonNull AppCompatTextView formatDocumentLabel,
      @NonNull CoordinatorLayout fragmentAttestationCotisation,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull ConstraintLayout linearLayout2, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout maifMagLayout, @NonNull RadioButton maifMagNon,
      @NonNull RadioButton maifMagOui, @NonNull RadioButton maifMagRadioAgrandis,
      @NonNull RadioButton maifMagRadioAudioCd, @NonNull RadioButton maifMagRadioBraille,
      @NonNull RadioButton radioAgrandis, @NonNull RadioButton radioAudioCd,
      @NonNull RadioButton radioBraille) {
    this.rootView = rootView;
    this.attestationCommandeAdapteeEndSuccessDelai = attestationCommandeAdapteeEndSuccessDelai;
    this.attestationCommandeAdapteeEndSuccessPictoClock = attestationCommandeAdapteeEndSuccessPictoClock;
    this.attestationCommandeAdapteeExemplaireLabel = attestationCommandeAdapteeExemplaireLabel;
    this.attestationCommandeAdapteeMaifMagFormatDocumentLabel = attestationCommandeAdapteeMaifMagFormatDocumentLabel;
    this.attestationCommandeAdapteeMaifMagFormatRadiogroup = attestationCommandeAdapteeMaifMagFormatRadiogroup;
    this.attestationCommandeAdapteeMaifMagLabel = attestationCommandeAdapteeMaifMagLabel;
    this.attestationCommandeAdapteeRadiogroup = attestationCommandeAdapteeRadiogroup;
    this.attestationCommandeAdapteeScrollview = attestationCommandeAdapteeScrollview;
    this.confirmButton = confirmButton;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.exemplaireDernier = exemplaireDernier;
    this.exemplaireDernierEtSuivants = exemplaireDernierEtSuivants;
    this.exemplaireLayout = exemplaireLayout;
    this.formatDocumentLabel = formatDocumentLabel;
    this.fragmentAttestationCotisation = fragmentAttestationCotisation;
    this.genericToolbar = genericToolbar;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.maifMagLayout = maifMagLayout;
    this.maifMagNon = maifMagNon;
    this.maifMagOui = maifMagOui;
    this.maifMagRadioAgrandis = maifMagRadioAgrandis;
    this.maifMagRadioAudioCd = maifMagRadioAudioCd;
    this.maifMagRadioBraille = maifMagRadioBraille;
    this.radioAgrandis = radioAgrandis;
    this.radioAudioCd = radioAudioCd;
    this.radioBraille = radioBraille;
  }

  /**
   * The covariant CoordinatorLayout return type spares callers a cast from View when they need the
   * root's concrete type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAttestationCommandeAdapteeChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachToRoot is
    // always false so inflate returns the layout's own root rather than parent, which is the view
    // bind must cast.
    View root = inflater.inflate(R.layout.fragment_attestation_commande_adaptee_choice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so it is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required view surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches this layout, not only one from inflate; the root must
   * be a CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentAttestationCommandeAdapteeChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block to the throw below, and only the return
    // at its end leaves the method normally. Lookups run in alphabetical field order, so if both
    // confirm_button and radio_braille are absent, confirm_button is the one reported.
    missingId: {
      // The first statement in the block assigns id, so id holds a real value whenever the code
      // after the block is reached.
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

      id = R.id.attestation_commande_adaptee_exemplaire_label;
      AppCompatTextView attestationCommandeAdapteeExemplaireLabel = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeExemplaireLabel == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_maif_mag_format_document_label;
      AppCompatTextView attestationCommandeAdapteeMaifMagFormatDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeMaifMagFormatDocumentLabel == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_maif_mag_format_radiogroup;
      RadioGroup attestationCommandeAdapteeMaifMagFormatRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeMaifMagFormatRadiogroup == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_maif_mag_label;
      AppCompatTextView attestationCommandeAdapteeMaifMagLabel = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeMaifMagLabel == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_radiogroup;
      RadioGroup attestationCommandeAdapteeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeRadiogroup == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_scrollview;
      ScrollView attestationCommandeAdapteeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeScrollview == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.exemplaire_dernier;
      RadioButton exemplaireDernier = ViewBindings.findChildViewById(rootView, id);
      if (exemplaireDernier == null) {
        break missingId;
      }

      id = R.id.exemplaire_dernier_et_suivants;
      RadioButton exemplaireDernierEtSuivants = ViewBindings.findChildViewById(rootView, id);
      if (exemplaireDernierEtSuivants == null) {
        break missingId;
      }

      id = R.id.exemplaire_layout;
      LinearLayout exemplaireLayout = ViewBindings.findChildViewById(rootView, id);
      if (exemplaireLayout == null) {
        break missingId;
      }

      id = R.id.format_document_label;
      AppCompatTextView formatDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (formatDocumentLabel == null) {
        break missingId;
      }

      // Taken from the root itself, so there is nothing to look up or check and id is left
      // unchanged.
      CoordinatorLayout fragmentAttestationCotisation = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      // Kept as a plain View because only the nested binding built from it is stored.
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Runs only after the include view has been found; any exception thrown inside
      // LayoutToolbarGenericBinding.bind propagates out of this bind unchanged.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.maif_mag_layout;
      LinearLayout maifMagLayout = ViewBindings.findChildViewById(rootView, id);
      if (maifMagLayout == null) {
        break missingId;
      }

      id = R.id.maif_mag_non;
      RadioButton maifMagNon = ViewBindings.findChildViewById(rootView, id);
      if (maifMagNon == null) {
        break missingId;
      }

      id = R.id.maif_mag_oui;
      RadioButton maifMagOui = ViewBindings.findChildViewById(rootView, id);
      if (maifMagOui == null) {
        break missingId;
      }

      id = R.id.maif_mag_radio_agrandis;
      RadioButton maifMagRadioAgrandis = ViewBindings.findChildViewById(rootView, id);
      if (maifMagRadioAgrandis == null) {
        break missingId;
      }

      id = R.id.maif_mag_radio_audio_cd;
      RadioButton maifMagRadioAudioCd = ViewBindings.findChildViewById(rootView, id);
      if (maifMagRadioAudioCd == null) {
        break missingId;
      }

      id = R.id.maif_mag_radio_braille;
      RadioButton maifMagRadioBraille = ViewBindings.findChildViewById(rootView, id);
      if (maifMagRadioBraille == null) {
        break missingId;
      }

      id = R.id.radio_agrandis;
      RadioButton radioAgrandis = ViewBindings.findChildViewById(rootView, id);
      if (radioAgrandis == null) {
        break missingId;
      }

      id = R.id.radio_audio_cd;
      RadioButton radioAudioCd = ViewBindings.findChildViewById(rootView, id);
      if (radioAudioCd == null) {
        break missingId;
      }

      id = R.id.radio_braille;
      RadioButton radioBraille = ViewBindings.findChildViewById(rootView, id);
      if (radioBraille == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as fragmentAttestationCotisation.
      return new FragmentAttestationCommandeAdapteeChoiceBinding((CoordinatorLayout) rootView,
          attestationCommandeAdapteeEndSuccessDelai, attestationCommandeAdapteeEndSuccessPictoClock,
          attestationCommandeAdapteeExemplaireLabel,
          attestationCommandeAdapteeMaifMagFormatDocumentLabel,
          attestationCommandeAdapteeMaifMagFormatRadiogroup, attestationCommandeAdapteeMaifMagLabel,
          attestationCommandeAdapteeRadiogroup, attestationCommandeAdapteeScrollview, confirmButton,
          contractDetailsDocumentSeparator, exemplaireDernier, exemplaireDernierEtSuivants,
          exemplaireLayout, formatDocumentLabel, fragmentAttestationCotisation,
          binding_genericToolbar, linearLayout2, linearLayout3, maifMagLayout, maifMagNon,
          maifMagOui, maifMagRadioAgrandis, maifMagRadioAudioCd, maifMagRadioBraille,
          radioAgrandis, radioAudioCd, radioBraille);
    }
    // id still holds the id of the lookup that failed, because each id is assigned just before its
    // lookup and nothing reassigns it after a break; getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the missing view can be identified straight
    // from the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
