/*
 * Binds the timeline_card_sinistre layout, a ConstraintLayout holding a title, a content text and
 * two images, into a holder with one final field per view. inflate builds the view tree and calls
 * bind, and bind can also be used directly on a root inflated elsewhere. The lookups run in a
 * fixed order, and the first absent id ends binding with a NullPointerException that names it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class TimelineCardSinistreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timelineCardContent;

  @NonNull
  public final AppCompatImageView timelineCardSinistreArrow;

  @NonNull
  public final AppCompatImageView timelineCardSinistreImage;

  @NonNull
  public final AppCompatTextView timelineCardTitle;

  private TimelineCardSinistreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timelineCardContent,
      @NonNull AppCompatImageView timelineCardSinistreArrow,
      @NonNull AppCompatImageView timelineCardSinistreImage,
      @NonNull AppCompatTextView timelineCardTitle) {
    this.rootView = rootView;
    this.timelineCardContent = timelineCardContent;
    this.timelineCardSinistreArrow = timelineCardSinistreArrow;
    this.timelineCardSinistreImage = timelineCardSinistreImage;
    this.timelineCardTitle = timelineCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardSinistreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCardSinistreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root rather than the parent; a given
    // parent only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.timeline_card_sinistre, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCardSinistreBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so after a break id names the view that was not
    // found; if content, arrow and image resolve but the title does not, the exception names
    // timeline_card_title.
    missingId: {
      id = R.id.timeline_card_content;
      AppCompatTextView timelineCardContent = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardContent == null) {
        break missingId;
      }

      id = R.id.timeline_card_sinistre_arrow;
      AppCompatImageView timelineCardSinistreArrow = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardSinistreArrow == null) {
        break missingId;
      }

      id = R.id.timeline_card_sinistre_image;
      AppCompatImageView timelineCardSinistreImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardSinistreImage == null) {
        break missingId;
      }

      id = R.id.timeline_card_title;
      AppCompatTextView timelineCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout root; another root type throws
      // ClassCastException instead of the missing-view error.
      return new TimelineCardSinistreBinding((ConstraintLayout) rootView, timelineCardContent,
          timelineCardSinistreArrow, timelineCardSinistreImage, timelineCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
