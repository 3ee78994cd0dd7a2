/*
 * Binds the fragment_broken_glass_select_vehicle_form layout, whose root is a LinearLayout, to a
 * title, a button, a RecyclerView and a TextView. inflate builds the tree and passes it to bind.
 * bind looks up the four ids in a fixed order and calls the private constructor only when every
 * one is found. If any id is absent, bind throws a NullPointerException carrying that id's
 * resource name instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrokenGlassSelectVehicleFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  @NonNull
  public final RecyclerView brokenGlassFormVehiclesRecyclerview;

  /**
   * A plain TextView; any link behaviour, such as a click listener or link text, is set by
   * whatever code uses this binding.
   */
  @NonNull
  public final TextView brokenGlassSelectVehicleContactLink;

  private FragmentBrokenGlassSelectVehicleFormBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView brokenGlassFormTitle, @NonNull Button brokenGlassFormValidateButton,
      @NonNull RecyclerView brokenGlassFormVehiclesRecyclerview,
      @NonNull TextView brokenGlassSelectVehicleContactLink) {
    this.rootView = rootView;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
    this.brokenGlassFormVehiclesRecyclerview = brokenGlassFormVehiclesRecyclerview;
    this.brokenGlassSelectVehicleContactLink = brokenGlassSelectVehicleContactLink;
  }

  /**
   * Returns the root exactly as bind received it, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokenGlassSelectVehicleFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no parent-based LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassSelectVehicleFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; attaching, if asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_broken_glass_select_vehicle_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenGlassSelectVehicleFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported when several views are missing; the
      // title comes first.
      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button;
      Button brokenGlassFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButton == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_vehicles_recyclerview;
      RecyclerView brokenGlassFormVehiclesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormVehiclesRecyclerview == null) {
        break missingId;
      }

      id = R.id.broken_glass_select_vehicle_contact_link;
      TextView brokenGlassSelectVehicleContactLink = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassSelectVehicleContactLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all four lookups have succeeded.
      return new FragmentBrokenGlassSelectVehicleFormBinding((LinearLayout) rootView,
          brokenGlassFormTitle, brokenGlassFormValidateButton, brokenGlassFormVehiclesRecyclerview,
          brokenGlassSelectVehicleContactLink);
    }
    // id still holds the failing lookup when this line is reached, and getResourceName expands it
    // to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
