/*
 * Binds the timeline_card_edito layout, a CardView card with arrow, content and title text views,
 * a ShapeableImageView image and a pictogram ImageView. inflate builds the card and bind resolves
 * the children by ID in a fixed order, stopping at the first one that is missing. The root card is
 * also exposed as layoutAllTimeline. A layout lacking any of the five children makes bind throw a
 * NullPointerException naming that child.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.gartania.digital.dorvavia.R;

public final class TimelineCardEditoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root into this field rather than finding a child.
   */
  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatTextView timelineCardArrow;

  @NonNull
  public final AppCompatTextView timelineCardContent;

  @NonNull
  public final ShapeableImageView timelineCardImage;

  @NonNull
  public final ImageView timelineCardPicto;

  @NonNull
  public final AppCompatTextView timelineCardTitle;

  private TimelineCardEditoBinding(@NonNull CardView rootView, @NonNull CardView layoutAllTimeline,
      @NonNull AppCompatTextView timelineCardArrow,
      @NonNull AppCompatTextView timelineCardContent,
      @NonNull ShapeableImageView timelineCardImage, @NonNull ImageView timelineCardPicto,
      @NonNull AppCompatTextView timelineCardTitle) {
    this.rootView = rootView;
    this.layoutAllTimeline = layoutAllTimeline;
    this.timelineCardArrow = timelineCardArrow;
    this.timelineCardContent = timelineCardContent;
    this.timelineCardImage = timelineCardImage;
    this.timelineCardPicto = timelineCardPicto;
    this.timelineCardTitle = timelineCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardEditoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCardEditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent contributes only layout params; attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_card_edito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCardEditoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      // Set before any lookup and never searched for, so it cannot trigger a break; a root that is
      // not a CardView throws ClassCastException here.
      CardView layoutAllTimeline = (CardView) rootView;

      id = R.id.timeline_card_arrow;
      AppCompatTextView timelineCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardArrow == null) {
        break missingId;
      }

      id = R.id.timeline_card_content;
      AppCompatTextView timelineCardContent = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardContent == null) {
        break missingId;
      }

      id = R.id.timeline_card_image;
      // Typed as the Material ShapeableImageView, so the view with this ID must be that class or a
      // subclass.
      ShapeableImageView timelineCardImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardImage == null) {
        break missingId;
      }

      id = R.id.timeline_card_picto;
      ImageView timelineCardPicto = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardPicto == null) {
        break missingId;
      }

      id = R.id.timeline_card_title;
      AppCompatTextView timelineCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCardTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed twice, as rootView and
      // layoutAllTimeline.
      return new TimelineCardEditoBinding((CardView) rootView, layoutAllTimeline,
          timelineCardArrow, timelineCardContent, timelineCardImage, timelineCardPicto,
          timelineCardTitle);
    }
    // id holds the first failed lookup; for example, a card missing only its pictogram reports
    // R.id.timeline_card_picto, even though the title after it was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
