/*
 * Binds the timeline_card_edito_skeleton layout, a CardView with a calendar image, an image and a
 * title. bind looks up the three children by ID in order and stops at the first missing one. Its
 * child IDs overlap with the full edito card, but here the image is a plain ImageView and the
 * title a plain TextView.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class TimelineCardEditoSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView timelineCardCalendarImage;

  @NonNull
  public final ImageView timelineCardImage;

  @NonNull
  public final TextView timelineCardTitle;

  private TimelineCardEditoSkeletonBinding(@NonNull CardView rootView,
      @NonNull ImageView timelineCardCalendarImage, @NonNull ImageView timelineCardImage,
      @NonNull TextView timelineCardTitle) {
    this.rootView = rootView;
    this.timelineCardCalendarImage = timelineCardCalendarImage;
    this.timelineCardImage = timelineCardImage;
    this.timelineCardTitle = timelineCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardEditoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCardEditoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only informs layout params, and a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.timeline_card_edito_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCardEditoSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.timeline_card_calendar_image;
      ImageView timelineCardCalendarImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardCalendarImage == null) {
        break missingId;
      }

      // Same ID name as the full card's image, but looked up here as an ImageView, so both layouts
      // can share the ID with different view classes.
      id = R.id.timeline_card_image;
      ImageView timelineCardImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardImage == null) {
        break missingId;
      }

      id = R.id.timeline_card_title;
      TextView timelineCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new TimelineCardEditoSkeletonBinding((CardView) rootView, timelineCardCalendarImage,
          timelineCardImage, timelineCardTitle);
    }
    // Reports only the first missing child; for example, a layout lacking both images names
    // R.id.timeline_card_calendar_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
