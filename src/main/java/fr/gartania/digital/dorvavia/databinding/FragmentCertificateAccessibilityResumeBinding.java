/*
 * Binds the views of the fragment_certificate_accessibility_resume layout so callers reach them
 * through typed final fields instead of repeated id lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * root straight to bind. bind resolves fifteen descendant views plus the included toolbar, and
 * only then calls the private constructor, so a half-filled binding is never built. No field is
 * reassigned afterwards, so a binding stays tied to the one view tree it was built from.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateAccessibilityResumeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot hands back; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adressLabel;

  @NonNull
  public final AppCompatTextView adressValue;

  /**
   * Declared as a plain Button, so the view carrying bt_validate must be a Button or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btValidate;

  @NonNull
  public final AppCompatTextView documentTypeLabel;

  @NonNull
  public final AppCompatTextView documentTypeValue;

  @NonNull
  public final AppCompatTextView formatDocumentLabel;

  @NonNull
  public final AppCompatTextView formatDocumentValue;

  @NonNull
  public final AppCompatTextView formatMaifMagLabel;

  @NonNull
  public final AppCompatTextView formatMaifMagValue;

  @NonNull
  public final ConstraintLayout maifMagContainer;

  @NonNull
  public final AppCompatTextView maifMagLabel;

  @NonNull
  public final AppCompatTextView maifMagValue;

  @NonNull
  public final AppCompatTextView recipientLabel;

  @NonNull
  public final AppCompatTextView recipientValue;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stored as the nested binding of the included toolbar layout rather than as a bare view, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Private, so every instance comes from bind with each argument already checked for null; the
   * parameters follow the same order as the lookups there.
   */
  private FragmentCertificateAccessibilityResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adressLabel, @NonNull AppCompatTextView adressValue,
      @NonNull Button btValidate, @NonNull AppCompatTextView documentTypeLabel,
      @NonNull AppCompatTextView documentTypeValue, @NonNull AppCompatTextView formatDocumentLabel,
      @NonNull AppCompatTextView formatDocumentValue, @NonNull AppCompatTextView formatMaifMagLabel,
      @NonNull AppCompatTextView formatMaifMagValue,
      @NonNull ConstraintLayout maifMagContainer, @NonNull AppCompatTextView maifMagLabel,
      @NonNull AppCompatTextView maifMagValue, @NonNull AppCompatTextView recipientLabel,
      @NonNull AppCompatTextView recipientValue, @NonNull ScrollView scrollView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.adressLabel = adressLabel;
    this.adressValue = adressValue;
    this.btValidate = btValidate;
    this.documentTypeLabel = documentTypeLabel;
    this.documentTypeValue = documentTypeValue;
    this.formatDocumentLabel = formatDocumentLabel;
    this.formatDocumentValue = formatDocumentValue;
    this.formatMaifMagLabel = formatMaifMagLabel;
    this.formatMaifMagValue = formatMaifMagValue;
    this.maifMagContainer = maifMagContainer;
    this.maifMagLabel = maifMagLabel;
    this.maifMagValue = maifMagValue;
    this.recipientLabel = recipientLabel;
    this.recipientValue = recipientValue;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so a caller can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCertificateAccessibilityResumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateAccessibilityResumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; handing it parent only lets it build layout params
    // for the root, and any attachment happens below by hand.
    View root = inflater.inflate(R.layout.fragment_certificate_accessibility_resume, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment above, so if a required view is absent the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateAccessibilityResumeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and only
    // a run where all lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order picks what is reported: if
      // both bt_validate and recipient_label are absent, the message names bt_validate.
      id = R.id.adress_label;
      AppCompatTextView adressLabel = ViewBindings.findChildViewById(rootView, id);
      if (adressLabel == null) {
        break missingId;
      }

      id = R.id.adress_value;
      AppCompatTextView adressValue = ViewBindings.findChildViewById(rootView, id);
      if (adressValue == null) {
        break missingId;
      }

      id = R.id.bt_validate;
      Button btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }

      id = R.id.document_type_label;
      AppCompatTextView documentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeLabel == null) {
        break missingId;
      }

      id = R.id.document_type_value;
      AppCompatTextView documentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeValue == null) {
        break missingId;
      }

      id = R.id.format_document_label;
      AppCompatTextView formatDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (formatDocumentLabel == null) {
        break missingId;
      }

      id = R.id.format_document_value;
      AppCompatTextView formatDocumentValue = ViewBindings.findChildViewById(rootView, id);
      if (formatDocumentValue == null) {
        break missingId;
      }

      id = R.id.format_maif_mag_label;
      AppCompatTextView formatMaifMagLabel = ViewBindings.findChildViewById(rootView, id);
      if (formatMaifMagLabel == null) {
        break missingId;
      }

      id = R.id.format_maif_mag_value;
      AppCompatTextView formatMaifMagValue = ViewBindings.findChildViewById(rootView, id);
      if (formatMaifMagValue == null) {
        break missingId;
      }

      id = R.id.maif_mag_container;
      ConstraintLayout maifMagContainer = ViewBindings.findChildViewById(rootView, id);
      if (maifMagContainer == null) {
        break missingId;
      }

      id = R.id.maif_mag_label;
      AppCompatTextView maifMagLabel = ViewBindings.findChildViewById(rootView, id);
      if (maifMagLabel == null) {
        break missingId;
      }

      id = R.id.maif_mag_value;
      AppCompatTextView maifMagValue = ViewBindings.findChildViewById(rootView, id);
      if (maifMagValue == null) {
        break missingId;
      }

      id = R.id.recipient_label;
      AppCompatTextView recipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientLabel == null) {
        break missingId;
      }

      id = R.id.recipient_value;
      AppCompatTextView recipientValue = ViewBindings.findChildViewById(rootView, id);
      if (recipientValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; its children are
      // then resolved by that layout's own binding class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here, after every child lookup has passed.
      return new FragmentCertificateAccessibilityResumeBinding((ConstraintLayout) rootView,
          adressLabel, adressValue, btValidate, documentTypeLabel, documentTypeValue,
          formatDocumentLabel, formatDocumentValue, formatMaifMagLabel, formatMaifMagValue,
          maifMagContainer, maifMagLabel, maifMagValue, recipientLabel, recipientValue, scrollView,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // ends in a readable name such as id/scrollView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
