/*
 * Binds the onboarding layout: a ConstraintLayout for contact elements, a FrameLayout container
 * and a CoordinatorLayout for snackbars, under a FrameLayout root. inflate builds the layout and
 * defers to bind, which checks the three children in that order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout allContactContainerElements;

  /**
   * R.id.container is also looked up by ActivityMainBinding; an id only has to be found within the
   * tree passed to bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout allContactContainerElements, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView = rootView;
    this.allContactContainerElements = allContactContainerElements;
    this.container = container;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With all_contact_container_elements present but container missing, id equals R.id.container
    // at the break and the message names it.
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

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so missing children are reported before a wrong root type.
      return new ActivityOnboardingBinding((FrameLayout) rootView, allContactContainerElements,
          container, snackbarCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
