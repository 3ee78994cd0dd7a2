/*
 * Binds the activity_simulation_devis layout. inflate produces the root view, and bind fetches
 * three children by id, checks each one, and packs them with the root into one holder. The root is
 * exposed twice: privately through getRoot via rootView_, and publicly as rootView. Both refer to
 * the same FrameLayout. A missing child makes bind throw with the resource name of its id.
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

public final class ActivitySimulationDevisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ConstraintLayout allContactContainerElements;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the private rootView_ that getRoot returns; both are set from the one rootView
   * passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivitySimulationDevisBinding(@NonNull FrameLayout rootView_,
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
  public static ActivitySimulationDevisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationDevisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root itself is returned. When attachToParent is true it is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simulation_devis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationDevisBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_contact_container_elements;
      ConstraintLayout allContactContainerElements = ViewBindings.findChildViewById(rootView, id);
      if (allContactContainerElements == null) {
        break missingId;
      }

      // This id comes from com.batch.android.R rather than the app's own R class. The lookup
      // succeeds only if a child in this layout carries that same id value.
      id = com.batch.android.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup here: the public rootView field is the bound root cast to FrameLayout. id is
      // left unchanged, and a wrong root type throws ClassCastException rather than the
      // missing-view error.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivitySimulationDevisBinding((FrameLayout) rootView,
          allContactContainerElements, container, rootView_, snackbarCoordinator);
    }
    // For example, with snackbarCoordinator missing, the first two lookups pass and id is
    // R.id.snackbarCoordinator at the break, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
