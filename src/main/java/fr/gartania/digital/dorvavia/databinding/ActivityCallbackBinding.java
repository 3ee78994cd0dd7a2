/*
 * Binds a screen whose FrameLayout root holds a contact container, an inner frame container and a
 * snackbar coordinator. inflate builds the layout and passes it to bind. bind finds the three
 * children by id in order and casts the root once. It then passes that single root object as both
 * the private root and a public field. A missing child produces a NullPointerException carrying
 * its resource name.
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

public final class ActivityCallbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ConstraintLayout allContactContainerElements;

  @NonNull
  public final FrameLayout container;

  /**
   * Refers to the same object as getRoot, since bind supplies the cast root for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityCallbackBinding(@NonNull FrameLayout rootView_,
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
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag passed to the inflater is false, the parent only supplies layout
    // parameters. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the id it just tried. For example, if
    // container is absent, the message names container even when snackbarCoordinator is also
    // absent.
    missingId: {
      id = R.id.all_contact_container_elements;
      ConstraintLayout allContactContainerElements = ViewBindings.findChildViewById(rootView, id);
      if (allContactContainerElements == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast sits after the first two lookups. So when one of those children is missing, the
      // NullPointerException comes before any ClassCastException from a wrongly typed root.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root, once as the argument cast inline and
      // once as the local cast above.
      return new ActivityCallbackBinding((FrameLayout) rootView, allContactContainerElements,
          container, rootView_, snackbarCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
