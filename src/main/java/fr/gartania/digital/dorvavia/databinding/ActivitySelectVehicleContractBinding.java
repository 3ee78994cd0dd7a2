/*
 * Wraps the activity_select_vehicle_contract layout so callers reach its two text views, the
 * included toolbar, the recycler view and the button as typed fields instead of repeating id
 * lookups. Callers either use one of the inflate overloads, which both end in bind, or call bind
 * on a view tree they already hold. bind looks up each required view under the root in a fixed
 * order and calls the private constructor only when all of them are found. Every public field is
 * therefore set once and is never null, and a missing view ends bind with an exception that names
 * its id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class ActivitySelectVehicleContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView activityVehicleContractFormMess;

  @NonNull
  public final CustomTextView activityVehicleContractFormTitle;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through that object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding activityVehicleContractSelectToolbar;

  @NonNull
  public final RecyclerView activityVehicleContractSelectVehicleRecyclerview;

  @NonNull
  public final Button activityVehicleContractSelectVehicleValidateButton;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivitySelectVehicleContractBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView activityVehicleContractFormMess,
      @NonNull CustomTextView activityVehicleContractFormTitle,
      @NonNull LayoutToolbarGenericBinding activityVehicleContractSelectToolbar,
      @NonNull RecyclerView activityVehicleContractSelectVehicleRecyclerview,
      @NonNull Button activityVehicleContractSelectVehicleValidateButton) {
    this.rootView = rootView;
    this.activityVehicleContractFormMess = activityVehicleContractFormMess;
    this.activityVehicleContractFormTitle = activityVehicleContractFormTitle;
    this.activityVehicleContractSelectToolbar = activityVehicleContractSelectToolbar;
    this.activityVehicleContractSelectVehicleRecyclerview = activityVehicleContractSelectVehicleRecyclerview;
    this.activityVehicleContractSelectVehicleValidateButton = activityVehicleContractSelectVehicleValidateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVehicleContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVehicleContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params, and
    // attaches afterwards with addView only when asked. Because of this, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_vehicle_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVehicleContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_vehicle_contract_form_mess;
      // The generic return type is cast to CustomTextView on assignment, so a view that has this
      // id but another class throws ClassCastException instead of being skipped.
      CustomTextView activityVehicleContractFormMess = ViewBindings.findChildViewById(rootView, id);
      if (activityVehicleContractFormMess == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_contract_form_title;
      CustomTextView activityVehicleContractFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVehicleContractFormTitle == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_contract_select_toolbar;
      View activityVehicleContractSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityVehicleContractSelectToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its own binding class before the
      // remaining lookups run.
      LayoutToolbarGenericBinding binding_activityVehicleContractSelectToolbar = LayoutToolbarGenericBinding.bind(activityVehicleContractSelectToolbar);

      id = R.id.activity_vehicle_contract_select_vehicle_recyclerview;
      RecyclerView activityVehicleContractSelectVehicleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityVehicleContractSelectVehicleRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_contract_select_vehicle_validate_button;
      Button activityVehicleContractSelectVehicleValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (activityVehicleContractSelectVehicleValidateButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySelectVehicleContractBinding((LinearLayout) rootView,
          activityVehicleContractFormMess, activityVehicleContractFormTitle,
          binding_activityVehicleContractSelectToolbar, activityVehicleContractSelectVehicleRecyclerview,
          activityVehicleContractSelectVehicleValidateButton);
    }
    // getResourceName turns the int id into its package:type/entry form, so if the toolbar include
    // is the first absent view, the message ends in id/activity_vehicle_contract_select_toolbar
    // rather than in a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
