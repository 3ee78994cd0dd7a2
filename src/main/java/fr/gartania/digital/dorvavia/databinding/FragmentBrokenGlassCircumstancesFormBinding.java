/*
 * Gives typed access to the circumstances form views: a LinearLayout root holding a comments
 * EditText, text views for date, vehicle and place, an autocomplete place field, a title and a
 * validate button. inflate inflates the layout resource and passes the root to bind; bind can also
 * be called on a view inflated elsewhere. bind finds each of the eight children by ID and builds
 * the binding only when all are present; otherwise it throws with the missing ID's resource name.
 * No field aliases the root and no nested binding is built.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrokenGlassCircumstancesFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText brokenGlassFormCircumstancesComments;

  @NonNull
  public final TextView brokenGlassFormCircumstancesDate;

  /**
   * Typed as AppCompatAutoCompleteTextView, so callers can attach a suggestion adapter with
   * setAdapter directly, without a cast.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView brokenGlassFormCircumstancesPlace;

  @NonNull
  public final TextView brokenGlassFormCircumstancesPlaceErrorMsgTxt;

  @NonNull
  public final TextView brokenGlassFormCircumstancesPlaceTitle;

  @NonNull
  public final TextView brokenGlassFormCircumstancesVehicle;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  /**
   * Private; bind is the only caller, and it does so only after confirming that every argument is
   * non-null.
   */
  private FragmentBrokenGlassCircumstancesFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText brokenGlassFormCircumstancesComments,
      @NonNull TextView brokenGlassFormCircumstancesDate,
      @NonNull AppCompatAutoCompleteTextView brokenGlassFormCircumstancesPlace,
      @NonNull TextView brokenGlassFormCircumstancesPlaceErrorMsgTxt,
      @NonNull TextView brokenGlassFormCircumstancesPlaceTitle,
      @NonNull TextView brokenGlassFormCircumstancesVehicle, @NonNull CustomTextView brokenGlassFormTitle,
      @NonNull Button brokenGlassFormValidateButton) {
    this.rootView = rootView;
    this.brokenGlassFormCircumstancesComments = brokenGlassFormCircumstancesComments;
    this.brokenGlassFormCircumstancesDate = brokenGlassFormCircumstancesDate;
    this.brokenGlassFormCircumstancesPlace = brokenGlassFormCircumstancesPlace;
    this.brokenGlassFormCircumstancesPlaceErrorMsgTxt = brokenGlassFormCircumstancesPlaceErrorMsgTxt;
    this.brokenGlassFormCircumstancesPlaceTitle = brokenGlassFormCircumstancesPlaceTitle;
    this.brokenGlassFormCircumstancesVehicle = brokenGlassFormCircumstancesVehicle;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is not attached anywhere, and callers add
   * getRoot() to their container themselves.
   */
  @NonNull
  public static FragmentBrokenGlassCircumstancesFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassCircumstancesFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the returned view is the layout root that bind
    // expects. The attach is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_broken_glass_circumstances_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenGlassCircumstancesFormBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the view whose lookup returned
    // null.
    int id;
    // Lookups run in the order below and stop at the first missing view; only the return at the
    // end of this block leaves it normally.
    missingId: {
      id = R.id.broken_glass_form_circumstances_comments;
      EditText brokenGlassFormCircumstancesComments = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCircumstancesComments == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_circumstances_date;
      TextView brokenGlassFormCircumstancesDate = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCircumstancesDate == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_circumstances_place;
      // The found view is cast to the variable's type, so a view with this ID that is not an
      // AppCompatAutoCompleteTextView throws ClassCastException here instead of taking the break.
      AppCompatAutoCompleteTextView brokenGlassFormCircumstancesPlace = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCircumstancesPlace == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_circumstances_place_error_msg_txt;
      TextView brokenGlassFormCircumstancesPlaceErrorMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCircumstancesPlaceErrorMsgTxt == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_circumstances_place_title;
      TextView brokenGlassFormCircumstancesPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCircumstancesPlaceTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_circumstances_vehicle;
      TextView brokenGlassFormCircumstancesVehicle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCircumstancesVehicle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button;
      Button brokenGlassFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // even after all eight children were found.
      return new FragmentBrokenGlassCircumstancesFormBinding((LinearLayout) rootView,
          brokenGlassFormCircumstancesComments, brokenGlassFormCircumstancesDate,
          brokenGlassFormCircumstancesPlace, brokenGlassFormCircumstancesPlaceErrorMsgTxt,
          brokenGlassFormCircumstancesPlaceTitle, brokenGlassFormCircumstancesVehicle,
          brokenGlassFormTitle, brokenGlassFormValidateButton);
    }
    // Reached only through a break; for example, if the date view is absent, id still holds its ID
    // and the message ends with id/broken_glass_form_circumstances_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
