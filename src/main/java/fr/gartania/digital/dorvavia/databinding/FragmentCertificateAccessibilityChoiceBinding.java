/*
 * Gives typed, non-null references to the widgets of a form layout made of several radio groups
 * and radio buttons, text labels, a validate button, a scroll view, a custom info view and an
 * included toolbar. inflate builds the tree from the layout resource and forwards it to bind. bind
 * resolves each required child by ID, checking them in the sorted order of their ID names, and
 * passes the results to the private constructor. If any child is missing, bind throws instead of
 * returning, so no instance ever holds a null field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.bloc_info.MaifBlocInfo;
import fr.gartania.digital.dorvavia.R;

/**
 * All fields are final and assigned once, so a binding describes one view tree for its whole life;
 * a new tree needs a new bind call.
 */
public final class FragmentCertificateAccessibilityChoiceBinding implements ViewBinding {
  /**
   * Top-level element of the layout, returned by getRoot. bind casts to ConstraintLayout, so the
   * layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeMaifMagExemplaireLabel;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeMaifMagFormatLabel;

  @NonNull
  public final AppCompatTextView attestationCommandeAdapteeMaifMagLabel;

  /**
   * Declared with a custom component class, so the lookup in bind also requires the view in the
   * layout to be of that class.
   */
  @NonNull
  public final MaifBlocInfo blocInfoCdAudio;

  @NonNull
  public final Button btValidate;

  @NonNull
  public final AppCompatTextView formatDocumentLabel;

  /**
   * A container found by its own ID, separate from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout maifMagContainer;

  @NonNull
  public final RadioGroup radioGroupAttestationCommandeAdaptee;

  @NonNull
  public final RadioGroup radioGroupAttestationCommandeAdapteeMaifMagExemplaire;

  @NonNull
  public final RadioGroup radioGroupAttestationCommandeAdapteeMaifMagFormat;

  @NonNull
  public final RadioButton rdAgrandis;

  @NonNull
  public final RadioButton rdBraille;

  @NonNull
  public final RadioButton rdMaifMagAgrandis;

  @NonNull
  public final RadioButton rdMaifMagAudioCd;

  @NonNull
  public final RadioButton rdMaifMagBraille;

  @NonNull
  public final RadioButton rdMaifMagLastNumber;

  @NonNull
  public final RadioButton rdMaifMagLastNumberAndOther;

  @NonNull
  public final RadioButton rdMaifMagNo;

  @NonNull
  public final RadioButton rdMaifMagYes;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included toolbar layout, not a View; toolbar widgets are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Only bind calls this, so each argument has already been checked for null and cast to its
   * declared type.
   */
  private FragmentCertificateAccessibilityChoiceBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attestationCommandeAdapteeMaifMagExemplaireLabel,
      @NonNull AppCompatTextView attestationCommandeAdapteeMaifMagFormatLabel,
      @NonNull AppCompatTextView attestationCommandeAdapteeMaifMagLabel,
      @NonNull MaifBlocInfo blocInfoCdAudio, @NonNull Button btValidate,
      @NonNull AppCompatTextView formatDocumentLabel,
      @NonNull ConstraintLayout maifMagContainer,
      @NonNull RadioGroup radioGroupAttestationCommandeAdaptee,
      @NonNull RadioGroup radioGroupAttestationCommandeAdapteeMaifMagExemplaire,
      @NonNull RadioGroup radioGroupAttestationCommandeAdapteeMaifMagFormat,
      @NonNull RadioButton rdAgrandis, @NonNull RadioButton rdBraille,
      @NonNull RadioButton rdMaifMagAgrandis, @NonNull RadioButton rdMaifMagAudioCd,
      @NonNull RadioButton rdMaifMagBraille, @NonNull RadioButton rdMaifMagLastNumber,
      @NonNull RadioButton rdMaifMagLastNumberAndOther, @NonNull RadioButton rdMaifMagNo,
      @NonNull RadioButton rdMaifMagYes, @NonNull ScrollView scrollView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationCommandeAdapteeMaifMagExemplaireLabel = attestationCommandeAdapteeMaifMagExemplaireLabel;
    this.attestationCommandeAdapteeMaifMagFormatLabel = attestationCommandeAdapteeMaifMagFormatLabel;
    this.attestationCommandeAdapteeMaifMagLabel = attestationCommandeAdapteeMaifMagLabel;
    this.blocInfoCdAudio = blocInfoCdAudio;
    this.btValidate = btValidate;
    this.formatDocumentLabel = formatDocumentLabel;
    this.maifMagContainer = maifMagContainer;
    this.radioGroupAttestationCommandeAdaptee = radioGroupAttestationCommandeAdaptee;
    this.radioGroupAttestationCommandeAdapteeMaifMagExemplaire = radioGroupAttestationCommandeAdapteeMaifMagExemplaire;
    this.radioGroupAttestationCommandeAdapteeMaifMagFormat = radioGroupAttestationCommandeAdapteeMaifMagFormat;
    this.rdAgrandis = rdAgrandis;
    this.rdBraille = rdBraille;
    this.rdMaifMagAgrandis = rdMaifMagAgrandis;
    this.rdMaifMagAudioCd = rdMaifMagAudioCd;
    this.rdMaifMagBraille = rdMaifMagBraille;
    this.rdMaifMagLastNumber = rdMaifMagLastNumber;
    this.rdMaifMagLastNumberAndOther = rdMaifMagLastNumberAndOther;
    this.rdMaifMagNo = rdMaifMagNo;
    this.rdMaifMagYes = rdMaifMagYes;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Gives back the same object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateAccessibilityChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateAccessibilityChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to build layout params;
    // adding the view happens separately, depending on attachToParent.
    View root = inflater.inflate(R.layout.fragment_certificate_accessibility_choice, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateAccessibilityChoiceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; because it is assigned before each lookup, its value after a
    // break identifies the failing view.
    int id;
    // Every lookup sits inside this labeled block; the first null result jumps past the return to
    // the exception code, so views after it are never searched.
    missingId: {
      id = R.id.attestation_commande_adaptee_maif_mag_exemplaire_label;
      // The search covers the descendants of rootView only. A view found with the right ID but the
      // wrong class throws ClassCastException on this assignment instead of breaking out.
      AppCompatTextView attestationCommandeAdapteeMaifMagExemplaireLabel = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeMaifMagExemplaireLabel == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_maif_mag_format_label;
      AppCompatTextView attestationCommandeAdapteeMaifMagFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeMaifMagFormatLabel == null) {
        break missingId;
      }

      id = R.id.attestation_commande_adaptee_maif_mag_label;
      AppCompatTextView attestationCommandeAdapteeMaifMagLabel = ViewBindings.findChildViewById(rootView, id);
      if (attestationCommandeAdapteeMaifMagLabel == null) {
        break missingId;
      }

      id = R.id.bloc_info_cd_audio;
      // If the view with this ID is not an instance of the custom info class, the assignment fails
      // with ClassCastException rather than being reported as missing.
      MaifBlocInfo blocInfoCdAudio = ViewBindings.findChildViewById(rootView, id);
      if (blocInfoCdAudio == null) {
        break missingId;
      }

      id = R.id.bt_validate;
      Button btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }

      id = R.id.format_document_label;
      AppCompatTextView formatDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (formatDocumentLabel == null) {
        break missingId;
      }

      id = R.id.maif_mag_container;
      ConstraintLayout maifMagContainer = ViewBindings.findChildViewById(rootView, id);
      if (maifMagContainer == null) {
        break missingId;
      }

      id = R.id.radio_group_attestation_commande_adaptee;
      RadioGroup radioGroupAttestationCommandeAdaptee = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAttestationCommandeAdaptee == null) {
        break missingId;
      }

      id = R.id.radio_group_attestation_commande_adaptee_maif_mag_exemplaire;
      RadioGroup radioGroupAttestationCommandeAdapteeMaifMagExemplaire = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAttestationCommandeAdapteeMaifMagExemplaire == null) {
        break missingId;
      }

      id = R.id.radio_group_attestation_commande_adaptee_maif_mag_format;
      RadioGroup radioGroupAttestationCommandeAdapteeMaifMagFormat = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAttestationCommandeAdapteeMaifMagFormat == null) {
        break missingId;
      }

      id = R.id.rd_agrandis;
      RadioButton rdAgrandis = ViewBindings.findChildViewById(rootView, id);
      if (rdAgrandis == null) {
        break missingId;
      }

      id = R.id.rd_braille;
      RadioButton rdBraille = ViewBindings.findChildViewById(rootView, id);
      if (rdBraille == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_agrandis;
      RadioButton rdMaifMagAgrandis = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagAgrandis == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_audio_cd;
      RadioButton rdMaifMagAudioCd = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagAudioCd == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_braille;
      RadioButton rdMaifMagBraille = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagBraille == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_last_number;
      RadioButton rdMaifMagLastNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagLastNumber == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_last_number_and_other;
      RadioButton rdMaifMagLastNumberAndOther = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagLastNumberAndOther == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_no;
      RadioButton rdMaifMagNo = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagNo == null) {
        break missingId;
      }

      id = R.id.rd_maif_mag_yes;
      RadioButton rdMaifMagYes = ViewBindings.findChildViewById(rootView, id);
      if (rdMaifMagYes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is the root of an included layout; the next line resolves
      // its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens before the constructor call, so the nested binding exists even
      // though it is discarded when a later step throws.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // All lookups succeeded; the cast to ConstraintLayout is the last check, and it throws
      // ClassCastException if bind was given a tree with another root type.
      return new FragmentCertificateAccessibilityChoiceBinding((ConstraintLayout) rootView,
          attestationCommandeAdapteeMaifMagExemplaireLabel, attestationCommandeAdapteeMaifMagFormatLabel,
          attestationCommandeAdapteeMaifMagLabel, blocInfoCdAudio, btValidate, formatDocumentLabel,
          maifMagContainer, radioGroupAttestationCommandeAdaptee,
          radioGroupAttestationCommandeAdapteeMaifMagExemplaire,
          radioGroupAttestationCommandeAdapteeMaifMagFormat, rdAgrandis, rdBraille,
          rdMaifMagAgrandis, rdMaifMagAudioCd, rdMaifMagBraille, rdMaifMagLastNumber,
          rdMaifMagLastNumberAndOther, rdMaifMagNo, rdMaifMagYes, scrollView, binding_toolbar);
    }
    // The numeric ID becomes a readable package:type/entry name, e.g.
    // "fr.gartania.digital.dorvavia:id/attestation_commande_adaptee_maif_mag_exemplaire_label" when
    // the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one name is reported: if both rd_braille and scrollView are missing, the block breaks
    // at rd_braille, id keeps that value, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
