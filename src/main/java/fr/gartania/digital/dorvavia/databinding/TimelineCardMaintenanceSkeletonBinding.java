/*
 * Binds the timeline_card_maintenance_skeleton layout to typed references for its title and
 * content texts under a LinearLayout root. Both inflate variants end in bind, which requires both
 * children and otherwise throws a NullPointerException naming the absent id.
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

public final class TimelineCardMaintenanceSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timelineCardContent;

  @NonNull
  public final TextView timelineCardTitle;

  private TimelineCardMaintenanceSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timelineCardContent, @NonNull TextView timelineCardTitle) {
    this.rootView = rootView;
    this.timelineCardContent = timelineCardContent;
    this.timelineCardTitle = timelineCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardMaintenanceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCardMaintenanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the new view as the return value so bind gets the card root; a
    // given parent still supplies layout parameters before the optional addView, which needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.timeline_card_maintenance_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCardMaintenanceSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Content is checked before title, so when both are missing the error names
    // timeline_card_content.
    missingId: {
      id = R.id.timeline_card_content;
      TextView timelineCardContent = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardContent == null) {
        break missingId;
      }

      id = R.id.timeline_card_title;
      TextView timelineCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardTitle == null) {
        break missingId;
      }

      return new TimelineCardMaintenanceSkeletonBinding((LinearLayout) rootView,
          timelineCardContent, timelineCardTitle);
    }
    // Only reached via break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
