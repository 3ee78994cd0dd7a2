/*
 * Wraps a screen layout whose only required child is a coordinator used to host snackbars. inflate
 * builds the layout and delegates to bind. bind casts the root to ConstraintLayout and finds the
 * coordinator by id, throwing with the resource name if it is absent. The resulting instance
 * exposes that root twice: once through getRoot and once through a public field.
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

public final class ActivityAssuranceClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  /**
   * Holds the same object that getRoot returns, because bind passes the one cast root into both
   * constructor slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityAssuranceClickBinding(@NonNull ConstraintLayout rootView_,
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
  public static ActivityAssuranceClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssuranceClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false only lets the parent supply layout parameters.
    // When attachToParent is true, addView below does the attaching, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.activity_assurance_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssuranceClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityAssuranceClickBinding((ConstraintLayout) rootView, snackbarCoordinator,
          rootView_);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
