/*
 * Binds the fragment_activate_pin_code layout, whose root is a ScrollView, to three buttons and
 * one image view held in final fields; both inflate methods lead into bind, which must find all
 * four children before it builds the holder.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentActivatePinCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button popinPincodeCreateCodeButton;

  @NonNull
  public final Button popinPincodeDontDemandButton;

  @NonNull
  public final Button popinPincodeLaterButton;

  /**
   * A child ImageView found by R.id.root_view_all, not the scroll view returned by getRoot.
   */
  @NonNull
  public final ImageView rootViewAll;

  private FragmentActivatePinCodeBinding(@NonNull ScrollView rootView,
      @NonNull Button popinPincodeCreateCodeButton, @NonNull Button popinPincodeDontDemandButton,
      @NonNull Button popinPincodeLaterButton, @NonNull ImageView rootViewAll) {
    this.rootView = rootView;
    this.popinPincodeCreateCodeButton = popinPincodeCreateCodeButton;
    this.popinPincodeDontDemandButton = popinPincodeDontDemandButton;
    this.popinPincodeLaterButton = popinPincodeLaterButton;
    this.rootViewAll = rootViewAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately below, so the
    // returned view is the scroll view itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_activate_pin_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatePinCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.popin_pincode_create_code_button;
      Button popinPincodeCreateCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (popinPincodeCreateCodeButton == null) {
        break missingId;
      }

      id = R.id.popin_pincode_dont_demand_button;
      Button popinPincodeDontDemandButton = ViewBindings.findChildViewById(rootView, id);
      if (popinPincodeDontDemandButton == null) {
        break missingId;
      }

      id = R.id.popin_pincode_later_button;
      Button popinPincodeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (popinPincodeLaterButton == null) {
        break missingId;
      }

      id = R.id.root_view_all;
      ImageView rootViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rootViewAll == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout root has that type; any other root type throws
      // ClassCastException.
      return new FragmentActivatePinCodeBinding((ScrollView) rootView, popinPincodeCreateCodeButton,
          popinPincodeDontDemandButton, popinPincodeLaterButton, rootViewAll);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // and that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
