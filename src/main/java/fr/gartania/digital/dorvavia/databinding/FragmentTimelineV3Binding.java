/*
 * Binds the fragment_timeline_v3 layout: a ConstraintLayout root holding a nested empty layout, a
 * nested error layout, a SwipeRefreshLayout and a RecyclerView. The two nested layouts are wrapped
 * in FragmentEmptyTimelineBinding and FragmentErrorApiTimelineBinding by calling their bind
 * methods, while the other two views are found directly. Every path through inflate ends in bind,
 * which either returns an immutable binding with all four references set or throws for the first
 * id that is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentTimelineV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the empty-state layout; its inner views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final FragmentEmptyTimelineBinding timelineEmptyLayout;

  @NonNull
  public final FragmentErrorApiTimelineBinding timelineErrorLayout;

  @NonNull
  public final SwipeRefreshLayout timelinePullRefreshContainer;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  private FragmentTimelineV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentEmptyTimelineBinding timelineEmptyLayout,
      @NonNull FragmentErrorApiTimelineBinding timelineErrorLayout,
      @NonNull SwipeRefreshLayout timelinePullRefreshContainer,
      @NonNull RecyclerView timelineRecyclerview) {
    this.rootView = rootView;
    this.timelineEmptyLayout = timelineEmptyLayout;
    this.timelineErrorLayout = timelineErrorLayout;
    this.timelinePullRefreshContainer = timelinePullRefreshContainer;
    this.timelineRecyclerview = timelineRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_timeline_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeline_empty_layout;
      View timelineEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEmptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so a missing view inside the empty layout is
      // thrown from that class's bind even if later views are also missing.
      FragmentEmptyTimelineBinding binding_timelineEmptyLayout = FragmentEmptyTimelineBinding.bind(timelineEmptyLayout);

      id = R.id.timeline_error_layout;
      View timelineErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineErrorLayout == null) {
        break missingId;
      }
      FragmentErrorApiTimelineBinding binding_timelineErrorLayout = FragmentErrorApiTimelineBinding.bind(timelineErrorLayout);

      id = R.id.timeline_pull_refresh_container;
      SwipeRefreshLayout timelinePullRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelinePullRefreshContainer == null) {
        break missingId;
      }

      id = R.id.timeline_recyclerview;
      RecyclerView timelineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTimelineV3Binding((ConstraintLayout) rootView,
          binding_timelineEmptyLayout, binding_timelineErrorLayout, timelinePullRefreshContainer,
          timelineRecyclerview);
    }
    // Reached by a break from any of the four lookups; failures inside the nested bind calls never
    // come here because those calls throw directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
