/*
 * Binds a vehicle row layout: a LinearLayout root containing a RelativeLayout, a checkbox and
 * three text views for contract, name and registration number. bind resolves the five children in
 * a fixed order: checkbox, contract, name, registration, then the inner layout. The first one
 * missing ends the labelled block and produces a NullPointerException with that id's resource
 * name. The inflate overloads create the tree, optionally add it to a parent, and return whatever
 * bind builds.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutVehicleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brokenGlassFormCheckbox;

  @NonNull
  public final TextView txtVehicleContract;

  @NonNull
  public final TextView txtVehicleName;

  @NonNull
  public final TextView txtVehicleRegNumber;

  @NonNull
  public final RelativeLayout vehicleItemLayout;

  private LayoutVehicleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox brokenGlassFormCheckbox, @NonNull TextView txtVehicleContract,
      @NonNull TextView txtVehicleName, @NonNull TextView txtVehicleRegNumber,
      @NonNull RelativeLayout vehicleItemLayout) {
    this.rootView = rootView;
    this.brokenGlassFormCheckbox = brokenGlassFormCheckbox;
    this.txtVehicleContract = txtVehicleContract;
    this.txtVehicleName = txtVehicleName;
    this.txtVehicleRegNumber = txtVehicleRegNumber;
    this.vehicleItemLayout = vehicleItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the row root rather than the parent, and bind
    // depends on that root.
    View root = inflater.inflate(R.layout.layout_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below the root, so these ids must sit on descendants; the root's own id is
      // not matched.
      id = R.id.broken_glass_form_checkbox;
      CheckBox brokenGlassFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_contract;
      TextView txtVehicleContract = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleContract == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_name;
      TextView txtVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleName == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_reg_number;
      TextView txtVehicleRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleRegNumber == null) {
        break missingId;
      }

      // Checked last: a row whose text views are all present but which lacks the inner layout
      // still fails, with id left at vehicle_item_layout.
      id = R.id.vehicle_item_layout;
      RelativeLayout vehicleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemLayout == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a wrong root type surfaces as
      // ClassCastException here rather than earlier.
      return new LayoutVehicleItemBinding((LinearLayout) rootView, brokenGlassFormCheckbox,
          txtVehicleContract, txtVehicleName, txtVehicleRegNumber, vehicleItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
