/*
 * Gives typed access to the views of the layout_maps_bev_repairer_marker_details layout. Each
 * inflate overload inflates that layout and passes the root to bind, which checks seven children
 * by id in a fixed order, casts the root to LinearLayout and builds the binding through the
 * private constructor. The root is held twice, as rootView and as mapsRepairerDetails, and a
 * missing child ends bind with an exception naming it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsBevRepairerMarkerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapsBevRepairerDetailsAddress;

  @NonNull
  public final TextView mapsBevRepairerDetailsDistance;

  @NonNull
  public final TextView mapsBevRepairerDetailsFamilly;

  @NonNull
  public final TextView mapsBevRepairerDetailsName;

  @NonNull
  public final Button mapsBevRepairerDetailsSelectButton;

  /**
   * Typed as plain View, so bind accepts a view of any class under
   * R.id.maps_bev_repairer_separator.
   */
  @NonNull
  public final View mapsBevRepairerSeparator;

  @NonNull
  public final LinearLayout mapsRepairerDetails;

  @NonNull
  public final ImageView mapsRepairerDetailsIco;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private LayoutMapsBevRepairerMarkerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapsBevRepairerDetailsAddress,
      @NonNull TextView mapsBevRepairerDetailsDistance,
      @NonNull TextView mapsBevRepairerDetailsFamilly, @NonNull TextView mapsBevRepairerDetailsName,
      @NonNull Button mapsBevRepairerDetailsSelectButton, @NonNull View mapsBevRepairerSeparator,
      @NonNull LinearLayout mapsRepairerDetails, @NonNull ImageView mapsRepairerDetailsIco) {
    this.rootView = rootView;
    this.mapsBevRepairerDetailsAddress = mapsBevRepairerDetailsAddress;
    this.mapsBevRepairerDetailsDistance = mapsBevRepairerDetailsDistance;
    this.mapsBevRepairerDetailsFamilly = mapsBevRepairerDetailsFamilly;
    this.mapsBevRepairerDetailsName = mapsBevRepairerDetailsName;
    this.mapsBevRepairerDetailsSelectButton = mapsBevRepairerDetailsSelectButton;
    this.mapsBevRepairerSeparator = mapsBevRepairerSeparator;
    this.mapsRepairerDetails = mapsRepairerDetails;
    this.mapsRepairerDetailsIco = mapsRepairerDetailsIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsBevRepairerMarkerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets an unattached root and must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsBevRepairerMarkerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_maps_bev_repairer_marker_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsBevRepairerMarkerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps, after a break, the id of the child that was not
      // found.
      id = R.id.maps_bev_repairer_details_address;
      TextView mapsBevRepairerDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerDetailsAddress == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_details_distance;
      TextView mapsBevRepairerDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerDetailsDistance == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_details_familly;
      TextView mapsBevRepairerDetailsFamilly = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerDetailsFamilly == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_details_name;
      TextView mapsBevRepairerDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerDetailsName == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_details_select_button;
      // The result is cast to Button, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      Button mapsBevRepairerDetailsSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerDetailsSelectButton == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_separator;
      View mapsBevRepairerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerSeparator == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only below rootView; coming
      // after six lookups, a missing earlier child is reported before a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout mapsRepairerDetails = (LinearLayout) rootView;

      id = R.id.maps_repairer_details_ico;
      ImageView mapsRepairerDetailsIco = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsIco == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new LayoutMapsBevRepairerMarkerDetailsBinding((LinearLayout) rootView,
          mapsBevRepairerDetailsAddress, mapsBevRepairerDetailsDistance,
          mapsBevRepairerDetailsFamilly, mapsBevRepairerDetailsName,
          mapsBevRepairerDetailsSelectButton, mapsBevRepairerSeparator, mapsRepairerDetails,
          mapsRepairerDetailsIco);
    }
    // Example: with maps_bev_repairer_details_familly absent, address and distance pass, id keeps
    // the familly id, and the message ends with package:id/maps_bev_repairer_details_familly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
