/*
 * Inflates the layout_maps_my_delegation_details resource and holds nineteen of its views in
 * public final fields. These are an address and a description TextView, two Buttons, a button
 * container, three open-hours rows each with a days and an hours TextView, a shadow, a swipe
 * indicator, a separator and a ConstraintLayout. Both inflate overloads end in bind, which looks
 * up every view by id in a fixed order. It builds the instance through the private constructor
 * only if none is missing; otherwise it throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsMyDelegationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by the id linearLayout5 somewhere under the root; it is not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  /**
   * Same object as rootView. bind casts the root into linearLayout6 and passes it here, then casts
   * the root again for rootView.
   */
  @NonNull
  public final LinearLayout mapsDelegationDetailsSheet;

  /**
   * Uses the same id, maps_marker_details_shadow, that LayoutMapsMarkerDetailsBinding looks up;
   * the swipe indicator below likewise reuses maps_marker_details_swipe_indicator.
   */
  @NonNull
  public final View mapsMarkerDetailsShadow;

  @NonNull
  public final View mapsMarkerDetailsSwipeIndicator;

  @NonNull
  public final TextView mapsMyDelegationDetailsAddress;

  @NonNull
  public final TextView mapsMyDelegationDetailsDescription;

  @NonNull
  public final Button mapsMyDelegationDetailsGotoButton;

  /**
   * bind requires all three open-hours rows and all six days/hours TextViews. The layout must
   * therefore define every row, even when fewer are meant to be shown.
   */
  @NonNull
  public final LinearLayout mapsMyDelegationDetailsOpenHoursLine1;

  @NonNull
  public final TextView mapsMyDelegationDetailsOpenHoursLine1Days;

  @NonNull
  public final TextView mapsMyDelegationDetailsOpenHoursLine1Hours;

  @NonNull
  public final LinearLayout mapsMyDelegationDetailsOpenHoursLine2;

  @NonNull
  public final TextView mapsMyDelegationDetailsOpenHoursLine2Days;

  @NonNull
  public final TextView mapsMyDelegationDetailsOpenHoursLine2Hours;

  @NonNull
  public final LinearLayout mapsMyDelegationDetailsOpenHoursLine3;

  @NonNull
  public final TextView mapsMyDelegationDetailsOpenHoursLine3Days;

  @NonNull
  public final TextView mapsMyDelegationDetailsOpenHoursLine3Hours;

  @NonNull
  public final Button mapsMyDelegationDetailsRdvButton;

  @NonNull
  public final LinearLayout mapsRepairerDetailsButtons;

  @NonNull
  public final View separatorLine;

  /**
   * Many arguments share a type, such as the eight TextViews. Swapping two of them in the call
   * from bind would still compile but would bind the wrong views, so the argument order must match
   * the parameter order.
   */
  private LayoutMapsMyDelegationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout5, @NonNull LinearLayout mapsDelegationDetailsSheet,
      @NonNull View mapsMarkerDetailsShadow, @NonNull View mapsMarkerDetailsSwipeIndicator,
      @NonNull TextView mapsMyDelegationDetailsAddress,
      @NonNull TextView mapsMyDelegationDetailsDescription,
      @NonNull Button mapsMyDelegationDetailsGotoButton,
      @NonNull LinearLayout mapsMyDelegationDetailsOpenHoursLine1,
      @NonNull TextView mapsMyDelegationDetailsOpenHoursLine1Days,
      @NonNull TextView mapsMyDelegationDetailsOpenHoursLine1Hours,
      @NonNull LinearLayout mapsMyDelegationDetailsOpenHoursLine2,
      @NonNull TextView mapsMyDelegationDetailsOpenHoursLine2Days,
      @NonNull TextView mapsMyDelegationDetailsOpenHoursLine2Hours,
      @NonNull LinearLayout mapsMyDelegationDetailsOpenHoursLine3,
      @NonNull TextView mapsMyDelegationDetailsOpenHoursLine3Days,
      @NonNull TextView mapsMyDelegationDetailsOpenHoursLine3Hours,
      @NonNull Button mapsMyDelegationDetailsRdvButton,
      @NonNull LinearLayout mapsRepairerDetailsButtons, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.mapsDelegationDetailsSheet = mapsDelegationDetailsSheet;
    this.mapsMarkerDetailsShadow = mapsMarkerDetailsShadow;
    this.mapsMarkerDetailsSwipeIndicator = mapsMarkerDetailsSwipeIndicator;
    this.mapsMyDelegationDetailsAddress = mapsMyDelegationDetailsAddress;
    this.mapsMyDelegationDetailsDescription = mapsMyDelegationDetailsDescription;
    this.mapsMyDelegationDetailsGotoButton = mapsMyDelegationDetailsGotoButton;
    this.mapsMyDelegationDetailsOpenHoursLine1 = mapsMyDelegationDetailsOpenHoursLine1;
    this.mapsMyDelegationDetailsOpenHoursLine1Days = mapsMyDelegationDetailsOpenHoursLine1Days;
    this.mapsMyDelegationDetailsOpenHoursLine1Hours = mapsMyDelegationDetailsOpenHoursLine1Hours;
    this.mapsMyDelegationDetailsOpenHoursLine2 = mapsMyDelegationDetailsOpenHoursLine2;
    this.mapsMyDelegationDetailsOpenHoursLine2Days = mapsMyDelegationDetailsOpenHoursLine2Days;
    this.mapsMyDelegationDetailsOpenHoursLine2Hours = mapsMyDelegationDetailsOpenHoursLine2Hours;
    this.mapsMyDelegationDetailsOpenHoursLine3 = mapsMyDelegationDetailsOpenHoursLine3;
    this.mapsMyDelegationDetailsOpenHoursLine3Days = mapsMyDelegationDetailsOpenHoursLine3Days;
    this.mapsMyDelegationDetailsOpenHoursLine3Hours = mapsMyDelegationDetailsOpenHoursLine3Hours;
    this.mapsMyDelegationDetailsRdvButton = mapsMyDelegationDetailsRdvButton;
    this.mapsRepairerDetailsButtons = mapsRepairerDetailsButtons;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsMyDelegationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsMyDelegationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees this layout's own root as rootView. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_maps_my_delegation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsMyDelegationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error below with the id of the missing view.
    int id;
    missingId: {
      // Unlike the other lookups, this one runs before the root cast. If the root is not a
      // LinearLayout but this id is missing, the caller sees the missing-view NullPointerException
      // rather than a ClassCastException.
      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The cast happens only after linearLayout5 was found. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout linearLayout6 = (LinearLayout) rootView;

      id = R.id.maps_marker_details_shadow;
      View mapsMarkerDetailsShadow = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsShadow == null) {
        break missingId;
      }

      id = R.id.maps_marker_details_swipe_indicator;
      View mapsMarkerDetailsSwipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsSwipeIndicator == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_address;
      TextView mapsMyDelegationDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsAddress == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_description;
      TextView mapsMyDelegationDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsDescription == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_goto_button;
      Button mapsMyDelegationDetailsGotoButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsGotoButton == null) {
        break missingId;
      }

      // The open-hours lookups go row container, then days, then hours, for rows 1 to 3. For
      // example, a layout lacking only line2_hours fails after nine successful lookups, naming
      // maps_my_delegation_details_open_hours_line2_hours.
      id = R.id.maps_my_delegation_details_open_hours_line1;
      LinearLayout mapsMyDelegationDetailsOpenHoursLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine1 == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line1_days;
      TextView mapsMyDelegationDetailsOpenHoursLine1Days = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine1Days == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line1_hours;
      TextView mapsMyDelegationDetailsOpenHoursLine1Hours = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine1Hours == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line2;
      LinearLayout mapsMyDelegationDetailsOpenHoursLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine2 == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line2_days;
      TextView mapsMyDelegationDetailsOpenHoursLine2Days = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine2Days == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line2_hours;
      TextView mapsMyDelegationDetailsOpenHoursLine2Hours = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine2Hours == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line3;
      LinearLayout mapsMyDelegationDetailsOpenHoursLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine3 == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line3_days;
      TextView mapsMyDelegationDetailsOpenHoursLine3Days = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine3Days == null) {
        break missingId;
      }

      id = R.id.maps_my_delegation_details_open_hours_line3_hours;
      TextView mapsMyDelegationDetailsOpenHoursLine3Hours = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsOpenHoursLine3Hours == null) {
        break missingId;
      }

      // The id type is checked by the assignment. A view with this id that is not a Button fails
      // with ClassCastException instead of the missing-view error.
      id = R.id.maps_my_delegation_details_rdv_button;
      Button mapsMyDelegationDetailsRdvButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyDelegationDetailsRdvButton == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_buttons;
      LinearLayout mapsRepairerDetailsButtons = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsButtons == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen views were found.
      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView, while linearLayout6 holds the same
      // cast root for mapsDelegationDetailsSheet. getRoot() and that field therefore return one
      // object.
      return new LayoutMapsMyDelegationDetailsBinding((LinearLayout) rootView, linearLayout5,
          linearLayout6, mapsMarkerDetailsShadow, mapsMarkerDetailsSwipeIndicator,
          mapsMyDelegationDetailsAddress, mapsMyDelegationDetailsDescription,
          mapsMyDelegationDetailsGotoButton, mapsMyDelegationDetailsOpenHoursLine1,
          mapsMyDelegationDetailsOpenHoursLine1Days, mapsMyDelegationDetailsOpenHoursLine1Hours,
          mapsMyDelegationDetailsOpenHoursLine2, mapsMyDelegationDetailsOpenHoursLine2Days,
          mapsMyDelegationDetailsOpenHoursLine2Hours, mapsMyDelegationDetailsOpenHoursLine3,
          mapsMyDelegationDetailsOpenHoursLine3Days, mapsMyDelegationDetailsOpenHoursLine3Hours,
          mapsMyDelegationDetailsRdvButton, mapsRepairerDetailsButtons, separatorLine);
    }
    // The id still holds the last value assigned before the break. getResourceName turns it into a
    // readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
