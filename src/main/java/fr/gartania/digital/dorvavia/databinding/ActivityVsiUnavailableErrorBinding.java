/*
 * Wraps the activity_vsi_unavailable_error layout, a FrameLayout root that holds a contact
 * container, an inner FrameLayout container and a CoordinatorLayout meant for snackbars. bind
 * finds the three children by id in order, throws with the first missing id, and builds the
 * instance through the private constructor.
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

public final class ActivityVsiUnavailableErrorBinding implements ViewBinding {
  /**
   * Backs getRoot, and the trailing underscore keeps it apart from the public rootView field,
   * which bind fills with the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ConstraintLayout allContactContainerElements;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityVsiUnavailableErrorBinding(@NonNull FrameLayout rootView_,
      @NonNull ConstraintLayout allContactContainerElements, @NonNull FrameLayout container,
      @NonNull FrameLayout rootView, @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView_ = rootView_;
    this.allContactContainerElements = allContactContainerElements;
    this.container = container;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVsiUnavailableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVsiUnavailableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_vsi_unavailable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVsiUnavailableErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_contact_container_elements;
      ConstraintLayout allContactContainerElements = ViewBindings.findChildViewById(rootView, id);
      if (allContactContainerElements == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a view with id container that is not a
      // FrameLayout throws ClassCastException here.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The public rootView field comes from casting the root rather than from a lookup, so it and
      // getRoot refer to one view.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityVsiUnavailableErrorBinding((FrameLayout) rootView,
          allContactContainerElements, container, rootViewLayout, snackbarCoordinator);
    }
    // Reports the first absent id in package:type/entry form. For example, a missing snackbar
    // coordinator yields a message ending in id/snackbarCoordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
