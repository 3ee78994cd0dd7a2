/*
 * Binds the fragment_follow_up_accident layout, whose root is a ConstraintLayout, to five typed
 * child references: two FrameLayout containers, a RecyclerView, a LinearLayout and a ProgressBar.
 * inflate creates the tree and passes it to bind; bind looks each id up in a fixed order and fills
 * the private constructor only when all five are present. None of the children is a nested
 * binding, so every field refers directly to a view in this tree.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentFollowUpAccidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout errorTimelineContainer;

  @NonNull
  public final RecyclerView folowupList;

  @NonNull
  public final FrameLayout infoTimelineContainer;

  @NonNull
  public final LinearLayout itemFollow;

  @NonNull
  public final ProgressBar progressBarTimeline;

  /**
   * Private; the only caller is bind, which passes only views it has found.
   */
  private FragmentFollowUpAccidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorTimelineContainer, @NonNull RecyclerView folowupList,
      @NonNull FrameLayout infoTimelineContainer, @NonNull LinearLayout itemFollow,
      @NonNull ProgressBar progressBarTimeline) {
    this.rootView = rootView;
    this.errorTimelineContainer = errorTimelineContainer;
    this.folowupList = folowupList;
    this.infoTimelineContainer = infoTimelineContainer;
    this.itemFollow = itemFollow;
    this.progressBarTimeline = progressBarTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; attaching, if requested, happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_up_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpAccidentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.error_timeline_container;
      FrameLayout errorTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTimelineContainer == null) {
        break missingId;
      }

      id = R.id.folowup_list;
      RecyclerView folowupList = ViewBindings.findChildViewById(rootView, id);
      if (folowupList == null) {
        break missingId;
      }

      id = R.id.info_timeline_container;
      FrameLayout infoTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTimelineContainer == null) {
        break missingId;
      }

      id = R.id.item_follow;
      LinearLayout itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.progress_bar_timeline;
      ProgressBar progressBarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimeline == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast assumes the layout's root is a ConstraintLayout,
      // matching the field and getRoot types.
      return new FragmentFollowUpAccidentBinding((ConstraintLayout) rootView,
          errorTimelineContainer, folowupList, infoTimelineContainer, itemFollow,
          progressBarTimeline);
    }
    // Example: if error_timeline_container and folowup_list exist but info_timeline_container is
    // absent, the block breaks with id set to that third id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
