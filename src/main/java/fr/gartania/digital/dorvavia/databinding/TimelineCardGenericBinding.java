/*
 * Wraps the timeline_card_generic layout so callers reach its title, content, pictogram and link
 * views through typed final fields instead of repeated lookups. Both inflate variants end in bind,
 * which can also be called directly on a root inflated elsewhere. bind resolves each required
 * child by id and builds the holder through the private constructor. A missing child aborts
 * binding with a NullPointerException naming the absent resource, so a holder only exists when
 * every view was found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class TimelineCardGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timelinePinningCardContent;

  @NonNull
  public final ConstraintLayout timelinePinningCardLink;

  @NonNull
  public final TextView timelinePinningCardLinkLabel;

  @NonNull
  public final ImageView timelinePinningCardLinkPicto;

  @NonNull
  public final ImageView timelinePinningCardPicto;

  /**
   * Holds the very same object as rootView, because bind casts the root instead of looking it up,
   * so changes through either field affect the card root itself.
   */
  @NonNull
  public final ConstraintLayout timelinePinningCardRoot;

  @NonNull
  public final AppCompatTextView timelinePinningCardTitle;

  private TimelineCardGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timelinePinningCardContent,
      @NonNull ConstraintLayout timelinePinningCardLink,
      @NonNull TextView timelinePinningCardLinkLabel,
      @NonNull ImageView timelinePinningCardLinkPicto, @NonNull ImageView timelinePinningCardPicto,
      @NonNull ConstraintLayout timelinePinningCardRoot,
      @NonNull AppCompatTextView timelinePinningCardTitle) {
    this.rootView = rootView;
    this.timelinePinningCardContent = timelinePinningCardContent;
    this.timelinePinningCardLink = timelinePinningCardLink;
    this.timelinePinningCardLinkLabel = timelinePinningCardLinkLabel;
    this.timelinePinningCardLinkPicto = timelinePinningCardLinkPicto;
    this.timelinePinningCardPicto = timelinePinningCardPicto;
    this.timelinePinningCardRoot = timelinePinningCardRoot;
    this.timelinePinningCardTitle = timelinePinningCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCardGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the new view, while a
    // non-null parent still supplies layout parameters; attachment happens by hand below so bind
    // always receives the card root.
    View root = inflater.inflate(R.layout.timeline_card_generic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCardGenericBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the labelled block reports the
    // first id not found; if content and link resolve but the link label does not, the message
    // names timeline_pinning_card_link_label.
    missingId: {
      id = R.id.timeline_pinning_card_content;
      // The search runs over the root's descendants and yields null when no view carries the id.
      AppCompatTextView timelinePinningCardContent = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardContent == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_link;
      ConstraintLayout timelinePinningCardLink = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardLink == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_link_label;
      TextView timelinePinningCardLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardLinkLabel == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_link_picto;
      ImageView timelinePinningCardLinkPicto = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardLinkPicto == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_picto;
      ImageView timelinePinningCardPicto = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardPicto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view error.
      ConstraintLayout timelinePinningCardRoot = (ConstraintLayout) rootView;

      id = R.id.timeline_pinning_card_title;
      AppCompatTextView timelinePinningCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardTitle == null) {
        break missingId;
      }

      return new TimelineCardGenericBinding((ConstraintLayout) rootView,
          timelinePinningCardContent, timelinePinningCardLink, timelinePinningCardLinkLabel,
          timelinePinningCardLinkPicto, timelinePinningCardPicto, timelinePinningCardRoot,
          timelinePinningCardTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
