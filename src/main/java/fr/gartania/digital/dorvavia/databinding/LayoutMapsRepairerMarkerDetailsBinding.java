/*
 * Binds the repairer marker details layout, whose root must be a ConstraintLayout, to typed view
 * fields. inflate expands the layout and hands its root to bind. bind looks up eight children by
 * id in a fixed order and passes them to the private constructor. If a child is absent, bind
 * throws a NullPointerException that names its id, so a binding object exists only when every
 * field refers to a real view. The root is stored twice, as rootView and as mapsRepairerDetails.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsRepairerMarkerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMasReparerDetailsWebsite;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final ConstraintLayout mapsRepairerDetails;

  @NonNull
  public final AppCompatTextView mapsRepairerDetailsAddress;

  @NonNull
  public final Button mapsRepairerDetailsCallButton;

  @NonNull
  public final AppCompatTextView mapsRepairerDetailsDistance;

  @NonNull
  public final AppCompatTextView mapsRepairerDetailsFamily;

  @NonNull
  public final Button mapsRepairerDetailsGotoButton;

  @NonNull
  public final AppCompatImageView mapsRepairerDetailsIco;

  @NonNull
  public final AppCompatTextView mapsRepairerDetailsName;

  private LayoutMapsRepairerMarkerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMasReparerDetailsWebsite,
      @NonNull ConstraintLayout mapsRepairerDetails,
      @NonNull AppCompatTextView mapsRepairerDetailsAddress,
      @NonNull Button mapsRepairerDetailsCallButton,
      @NonNull AppCompatTextView mapsRepairerDetailsDistance,
      @NonNull AppCompatTextView mapsRepairerDetailsFamily,
      @NonNull Button mapsRepairerDetailsGotoButton,
      @NonNull AppCompatImageView mapsRepairerDetailsIco,
      @NonNull AppCompatTextView mapsRepairerDetailsName) {
    this.rootView = rootView;
    this.btnMasReparerDetailsWebsite = btnMasReparerDetailsWebsite;
    this.mapsRepairerDetails = mapsRepairerDetails;
    this.mapsRepairerDetailsAddress = mapsRepairerDetailsAddress;
    this.mapsRepairerDetailsCallButton = mapsRepairerDetailsCallButton;
    this.mapsRepairerDetailsDistance = mapsRepairerDetailsDistance;
    this.mapsRepairerDetailsFamily = mapsRepairerDetailsFamily;
    this.mapsRepairerDetailsGotoButton = mapsRepairerDetailsGotoButton;
    this.mapsRepairerDetailsIco = mapsRepairerDetailsIco;
    this.mapsRepairerDetailsName = mapsRepairerDetailsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, which the caller must add to a container itself unless
    // inflate was told to attach it.
    return rootView;
  }

  @NonNull
  public static LayoutMapsRepairerMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsRepairerMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, while attachToRoot is
    // false. That way inflate returns the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_maps_repairer_marker_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsRepairerMarkerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only the address view is missing, this lookup succeeds, id is overwritten with
      // the address id, and the break carries that id to the message below.
      id = R.id.btn_mas_reparer_details_website;
      Button btnMasReparerDetailsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnMasReparerDetailsWebsite == null) {
        break missingId;
      }

      // The root itself is used here, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout mapsRepairerDetails = (ConstraintLayout) rootView;

      id = R.id.maps_repairer_details_address;
      AppCompatTextView mapsRepairerDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsAddress == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_call_button;
      Button mapsRepairerDetailsCallButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsCallButton == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_distance;
      AppCompatTextView mapsRepairerDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsDistance == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_family;
      AppCompatTextView mapsRepairerDetailsFamily = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsFamily == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_goto_button;
      Button mapsRepairerDetailsGotoButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsGotoButton == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_ico;
      AppCompatImageView mapsRepairerDetailsIco = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsIco == null) {
        break missingId;
      }

      id = R.id.maps_repairer_details_name;
      AppCompatTextView mapsRepairerDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDetailsName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new LayoutMapsRepairerMarkerDetailsBinding((ConstraintLayout) rootView,
          btnMasReparerDetailsWebsite, mapsRepairerDetails, mapsRepairerDetailsAddress,
          mapsRepairerDetailsCallButton, mapsRepairerDetailsDistance, mapsRepairerDetailsFamily,
          mapsRepairerDetailsGotoButton, mapsRepairerDetailsIco, mapsRepairerDetailsName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
