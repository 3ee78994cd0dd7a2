/*
 * Gives typed access to the views of the layout_maintenence_contact_section_item layout: a
 * RecyclerView and a CustomTextView section title inside a ConstraintLayout root. The inflate
 * overloads inflate the layout and then call bind. bind resolves the two children by id and casts
 * the root to ConstraintLayout. A missing child stops binding with an exception that names its
 * resource. The binding only holds the views and does not set up the RecyclerView's adapter or
 * layout manager.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutMaintenenceContactSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gatewayErrorActionsRecyclerview;

  @NonNull
  public final CustomTextView maintenanceContactSectionTitle;

  private LayoutMaintenenceContactSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gatewayErrorActionsRecyclerview,
      @NonNull CustomTextView maintenanceContactSectionTitle) {
    this.rootView = rootView;
    this.gatewayErrorActionsRecyclerview = gatewayErrorActionsRecyclerview;
    this.maintenanceContactSectionTitle = maintenanceContactSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintenenceContactSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintenenceContactSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the ConstraintLayout root. When
    // attachToParent is true, the view is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_maintenence_contact_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintenenceContactSectionItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the id that was not found.
    int id;
    // The RecyclerView is looked up before the title. If both are missing, the message names
    // gateway_error_actions_recyclerview.
    missingId: {
      id = R.id.gateway_error_actions_recyclerview;
      RecyclerView gatewayErrorActionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gatewayErrorActionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.maintenance_contact_section_title;
      CustomTextView maintenanceContactSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContactSectionTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new LayoutMaintenenceContactSectionItemBinding((ConstraintLayout) rootView,
          gatewayErrorActionsRecyclerview, maintenanceContactSectionTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
