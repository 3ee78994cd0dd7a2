/*
 * Binds the screen where one of two year radio buttons is chosen inside a radio group and a button
 * confirms the choice. A text view and a toolbar complete the screen. inflate builds the layout
 * and passes the root to bind. bind checks each required child by ID in turn, wraps the toolbar
 * include in its own binding, and then calls the private constructor. If a view is absent, bind
 * throws a NullPointerException naming the first missing ID. getRoot and
 * fragmentAttestationCotisation both return the same CoordinatorLayout.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * bind is the only way to get an instance, and it checks every lookup for null before calling the
 * constructor.
 */
public final class FragmentAttestationCotisationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button attestationCotisationButton;

  @NonNull
  public final RadioButton attestationCotisationCurrentYear;

  @NonNull
  public final RadioButton attestationCotisationLastYear;

  /**
   * The group and its two buttons are separate fields: the group reports the checked ID, and each
   * button can be checked or labelled directly.
   */
  @NonNull
  public final RadioGroup attestationCotisationRadiogroup;

  /**
   * This field is typed as AppCompatTextView, so the lookup cast fails unless the layout element
   * is of that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView attestationCotisationRecevoirAutrement;

  @NonNull
  public final CoordinatorLayout fragmentAttestationCotisation;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentAttestationCotisationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button attestationCotisationButton,
      @NonNull RadioButton attestationCotisationCurrentYear,
      @NonNull RadioButton attestationCotisationLastYear,
      @NonNull RadioGroup attestationCotisationRadiogroup,
      @NonNull AppCompatTextView attestationCotisationRecevoirAutrement,
      @NonNull CoordinatorLayout fragmentAttestationCotisation,
      @NonNull LayoutToolbarGenericBinding genericToolbar) {
    this.rootView = rootView;
    this.attestationCotisationButton = attestationCotisationButton;
    this.attestationCotisationCurrentYear = attestationCotisationCurrentYear;
    this.attestationCotisationLastYear = attestationCotisationLastYear;
    this.attestationCotisationRadiogroup = attestationCotisationRadiogroup;
    this.attestationCotisationRecevoirAutrement = attestationCotisationRecevoirAutrement;
    this.fragmentAttestationCotisation = fragmentAttestationCotisation;
    this.genericToolbar = genericToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationCotisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationCotisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root. The optional addView
    // below performs the attaching instead.
    View root = inflater.inflate(R.layout.fragment_attestation_cotisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationCotisationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.attestation_cotisation_button;
      Button attestationCotisationButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationCotisationButton == null) {
        break missingId;
      }

      id = R.id.attestation_cotisation_current_year;
      RadioButton attestationCotisationCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (attestationCotisationCurrentYear == null) {
        break missingId;
      }

      id = R.id.attestation_cotisation_last_year;
      RadioButton attestationCotisationLastYear = ViewBindings.findChildViewById(rootView, id);
      if (attestationCotisationLastYear == null) {
        break missingId;
      }

      id = R.id.attestation_cotisation_radiogroup;
      RadioGroup attestationCotisationRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (attestationCotisationRadiogroup == null) {
        break missingId;
      }

      id = R.id.attestation_cotisation_recevoir_autrement;
      AppCompatTextView attestationCotisationRecevoirAutrement = ViewBindings.findChildViewById(rootView, id);
      if (attestationCotisationRecevoirAutrement == null) {
        break missingId;
      }

      // This is the same object as rootView, cast to CoordinatorLayout. A different root type
      // throws ClassCastException at this point.
      CoordinatorLayout fragmentAttestationCotisation = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The toolbar include is resolved into a nested LayoutToolbarGenericBinding, which looks up
      // the toolbar's own children.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      return new FragmentAttestationCotisationBinding((CoordinatorLayout) rootView,
          attestationCotisationButton, attestationCotisationCurrentYear,
          attestationCotisationLastYear, attestationCotisationRadiogroup,
          attestationCotisationRecevoirAutrement, fragmentAttestationCotisation,
          binding_genericToolbar);
    }
    // The failing int ID is converted to its package:id/name form. For example, a missing radio
    // group is reported under attestation_cotisation_radiogroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
