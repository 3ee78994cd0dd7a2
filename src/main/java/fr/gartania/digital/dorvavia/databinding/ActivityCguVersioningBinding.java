/*
 * Wraps a terms-versioning screen layout whose only required child is a snackbar coordinator under
 * a ConstraintLayout root. inflate builds the layout and defers to bind. bind casts the root,
 * finds the coordinator, and returns an instance where the root is reachable both from getRoot and
 * from a public field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityCguVersioningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  /**
   * Points to the very object getRoot returns; bind passes one cast root into both slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityCguVersioningBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CoordinatorLayout snackbarCoordinator, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.snackbarCoordinator = snackbarCoordinator;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCguVersioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCguVersioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so a parent here only influences layout
    // parameters. Attaching is done by the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cgu_versioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCguVersioningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast precedes the coordinator lookup, a root of the wrong type raises
      // ClassCastException before the missing-view check can run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityCguVersioningBinding((ConstraintLayout) rootView, snackbarCoordinator,
          rootView_);
    }
    // The resource name for the failing id is resolved through the root's resources, so the
    // message shows the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
