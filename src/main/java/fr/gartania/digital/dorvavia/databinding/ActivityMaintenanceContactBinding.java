/*
 * Binds the maintenance contact layout: an error message in a CustomTextView, an error image and a
 * RecyclerView, all under a FrameLayout root. bind checks the three children in that order and
 * throws a NullPointerException naming the first one missing; inflate creates the layout and then
 * calls bind. The root is stored twice, once privately for getRoot and once as the public rootView
 * field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class ActivityMaintenanceContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CustomTextView gatewayErrorMessage;

  @NonNull
  public final ImageView gatewayErrorPicto;

  @NonNull
  public final RecyclerView gatewayErrorRecyclerview;

  /**
   * Same object as root, taken from the layout root by cast rather than by id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityMaintenanceContactBinding(@NonNull FrameLayout root,
      @NonNull CustomTextView gatewayErrorMessage, @NonNull ImageView gatewayErrorPicto,
      @NonNull RecyclerView gatewayErrorRecyclerview, @NonNull FrameLayout rootView) {
    this.root = root;
    this.gatewayErrorMessage = gatewayErrorMessage;
    this.gatewayErrorPicto = gatewayErrorPicto;
    this.gatewayErrorRecyclerview = gatewayErrorRecyclerview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintenanceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new view, not the parent, with parent-based layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If gateway_error_picto is absent, the message reports that id even though
    // gateway_error_message was found first.
    missingId: {
      id = R.id.gateway_error_message;
      CustomTextView gatewayErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (gatewayErrorMessage == null) {
        break missingId;
      }

      id = R.id.gateway_error_picto;
      ImageView gatewayErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (gatewayErrorPicto == null) {
        break missingId;
      }

      id = R.id.gateway_error_recyclerview;
      RecyclerView gatewayErrorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gatewayErrorRecyclerview == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ActivityMaintenanceContactBinding((FrameLayout) rootView, gatewayErrorMessage,
          gatewayErrorPicto, gatewayErrorRecyclerview, rootView_);
    }
    // id holds the last id assigned before the break, which is the one for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
