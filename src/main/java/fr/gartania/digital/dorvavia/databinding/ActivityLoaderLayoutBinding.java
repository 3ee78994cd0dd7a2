/*
 * Wraps an inflated loader layout whose root is a FrameLayout, and exposes that root and two
 * required descendants as typed fields. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each descendant by id and throws if one is absent, so every looked-up view
 * in a constructed binding is non-null. The root is stored twice, under rootView_ and rootView,
 * and both point to the same view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout activityLoaderContainer;

  @NonNull
  public final ConstraintLayout allContactContainerElements;

  /**
   * Holds the same FrameLayout as rootView_, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityLoaderLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout activityLoaderContainer,
      @NonNull ConstraintLayout allContactContainerElements, @NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView_ = rootView_;
    this.activityLoaderContainer = activityLoaderContainer;
    this.allContactContainerElements = allContactContainerElements;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attaching off, so LayoutInflater can derive
    // layout params from the parent while still returning the layout's own root for bind. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_loader_container;
      FrameLayout activityLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLoaderContainer == null) {
        break missingId;
      }

      id = R.id.all_contact_container_elements;
      ConstraintLayout allContactContainerElements = ViewBindings.findChildViewById(rootView, id);
      if (allContactContainerElements == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a FrameLayout, but it runs
      // after the first two lookups, so a missing child is reported before a wrong root type.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityLoaderLayoutBinding((FrameLayout) rootView, activityLoaderContainer,
          allContactContainerElements, root, snackbarCoordinator);
    }
    // getResourceName turns the last id tried into its full name, such as
    // fr.gartania.digital.dorvavia:id/snackbarCoordinator, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
