/*
 * Wraps the activity_tow_truck_tracking layout and exposes a bottom text view, the included
 * toolbar, and a circular progress bar with its text view. inflate builds the view tree and hands
 * it to bind, which checks each required child in a fixed order and only then calls the private
 * constructor. The first absent view stops the search with an exception naming its id. The
 * CoordinatorLayout root is exposed twice, through getRoot and through a public field, and both
 * refer to the same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class ActivityTowTruckTrackingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView activityTowTruckTrackningBottomTextView;

  /**
   * Refers to the same view as rootView, because bind assigns it from the root itself.
   */
  @NonNull
  public final CoordinatorLayout activityTowTruckTrackningRootView;

  /**
   * Bound through the id activity_vehicle_contract_select_toolbar, which is the same id the
   * vehicle contract screen uses for its toolbar include.
   */
  @NonNull
  public final LayoutToolbarGenericBinding activityVehicleContractSelectToolbar;

  @NonNull
  public final CircularProgressBar towTruckTrackingDelayCircularProgressBar;

  @NonNull
  public final CustomTextView towTruckTrackingDelayCircularProgressTextView;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityTowTruckTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView activityTowTruckTrackningBottomTextView,
      @NonNull CoordinatorLayout activityTowTruckTrackningRootView,
      @NonNull LayoutToolbarGenericBinding activityVehicleContractSelectToolbar,
      @NonNull CircularProgressBar towTruckTrackingDelayCircularProgressBar,
      @NonNull CustomTextView towTruckTrackingDelayCircularProgressTextView) {
    this.rootView = rootView;
    this.activityTowTruckTrackningBottomTextView = activityTowTruckTrackningBottomTextView;
    this.activityTowTruckTrackningRootView = activityTowTruckTrackningRootView;
    this.activityVehicleContractSelectToolbar = activityVehicleContractSelectToolbar;
    this.towTruckTrackingDelayCircularProgressBar = towTruckTrackingDelayCircularProgressBar;
    this.towTruckTrackingDelayCircularProgressTextView = towTruckTrackingDelayCircularProgressTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowTruckTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowTruckTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and attaching
    // is left to addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tow_truck_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowTruckTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent. For
      // example, with both the bottom text and the progress bar missing, the message names the
      // bottom text.
      id = R.id.activity_tow_truck_trackning_bottom_text_view;
      CustomTextView activityTowTruckTrackningBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTowTruckTrackningBottomTextView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be missing. A root that
      // is not a CoordinatorLayout throws ClassCastException here, before any later lookup runs.
      CoordinatorLayout activityTowTruckTrackningRootView = (CoordinatorLayout) rootView;

      id = R.id.activity_vehicle_contract_select_toolbar;
      View activityVehicleContractSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityVehicleContractSelectToolbar == null) {
        break missingId;
      }
      // Wraps the include in its own binding class, so its children stay reachable only through
      // that object.
      LayoutToolbarGenericBinding binding_activityVehicleContractSelectToolbar = LayoutToolbarGenericBinding.bind(activityVehicleContractSelectToolbar);

      id = R.id.tow_truck_tracking_delay_circular_progress_bar;
      // The assignment casts to CircularProgressBar, so a view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      CircularProgressBar towTruckTrackingDelayCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (towTruckTrackingDelayCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.tow_truck_tracking_delay_circular_progress_text_view;
      CustomTextView towTruckTrackingDelayCircularProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (towTruckTrackingDelayCircularProgressTextView == null) {
        break missingId;
      }

      return new ActivityTowTruckTrackingBinding((CoordinatorLayout) rootView,
          activityTowTruckTrackningBottomTextView, activityTowTruckTrackningRootView,
          binding_activityVehicleContractSelectToolbar, towTruckTrackingDelayCircularProgressBar,
          towTruckTrackingDelayCircularProgressTextView);
    }
    // Converts the int id recorded at the break into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
