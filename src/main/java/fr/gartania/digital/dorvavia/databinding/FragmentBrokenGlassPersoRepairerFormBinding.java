/*
 * Binds the fragment_broken_glass_perso_repairer_form layout, whose root is a LinearLayout, to
 * eight typed fields: two CustomTextViews, a button, two edit texts, one auto-complete field and
 * two plain TextViews. inflate builds the tree and passes it to bind. bind looks up each id in a
 * fixed order and creates the object only when all eight are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Holds no state beyond the view references, so an instance is valid only as long as that view
 * tree is.
 */
public final class FragmentBrokenGlassPersoRepairerFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  @NonNull
  public final AppCompatEditText persoRepairerFormEditAddress;

  @NonNull
  public final AppCompatEditText persoRepairerFormEditName;

  /**
   * Typed as AppCompatAutoCompleteTextView rather than an edit text, so callers can attach a
   * suggestion adapter to it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView persoRepairerFormEditPlace;

  /**
   * A separate TextView rather than the input's own error display; showing it and setting its text
   * are left to the caller.
   */
  @NonNull
  public final TextView persoRepairerNameErrorMsgTxt;

  @NonNull
  public final TextView persoRepairerPlaceErrorMsgTxt;

  @NonNull
  public final CustomTextView persoRepairerPlaceTitle;

  private FragmentBrokenGlassPersoRepairerFormBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView brokenGlassFormTitle,
      @NonNull Button brokenGlassFormValidateButton,
      @NonNull AppCompatEditText persoRepairerFormEditAddress,
      @NonNull AppCompatEditText persoRepairerFormEditName,
      @NonNull AppCompatAutoCompleteTextView persoRepairerFormEditPlace,
      @NonNull TextView persoRepairerNameErrorMsgTxt,
      @NonNull TextView persoRepairerPlaceErrorMsgTxt,
      @NonNull CustomTextView persoRepairerPlaceTitle) {
    this.rootView = rootView;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
    this.persoRepairerFormEditAddress = persoRepairerFormEditAddress;
    this.persoRepairerFormEditName = persoRepairerFormEditName;
    this.persoRepairerFormEditPlace = persoRepairerFormEditPlace;
    this.persoRepairerNameErrorMsgTxt = persoRepairerNameErrorMsgTxt;
    this.persoRepairerPlaceErrorMsgTxt = persoRepairerPlaceErrorMsgTxt;
    this.persoRepairerPlaceTitle = persoRepairerPlaceTitle;
  }

  /**
   * Returns the LinearLayout that bind cast, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving it to the caller to place the root somewhere.
   */
  @NonNull
  public static FragmentBrokenGlassPersoRepairerFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassPersoRepairerFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root; the parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_broken_glass_perso_repairer_form, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly; the root is
    // added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenGlassPersoRepairerFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this order, so if both broken_glass_form_title and a later id are
      // absent, the error names broken_glass_form_title.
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

      id = R.id.perso_repairer_form_edit_address;
      AppCompatEditText persoRepairerFormEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (persoRepairerFormEditAddress == null) {
        break missingId;
      }

      id = R.id.perso_repairer_form_edit_name;
      AppCompatEditText persoRepairerFormEditName = ViewBindings.findChildViewById(rootView, id);
      if (persoRepairerFormEditName == null) {
        break missingId;
      }

      id = R.id.perso_repairer_form_edit_place;
      AppCompatAutoCompleteTextView persoRepairerFormEditPlace = ViewBindings.findChildViewById(rootView, id);
      if (persoRepairerFormEditPlace == null) {
        break missingId;
      }

      id = R.id.perso_repairer_name_error_msg_txt;
      TextView persoRepairerNameErrorMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (persoRepairerNameErrorMsgTxt == null) {
        break missingId;
      }

      id = R.id.perso_repairer_place_error_msg_txt;
      TextView persoRepairerPlaceErrorMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (persoRepairerPlaceErrorMsgTxt == null) {
        break missingId;
      }

      id = R.id.perso_repairer_place_title;
      CustomTextView persoRepairerPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (persoRepairerPlaceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this happens only
      // after all eight lookups have succeeded.
      return new FragmentBrokenGlassPersoRepairerFormBinding((LinearLayout) rootView,
          brokenGlassFormTitle, brokenGlassFormValidateButton, persoRepairerFormEditAddress,
          persoRepairerFormEditName, persoRepairerFormEditPlace, persoRepairerNameErrorMsgTxt,
          persoRepairerPlaceErrorMsgTxt, persoRepairerPlaceTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first missing view; any later ids in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
