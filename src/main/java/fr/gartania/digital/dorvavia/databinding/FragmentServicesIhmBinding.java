/*
 * Wraps the view tree of the fragment_services_ihm layout: a SwipeRefreshLayout, a RecyclerView
 * and two included layouts, each include exposed through its own nested binding. inflate builds
 * the tree and hands it to bind. bind resolves the four required views under the root in a fixed
 * order and throws naming the first one absent, so a returned binding has every field set.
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

public final class FragmentServicesIhmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include with id empty_layout; its children are reached through this
   * object.
   */
  @NonNull
  public final ScreenEmptyServicesListBinding emptyLayout;

  /**
   * Nested binding for the include with id error_layout.
   */
  @NonNull
  public final ScreenErrorApiServicesListBinding errorLayout;

  @NonNull
  public final SwipeRefreshLayout timelinePullRefreshContainer;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  private FragmentServicesIhmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenEmptyServicesListBinding emptyLayout,
      @NonNull ScreenErrorApiServicesListBinding errorLayout,
      @NonNull SwipeRefreshLayout timelinePullRefreshContainer,
      @NonNull RecyclerView timelineRecyclerview) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.timelinePullRefreshContainer = timelinePullRefreshContainer;
    this.timelineRecyclerview = timelineRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesIhmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesIhmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; the addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services_ihm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesIhmBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run as empty_layout, error_layout, timeline_pull_refresh_container, then
    // timeline_recyclerview; each include is bound right after it is found, before the next
    // lookup.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ScreenEmptyServicesListBinding binding_emptyLayout = ScreenEmptyServicesListBinding.bind(emptyLayout);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ScreenErrorApiServicesListBinding binding_errorLayout = ScreenErrorApiServicesListBinding.bind(errorLayout);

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentServicesIhmBinding((ConstraintLayout) rootView, binding_emptyLayout,
          binding_errorLayout, timelinePullRefreshContainer, timelineRecyclerview);
    }
    // For example, with timeline_recyclerview missing, id still holds R.id.timeline_recyclerview
    // and the message ends with id/timeline_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
