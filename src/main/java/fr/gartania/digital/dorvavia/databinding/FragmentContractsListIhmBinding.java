/*
 * Typed references for a ConstraintLayout-rooted list screen: two included sections, each wrapped
 * in its own binding class, plus a pull-to-refresh container and a RecyclerView. inflate builds
 * the tree and hands the root to bind. bind looks up the four children by id in a fixed order and
 * creates each nested binding as soon as its view is found, before the remaining lookups. Any
 * missing child stops binding with a NullPointerException naming the first absent id.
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

public final class FragmentContractsListIhmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the section under empty_layout, built by
   * ScreenEmptyContractListBinding.bind. The section's own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ScreenEmptyContractListBinding emptyLayout;

  /**
   * Nested binding for the section under error_layout, built by
   * ScreenErrorApiContractListBinding.bind on the view found there.
   */
  @NonNull
  public final ScreenErrorApiContractListBinding errorLayout;

  @NonNull
  public final SwipeRefreshLayout timelinePullRefreshContainer;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  private FragmentContractsListIhmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenEmptyContractListBinding emptyLayout,
      @NonNull ScreenErrorApiContractListBinding errorLayout,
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
  public static FragmentContractsListIhmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsListIhmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Adding the root to the
    // parent happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contracts_list_ihm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsListIhmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs right away. An exception from it leaves this method before
      // error_layout is even looked up.
      ScreenEmptyContractListBinding binding_emptyLayout = ScreenEmptyContractListBinding.bind(emptyLayout);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // If timeline_pull_refresh_container or timeline_recyclerview is missing, both nested
      // bindings already built are dropped along with the exception.
      ScreenErrorApiContractListBinding binding_errorLayout = ScreenErrorApiContractListBinding.bind(errorLayout);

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

      // The root cast happens only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentContractsListIhmBinding((ConstraintLayout) rootView, binding_emptyLayout,
          binding_errorLayout, timelinePullRefreshContainer, timelineRecyclerview);
    }
    // Reports the id where the break happened. For example, if only timeline_recyclerview is
    // missing, the message ends with its package:id/timeline_recyclerview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
