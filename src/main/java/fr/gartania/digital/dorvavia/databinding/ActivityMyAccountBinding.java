/*
 * Binds the account screen layout, a ConstraintLayout root with one required CoordinatorLayout
 * child for snackbars. inflate builds the layout and calls bind; bind casts the root, then looks
 * up the coordinator and throws if it is absent.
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

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The layout root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout snackbarCoordinator) {
    this.root = root;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException even if the
      // coordinator exists; the root is cast instead of searched because findChildViewById only
      // looks below rootView.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((ConstraintLayout) rootView, rootView_,
          snackbarCoordinator);
    }
    // Only one id can reach here, R.id.snackbarCoordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
