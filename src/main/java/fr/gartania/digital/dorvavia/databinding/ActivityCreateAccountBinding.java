/*
 * Binds the activity_create_account layout: bind looks up an included toolbar-and-progress-bar
 * layout and a CoordinatorLayout with id snackbarCoordinator, and both inflate overloads route
 * through bind. The root is exposed twice, privately for getRoot and publicly as rootView. Both
 * fields reference the same object because bind casts the passed view for each. A missing child
 * ends in a NullPointerException carrying that id's resource name.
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

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LayoutToolbarProgressBarBinding layoutToolbarProgressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarProgressBarBinding layoutToolbarProgressBar,
      @NonNull ConstraintLayout rootView2, @NonNull CoordinatorLayout snackbarCoordinator) {
    // rootView_ backs getRoot, and the trailing underscore keeps it apart from the public rootView
    // field, which receives the same view.
    this.rootView_ = rootView;
    this.layoutToolbarProgressBar = layoutToolbarProgressBar;
    this.rootView = rootView2;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_toolbar_progress_bar;
      View layoutToolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarProgressBar == null) {
        break missingId;
      }
      LayoutToolbarProgressBarBinding binding_layoutToolbarProgressBar = LayoutToolbarProgressBarBinding.bind(layoutToolbarProgressBar);

      // No lookup is needed for rootView2 because it is the root passed in, so a root that is not
      // a ConstraintLayout fails here with ClassCastException, not NullPointerException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityCreateAccountBinding((ConstraintLayout) rootView,
          binding_layoutToolbarProgressBar, rootView2, snackbarCoordinator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
