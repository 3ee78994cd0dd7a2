/*
 * Gives typed access to the views of the layout_maps_delegation_marker_list_item layout. The
 * inflate overloads inflate that layout and pass its root to bind, which casts the root to
 * LinearLayout, finds three TextViews by id and builds the binding through the private
 * constructor; a missing TextView makes bind throw with its resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsDelegationMarkerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout delegationListItem;

  @NonNull
  public final TextView mapsDelegationListItemAddress;

  @NonNull
  public final TextView mapsDelegationListItemDescription;

  @NonNull
  public final TextView mapsDelegationListItemDistance;

  private LayoutMapsDelegationMarkerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delegationListItem,
      @NonNull TextView mapsDelegationListItemAddress,
      @NonNull TextView mapsDelegationListItemDescription,
      @NonNull TextView mapsDelegationListItemDistance) {
    this.rootView = rootView;
    this.delegationListItem = delegationListItem;
    this.mapsDelegationListItemAddress = mapsDelegationListItemAddress;
    this.mapsDelegationListItemDescription = mapsDelegationListItemDescription;
    this.mapsDelegationListItemDistance = mapsDelegationListItemDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsDelegationMarkerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsDelegationMarkerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, not the parent, which only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_maps_delegation_marker_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsDelegationMarkerListItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup and outside the labeled block, so a root of another class throws
    // ClassCastException even when all three children exist.
    LinearLayout delegationListItem = (LinearLayout) rootView;

    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so it names the missing view after a break.
      id = R.id.maps_delegation_list_item_address;
      TextView mapsDelegationListItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationListItemAddress == null) {
        break missingId;
      }

      id = R.id.maps_delegation_list_item_description;
      TextView mapsDelegationListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationListItemDescription == null) {
        break missingId;
      }

      id = R.id.maps_delegation_list_item_distance;
      TextView mapsDelegationListItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapsDelegationListItemDistance == null) {
        break missingId;
      }

      return new LayoutMapsDelegationMarkerListItemBinding((LinearLayout) rootView,
          delegationListItem, mapsDelegationListItemAddress, mapsDelegationListItemDescription,
          mapsDelegationListItemDistance);
    }
    // Example: if only maps_delegation_list_item_distance is absent, address and description pass
    // and the message ends with package:id/maps_delegation_list_item_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
