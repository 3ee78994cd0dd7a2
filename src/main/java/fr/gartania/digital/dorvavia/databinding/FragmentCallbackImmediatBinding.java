/*
 * Holds typed references to the widgets of one fragment layout, so callers get them without
 * repeated ID lookups. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind; a caller that already has an inflated tree can call bind directly. bind looks
 * up each required child by ID in a fixed order, stops at the first one it cannot find and throws,
 * and otherwise passes them all to the private constructor, so every instance holds only non-null
 * references. The included toolbar is kept as its own nested binding object, not as a plain view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class FragmentCallbackImmediatBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed by getRoot. The cast in bind requires it to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToolbarCallbackDone;

  @NonNull
  public final CustomTextView callbackAnnuleAncienAppelDiffere;

  @NonNull
  public final TextView callbackDifferedDateNumber;

  @NonNull
  public final TextView callbackDifferedHeureNumber;

  @NonNull
  public final LinearLayout callbackDifferedLayouts;

  @NonNull
  public final CustomTextView callbackDifferedTitlePlanning;

  @NonNull
  public final CustomTextView callbackPhoneMessage;

  @NonNull
  public final CustomTextView callbackPhoneMessage2;

  @NonNull
  public final CustomTextView callbackPhoneMessage3;

  @NonNull
  public final AutoCompleteTextView callbackPhoneNumberEdit;

  /**
   * Unlike the other fields, this is a nested binding built from the included toolbar view, so the
   * toolbar's widgets are reached through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout layoutWaitingTime;

  @NonNull
  public final RadioButton motifAutre;

  @NonNull
  public final LinearLayout motifLayout;

  @NonNull
  public final RadioButton motifSinistre;

  @NonNull
  public final ImageView pictoHorloge;

  @NonNull
  public final RadioGroup radioGroupMotif;

  @NonNull
  public final Spinner spinnerDate;

  @NonNull
  public final Spinner spinnerHours;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentCallbackImmediatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToolbarCallbackDone, @NonNull CustomTextView callbackAnnuleAncienAppelDiffere,
      @NonNull TextView callbackDifferedDateNumber, @NonNull TextView callbackDifferedHeureNumber,
      @NonNull LinearLayout callbackDifferedLayouts, @NonNull CustomTextView callbackDifferedTitlePlanning,
      @NonNull CustomTextView callbackPhoneMessage, @NonNull CustomTextView callbackPhoneMessage2,
      @NonNull CustomTextView callbackPhoneMessage3, @NonNull AutoCompleteTextView callbackPhoneNumberEdit,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull LinearLayout layoutWaitingTime,
      @NonNull RadioButton motifAutre, @NonNull LinearLayout motifLayout,
      @NonNull RadioButton motifSinistre, @NonNull ImageView pictoHorloge,
      @NonNull RadioGroup radioGroupMotif, @NonNull Spinner spinnerDate,
      @NonNull Spinner spinnerHours) {
    this.rootView = rootView;
    this.btnToolbarCallbackDone = btnToolbarCallbackDone;
    this.callbackAnnuleAncienAppelDiffere = callbackAnnuleAncienAppelDiffere;
    this.callbackDifferedDateNumber = callbackDifferedDateNumber;
    this.callbackDifferedHeureNumber = callbackDifferedHeureNumber;
    this.callbackDifferedLayouts = callbackDifferedLayouts;
    this.callbackDifferedTitlePlanning = callbackDifferedTitlePlanning;
    this.callbackPhoneMessage = callbackPhoneMessage;
    this.callbackPhoneMessage2 = callbackPhoneMessage2;
    this.callbackPhoneMessage3 = callbackPhoneMessage3;
    this.callbackPhoneNumberEdit = callbackPhoneNumberEdit;
    this.genericToolbar = genericToolbar;
    this.layoutWaitingTime = layoutWaitingTime;
    this.motifAutre = motifAutre;
    this.motifLayout = motifLayout;
    this.motifSinistre = motifSinistre;
    this.pictoHorloge = pictoHorloge;
    this.radioGroupMotif = radioGroupMotif;
    this.spinnerDate = spinnerDate;
    this.spinnerHours = spinnerHours;
  }

  /**
   * Returns the exact view that was passed to bind, so changes made through it affect the
   * displayed tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallbackImmediatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallbackImmediatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view yet; attachment is then decided just below.
    View root = inflater.inflate(R.layout.fragment_callback_immediat, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallbackImmediatBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: any missing view breaks out to the error path after the
    // block, and only a complete set of views reaches the return inside it. Because the lookups
    // run in this fixed order, only the first missing view in the sequence is reported when
    // several are absent.
    missingId: {
      id = R.id.btn_toolbar_callback_done;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared widget type, so a view with this ID but of another class fails with
      // ClassCastException.
      Button btnToolbarCallbackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarCallbackDone == null) {
        break missingId;
      }

      id = R.id.callback_annule_ancien_appel_differe;
      CustomTextView callbackAnnuleAncienAppelDiffere = ViewBindings.findChildViewById(rootView, id);
      if (callbackAnnuleAncienAppelDiffere == null) {
        break missingId;
      }

      id = R.id.callback_differed_date_number;
      TextView callbackDifferedDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (callbackDifferedDateNumber == null) {
        break missingId;
      }

      id = R.id.callback_differed_heure_number;
      TextView callbackDifferedHeureNumber = ViewBindings.findChildViewById(rootView, id);
      if (callbackDifferedHeureNumber == null) {
        break missingId;
      }

      id = R.id.callback_differed_layouts;
      LinearLayout callbackDifferedLayouts = ViewBindings.findChildViewById(rootView, id);
      if (callbackDifferedLayouts == null) {
        break missingId;
      }

      id = R.id.callback_differed_title_planning;
      CustomTextView callbackDifferedTitlePlanning = ViewBindings.findChildViewById(rootView, id);
      if (callbackDifferedTitlePlanning == null) {
        break missingId;
      }

      id = R.id.callback_phone_message;
      CustomTextView callbackPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (callbackPhoneMessage == null) {
        break missingId;
      }

      id = R.id.callback_phone_message2;
      CustomTextView callbackPhoneMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (callbackPhoneMessage2 == null) {
        break missingId;
      }

      id = R.id.callback_phone_message3;
      CustomTextView callbackPhoneMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (callbackPhoneMessage3 == null) {
        break missingId;
      }

      id = R.id.callback_phone_number_edit;
      AutoCompleteTextView callbackPhoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (callbackPhoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // resolves its widgets.
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar binding is built even when a later view
      // is missing and the whole call then throws.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.layout_waiting_time;
      LinearLayout layoutWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingTime == null) {
        break missingId;
      }

      id = R.id.motifAutre;
      RadioButton motifAutre = ViewBindings.findChildViewById(rootView, id);
      if (motifAutre == null) {
        break missingId;
      }

      id = R.id.motifLayout;
      LinearLayout motifLayout = ViewBindings.findChildViewById(rootView, id);
      if (motifLayout == null) {
        break missingId;
      }

      id = R.id.motifSinistre;
      RadioButton motifSinistre = ViewBindings.findChildViewById(rootView, id);
      if (motifSinistre == null) {
        break missingId;
      }

      id = R.id.picto_horloge;
      ImageView pictoHorloge = ViewBindings.findChildViewById(rootView, id);
      if (pictoHorloge == null) {
        break missingId;
      }

      id = R.id.radioGroupMotif;
      RadioGroup radioGroupMotif = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMotif == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      Spinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.spinner_hours;
      Spinner spinnerHours = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHours == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; calling bind on any other view type
      // fails here with ClassCastException even after every child was found.
      return new FragmentCallbackImmediatBinding((LinearLayout) rootView, btnToolbarCallbackDone,
          callbackAnnuleAncienAppelDiffere, callbackDifferedDateNumber, callbackDifferedHeureNumber,
          callbackDifferedLayouts, callbackDifferedTitlePlanning, callbackPhoneMessage,
          callbackPhoneMessage2, callbackPhoneMessage3, callbackPhoneNumberEdit,
          binding_genericToolbar, layoutWaitingTime, motifAutre, motifLayout, motifSinistre,
          pictoHorloge, radioGroupMotif, spinnerDate, spinnerHours);
    }
    // getResourceName turns the ID into a package:type/entry name, e.g.
    // "fr.gartania.digital.dorvavia:id/spinner_hours" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the missing view; a layout that lacks any required
    // view therefore fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
