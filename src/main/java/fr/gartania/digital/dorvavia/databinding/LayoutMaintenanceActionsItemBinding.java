/*
 * Gives typed access to the views of the layout_maintenance_actions_item layout: a picto ImageView
 * plus title and subtitle CustomTextViews inside a CardView root. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds the three children by id in a fixed order,
 * casts the root to CardView and builds the holder. If any child is missing, bind throws an
 * exception naming that child's resource and returns no partial binding. The fields are final, so
 * each instance keeps the views of exactly one inflated tree.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutMaintenanceActionsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView maintenanceContactCardPicto;

  @NonNull
  public final CustomTextView maintenanceContactCardSubtitle;

  @NonNull
  public final CustomTextView maintenanceContactCardTitle;

  private LayoutMaintenanceActionsItemBinding(@NonNull CardView rootView,
      @NonNull ImageView maintenanceContactCardPicto,
      @NonNull CustomTextView maintenanceContactCardSubtitle,
      @NonNull CustomTextView maintenanceContactCardTitle) {
    this.rootView = rootView;
    this.maintenanceContactCardPicto = maintenanceContactCardPicto;
    this.maintenanceContactCardSubtitle = maintenanceContactCardSubtitle;
    this.maintenanceContactCardTitle = maintenanceContactCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintenanceActionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintenanceActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always sees the CardView root
    // rather than the parent. Passing true with a null parent is not supported.
    View root = inflater.inflate(R.layout.layout_maintenance_actions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintenanceActionsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the id that was not found.
    int id;
    // Lookups run picto, then subtitle, then title, and id tracks the current one. For example, a
    // layout missing both the subtitle and the title reports maintenance_contact_card_subtitle.
    missingId: {
      id = R.id.maintenance_contact_card_picto;
      ImageView maintenanceContactCardPicto = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContactCardPicto == null) {
        break missingId;
      }

      id = R.id.maintenance_contact_card_subtitle;
      CustomTextView maintenanceContactCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContactCardSubtitle == null) {
        break missingId;
      }

      id = R.id.maintenance_contact_card_title;
      CustomTextView maintenanceContactCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContactCardTitle == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root type throws ClassCastException at this
      // cast.
      return new LayoutMaintenanceActionsItemBinding((CardView) rootView,
          maintenanceContactCardPicto, maintenanceContactCardSubtitle, maintenanceContactCardTitle);
    }
    // Uses the resource name of the unresolved id so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
