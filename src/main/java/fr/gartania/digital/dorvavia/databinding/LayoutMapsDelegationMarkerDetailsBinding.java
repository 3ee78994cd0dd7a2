/*
 * Gives typed access to the views of the layout_maps_delegation_marker_details layout, including
 * three LinearLayout rows that each hold a Days and an Hours text view. The inflate overloads
 * inflate that layout and pass the root to bind, which looks up sixteen children by id in a fixed
 * order, casts the root to LinearLayout for the mapsDelegationDetails field, and passes them with
 * the root to the private constructor. Because every child is required, bind either returns a
 * fully populated binding or throws for the first absent id; bind can also be applied to a view
 * inflated elsewhere.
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

public final class LayoutMapsDelegationMarkerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final LinearLayout mapsDelegationDetails;

  @NonNull
  public final TextView mapsDelegationDetailsAddress;

  @NonNull
  public final TextView mapsDelegationDetailsDescription;

  @NonNull
  public final TextView mapsDelegationDetailsDistance;

  @NonNull
  public final Button mapsDelegationDetailsGotoButton;

  /**
   * First of three rows with identical shape: a LinearLayout plus a Days and an Hours TextView;
   * bind requires all nine views, so a layout with fewer rows cannot be bound.
   */
  @NonNull
  public final LinearLayout mapsDelegationDetailsOpenHoursLine1;

  @NonNull
  public final TextView mapsDelegationDetailsOpenHoursLine1Days;

  @NonNull
  public final TextView mapsDelegationDetailsOpenHoursLine1Hours;

  @NonNull
  public final LinearLayout mapsDelegationDetailsOpenHoursLine2;

  @NonNull
  public final TextView mapsDelegationDetailsOpenHoursLine2Days;

  @NonNull
  public final TextView mapsDelegationDetailsOpenHoursLine2Hours;

  @NonNull
  public final LinearLayout mapsDelegationDetailsOpenHoursLine3;

  @NonNull
  public final TextView mapsDelegationDetailsOpenHoursLine3Days;

  @NonNull
  public final TextView mapsDelegationDetailsOpenHoursLine3Hours;

  @NonNull
  public final Button mapsDelegationDetailsRdvButton;

  @NonNull
  public final LinearLayout mapsRepairerDetailsButtons;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the order of parameters must match the call at the end of bind.
   */
  private LayoutMapsDelegationMarkerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout5, @NonNull LinearLayout mapsDelegationDetails,
      @NonNull TextView mapsDelegationDetailsAddress,
      @NonNull TextView mapsDelegationDetailsDescription,
      @NonNull TextView mapsDelegationDetailsDistance,
      @NonNull Button mapsDelegationDetailsGotoButton,
      @NonNull LinearLayout mapsDelegationDetailsOpenHoursLine1,
      @NonNull TextView mapsDelegationDetailsOpenHoursLine1Days,
      @NonNull TextView mapsDelegationDetailsOpenHoursLine1Hours,
      @NonNull LinearLayout mapsDelegationDetailsOpenHoursLine2,
      @NonNull TextView mapsDelegationDetailsOpenHoursLine2Days,
      @NonNull TextView mapsDelegationDetailsOpenHoursLine2Hours,
      @NonNull LinearLayout mapsDelegationDetailsOpenHoursLine3,
      @NonNull TextView mapsDelegationDetailsOpenHoursLine3Days,
      @NonNull TextView mapsDelegationDetailsOpenHoursLine3Hours,
      @NonNull Button mapsDelegationDetailsRdvButton,
      @NonNull LinearLayout mapsRepairerDetailsButtons) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.mapsDelegationDetails = mapsDelegationDetails;
    this.mapsDelegationDetailsAddress = mapsDelegationDetailsAddress;
    this.mapsDelegationDetailsDescription = mapsDelegationDetailsDescription;
    this.mapsDelegationDetailsDistance = mapsDelegationDetailsDistance;
    this.mapsDelegationDetailsGotoButton = mapsDelegationDetailsGotoButton;
    this.mapsDelegationDetailsOpenHoursLine1 = mapsDelegationDetailsOpenHoursLine1;
    this.mapsDelegationDetailsOpenHoursLine1Days = mapsDelegationDetailsOpenHoursLine1Days;
    this.mapsDelegationDetailsOpenHoursLine1Hours = mapsDelegationDetailsOpenHoursLine1Hours;
    this.mapsDelegationDetailsOpenHoursLine2 = mapsDelegationDetailsOpenHoursLine2;
    this.mapsDelegationDetailsOpenHoursLine2Days = mapsDelegationDetailsOpenHoursLine2Days;
    this.mapsDelegationDetailsOpenHoursLine2Hours = mapsDelegationDetailsOpenHoursLine2Hours;
    this.mapsDelegationDetailsOpenHoursLine3 = mapsDelegationDetailsOpenHoursLine3;
    this.mapsDelegationDetailsOpenHoursLine3Days = mapsDelegationDetailsOpenHoursLine3Days;
    this.mapsDelegationDetailsOpenHoursLine3Hours = mapsDelegationDetailsOpenHoursLine3Hours;
    this.mapsDelegationDetailsRdvButton = mapsDelegationDetailsRdvButton;
    this.mapsRepairerDetailsButtons = mapsRepairerDetailsButtons;
  }

  /**
   * Returns the LinearLayout root, the same object as mapsDelegationDetails, typed more narrowly
   * than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsDelegationMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout params and the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsDelegationMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so bind receives the inflated root rather than the parent;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_maps_delegation_marker_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsDelegationMarkerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the child that was missing;
      // the first check is linearLayout5.
      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only the descendants
      // of rootView; coming after a single lookup, a non-LinearLayout root throws
      // ClassCastException unless linearLayout5 was already missing.
      LinearLayout mapsDelegationDetails = (LinearLayout) rootView;

      id = R.id.maps_delegation_details_address;
      TextView mapsDelegationDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsAddress == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_description;
      TextView mapsDelegationDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsDescription == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_distance;
      TextView mapsDelegationDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsDistance == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_goto_button;
      Button mapsDelegationDetailsGotoButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsGotoButton == null) {
        break missingId;
      }

      // Row containers and their text views are each looked up from rootView, not from the row,
      // which works because findChildViewById searches the whole subtree under rootView.
      id = R.id.maps_delegation_details_open_hours_line1;
      LinearLayout mapsDelegationDetailsOpenHoursLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine1 == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line1_days;
      TextView mapsDelegationDetailsOpenHoursLine1Days = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine1Days == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line1_hours;
      TextView mapsDelegationDetailsOpenHoursLine1Hours = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine1Hours == null) {
        break missingId;
      }

      // Rows two and three repeat the row-one pattern: container first, then its Days and Hours
      // views, so an absent container is reported before its text views.
      id = R.id.maps_delegation_details_open_hours_line2;
      LinearLayout mapsDelegationDetailsOpenHoursLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine2 == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line2_days;
      TextView mapsDelegationDetailsOpenHoursLine2Days = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine2Days == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line2_hours;
      TextView mapsDelegationDetailsOpenHoursLine2Hours = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine2Hours == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line3;
      LinearLayout mapsDelegationDetailsOpenHoursLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine3 == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line3_days;
      TextView mapsDelegationDetailsOpenHoursLine3Days = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine3Days == null) {
        break missingId;
      }

      id = R.id.maps_delegation_details_open_hours_line3_hours;
      TextView mapsDelegationDetailsOpenHoursLine3Hours = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsOpenHoursLine3Hours == null) {
        break missingId;
      }

      // The two Button lookups cast the result, so another view class under either id throws
      // ClassCastException instead of breaking out.
      id = R.id.maps_delegation_details_rdv_button;
      Button mapsDelegationDetailsRdvButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationDetailsRdvButton == null) {
        break missingId;
      }

      // Last check; once it passes, every one of the sixteen lookups has returned a view.
      id = R.id.maps_repairer_details_buttons;
      LinearLayout mapsRepairerDetailsButtons = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsButtons == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root is cast again for rootView and also
      // passed as mapsDelegationDetails.
      return new LayoutMapsDelegationMarkerDetailsBinding((LinearLayout) rootView, linearLayout5,
          mapsDelegationDetails, mapsDelegationDetailsAddress, mapsDelegationDetailsDescription,
          mapsDelegationDetailsDistance, mapsDelegationDetailsGotoButton,
          mapsDelegationDetailsOpenHoursLine1, mapsDelegationDetailsOpenHoursLine1Days,
          mapsDelegationDetailsOpenHoursLine1Hours, mapsDelegationDetailsOpenHoursLine2,
          mapsDelegationDetailsOpenHoursLine2Days, mapsDelegationDetailsOpenHoursLine2Hours,
          mapsDelegationDetailsOpenHoursLine3, mapsDelegationDetailsOpenHoursLine3Days,
          mapsDelegationDetailsOpenHoursLine3Hours, mapsDelegationDetailsRdvButton,
          mapsRepairerDetailsButtons);
    }
    // Example: if maps_delegation_details_open_hours_line2_days is absent, the nine lookups before
    // it pass, id keeps that id, and the message ends with
    // package:id/maps_delegation_details_open_hours_line2_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
