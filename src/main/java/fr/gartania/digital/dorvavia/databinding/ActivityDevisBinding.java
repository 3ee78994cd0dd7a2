/*
 * Gives typed access to the activity_devis layout, whose only required child besides its
 * ConstraintLayout root is a CoordinatorLayout with id snackbarCoordinator. inflate inflates the
 * layout and delegates to bind. bind either returns a fully populated binding or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityDevisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityDevisBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_devis, parent, false);
    // With attachToParent true, parent must be non-null. The single-argument overload always
    // passes null and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type is detected
      // only once the coordinator has been found.
      return new ActivityDevisBinding((ConstraintLayout) rootView, snackbarCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
