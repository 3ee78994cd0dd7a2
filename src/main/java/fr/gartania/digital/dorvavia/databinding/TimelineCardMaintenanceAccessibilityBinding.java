/*
 * Binds the timeline_card_maintenance_accessibility layout, whose LinearLayout root holds a
 * pictogram, a title and a content text, into a holder of typed fields. inflate creates the views
 * and hands the root to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class TimelineCardMaintenanceAccessibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView maintenancePicto;

  @NonNull
  public final TextView timelinePinningCardContent;

  @NonNull
  public final TextView timelinePinningCardTitle;

  private TimelineCardMaintenanceAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView maintenancePicto, @NonNull TextView timelinePinningCardContent,
      @NonNull TextView timelinePinningCardTitle) {
    this.rootView = rootView;
    this.maintenancePicto = maintenancePicto;
    this.timelinePinningCardContent = timelinePinningCardContent;
    this.timelinePinningCardTitle = timelinePinningCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardMaintenanceAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCardMaintenanceAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself rather than the parent;
    // attachment, when asked, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.timeline_card_maintenance_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCardMaintenanceAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the most recent lookup, so a break leaves it on the view that failed, for
    // example timeline_pinning_card_content when only the pictogram was found.
    missingId: {
      id = R.id.maintenance_picto;
      ImageView maintenancePicto = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePicto == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_content;
      TextView timelinePinningCardContent = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardContent == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_title;
      TextView timelinePinningCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TimelineCardMaintenanceAccessibilityBinding((LinearLayout) rootView,
          maintenancePicto, timelinePinningCardContent, timelinePinningCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
