/*
 * Wraps a RelativeLayout-rooted layout that exposes no child views, so the binding holds only its
 * root. The inflate overloads create the layout and pass it to bind, which checks for null and
 * casts.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class LayoutContractItemVehicleExtProtecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutContractItemVehicleExtProtecBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractItemVehicleExtProtecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractItemVehicleExtProtecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the view is added below only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_contract_item_vehicle_ext_protec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractItemVehicleExtProtecBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on null: casting null succeeds, and without
    // this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new LayoutContractItemVehicleExtProtecBinding((RelativeLayout) rootView);
  }
}
