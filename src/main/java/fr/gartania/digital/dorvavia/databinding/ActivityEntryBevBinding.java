/*
 * Binds activity_entry_bev, whose only required child is a CoordinatorLayout with id
 * snackbarCoordinator. The root ConstraintLayout is exposed both through getRoot and through the
 * public rootView field, and the two refer to the same object. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, then call bind.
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

public final class ActivityEntryBevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityEntryBevBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEntryBevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryBevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entry_bev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryBevBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no search; it is cast directly, so rootView2 and the first constructor
      // argument are the same instance.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      // A null result means no descendant carries snackbarCoordinator, so control breaks out of
      // the block and the exception names that id.
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityEntryBevBinding((ConstraintLayout) rootView, rootView2, snackbarCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
