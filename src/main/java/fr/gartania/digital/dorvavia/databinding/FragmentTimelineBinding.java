/*
 * Connects the fragment_timeline layout to typed references. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by ID, wraps the empty and error
 * includes in their own bindings, and passes everything to the private constructor. The resulting
 * object keeps the root SwipeRefreshLayout plus eleven public final references, so callers reach
 * these views without any further lookups. bind either returns a complete binding or throws, so no
 * field is null once construction succeeds.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * This is the same object as timelinePullRefrshContainer, because bind takes both from a cast of
   * the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout allviewRootTimeline;

  @NonNull
  public final View fragmentGetDocumentsAttestationSeparatorUp;

  @NonNull
  public final ImageView maintenancePicto;

  @NonNull
  public final LinearLayout timelineBtnLoadMore;

  /**
   * A nested binding for an included layout, built from the view found under timeline_empty_layout
   * instead of being kept as a raw View.
   */
  @NonNull
  public final FragmentEmptyTimelineBinding timelineEmptyLayout;

  @NonNull
  public final RecyclerView timelineEpingleeRecyclerview;

  @NonNull
  public final FragmentErrorApiTimelineBinding timelineErrorLayout;

  /**
   * This is not a child lookup: bind fills it from the root view itself, so it and getRoot() refer
   * to the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout timelinePullRefrshContainer;

  @NonNull
  public final NestedScrollView timelineScrollView;

  @NonNull
  public final RecyclerView timelineTodayRecyclerview;

  @NonNull
  public final RecyclerView timelineYesterdayRecyclerview;

  private FragmentTimelineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout allviewRootTimeline,
      @NonNull View fragmentGetDocumentsAttestationSeparatorUp,
      @NonNull ImageView maintenancePicto, @NonNull LinearLayout timelineBtnLoadMore,
      @NonNull FragmentEmptyTimelineBinding timelineEmptyLayout,
      @NonNull RecyclerView timelineEpingleeRecyclerview,
      @NonNull FragmentErrorApiTimelineBinding timelineErrorLayout,
      @NonNull SwipeRefreshLayout timelinePullRefrshContainer,
      @NonNull NestedScrollView timelineScrollView,
      @NonNull RecyclerView timelineTodayRecyclerview,
      @NonNull RecyclerView timelineYesterdayRecyclerview) {
    this.rootView = rootView;
    this.allviewRootTimeline = allviewRootTimeline;
    this.fragmentGetDocumentsAttestationSeparatorUp = fragmentGetDocumentsAttestationSeparatorUp;
    this.maintenancePicto = maintenancePicto;
    this.timelineBtnLoadMore = timelineBtnLoadMore;
    this.timelineEmptyLayout = timelineEmptyLayout;
    this.timelineEpingleeRecyclerview = timelineEpingleeRecyclerview;
    this.timelineErrorLayout = timelineErrorLayout;
    this.timelinePullRefrshContainer = timelinePullRefrshContainer;
    this.timelineScrollView = timelineScrollView;
    this.timelineTodayRecyclerview = timelineTodayRecyclerview;
    this.timelineYesterdayRecyclerview = timelineYesterdayRecyclerview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent-derived layout params and stays
    // detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params of the parent's type, but attach
    // is forced to false. Attaching, when asked, happens next with addView, so the same root is
    // returned either way.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate always passes false,
    // so a null parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so when a lookup fails and the block is left, the message names
    // exactly that view.
    int id;
    // Every failed lookup breaks out of this labeled block. Only a full run reaches the return, so
    // a partly filled binding never escapes.
    missingId: {
      id = R.id.allview_root_timeline;
      // findChildViewById searches below rootView, not rootView itself, which is why the
      // root-level field further down comes from a cast instead.
      LinearLayout allviewRootTimeline = ViewBindings.findChildViewById(rootView, id);
      if (allviewRootTimeline == null) {
        break missingId;
      }

      id = R.id.fragment_get_documents_attestation_separator_up;
      View fragmentGetDocumentsAttestationSeparatorUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetDocumentsAttestationSeparatorUp == null) {
        break missingId;
      }

      id = R.id.maintenance_picto;
      ImageView maintenancePicto = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePicto == null) {
        break missingId;
      }

      id = R.id.timeline_btn_load_more;
      LinearLayout timelineBtnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (timelineBtnLoadMore == null) {
        break missingId;
      }

      id = R.id.timeline_empty_layout;
      View timelineEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEmptyLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after its check, so the constructor
      // receives the nested binding type. Anything that bind throws propagates out of this method
      // uncaught.
      FragmentEmptyTimelineBinding binding_timelineEmptyLayout = FragmentEmptyTimelineBinding.bind(timelineEmptyLayout);

      id = R.id.timeline_epinglee_recyclerview;
      RecyclerView timelineEpingleeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineEpingleeRecyclerview == null) {
        break missingId;
      }

      id = R.id.timeline_error_layout;
      View timelineErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineErrorLayout == null) {
        break missingId;
      }
      FragmentErrorApiTimelineBinding binding_timelineErrorLayout = FragmentErrorApiTimelineBinding.bind(timelineErrorLayout);

      // The refresh container is the root itself. If rootView is not a SwipeRefreshLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout timelinePullRefrshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.timeline_scrollView;
      NestedScrollView timelineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (timelineScrollView == null) {
        break missingId;
      }

      id = R.id.timeline_today_recyclerview;
      RecyclerView timelineTodayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineTodayRecyclerview == null) {
        break missingId;
      }

      id = R.id.timeline_yesterday_recyclerview;
      RecyclerView timelineYesterdayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineYesterdayRecyclerview == null) {
        break missingId;
      }

      return new FragmentTimelineBinding((SwipeRefreshLayout) rootView, allviewRootTimeline,
          fragmentGetDocumentsAttestationSeparatorUp, maintenancePicto, timelineBtnLoadMore,
          binding_timelineEmptyLayout, timelineEpingleeRecyclerview, binding_timelineErrorLayout,
          timelinePullRefrshContainer, timelineScrollView, timelineTodayRecyclerview,
          timelineYesterdayRecyclerview);
    }
    // Example: with no timeline_scrollView in the tree, id still holds R.id.timeline_scrollView,
    // getResourceName yields a name of the form package:id/timeline_scrollView, and the exception
    // reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
