/*
 * Binds the select_vehicule_for_constat layout: a LinearLayout root, an included toolbar exposed
 * as its own nested binding, and a RecyclerView listing vehicles. bind first finds the toolbar
 * view and wraps it through LayoutToolbarGenericBinding.bind, then finds the RecyclerView. Callers
 * reach the toolbar's widgets through layoutToolbarGenericId rather than directly. A missing
 * top-level child ends in a NullPointerException naming its ID.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class SelectVehiculeForConstatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarGenericBinding layoutToolbarGenericId;

  @NonNull
  public final RecyclerView vehicleList;

  private SelectVehiculeForConstatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId,
      @NonNull RecyclerView vehicleList) {
    this.rootView = rootView;
    this.layoutToolbarGenericId = layoutToolbarGenericId;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehiculeForConstatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehiculeForConstatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only informs layout params, and addView attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_vehicule_for_constat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehiculeForConstatBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layout_toolbar_generic_id;
      // Kept as a plain View because it is only passed on to the nested binding, not stored.
      View layoutToolbarGenericId = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGenericId == null) {
        break missingId;
      }
      // Runs before vehicle_list is looked up, so the toolbar is bound even when the list later
      // turns out to be missing and bind throws.
      LayoutToolbarGenericBinding binding_layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId);

      id = R.id.vehicle_list;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      return new SelectVehiculeForConstatBinding((LinearLayout) rootView,
          binding_layoutToolbarGenericId, vehicleList);
    }
    // id is either the toolbar's ID or R.id.vehicle_list, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
