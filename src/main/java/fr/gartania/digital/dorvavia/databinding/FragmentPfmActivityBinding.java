/*
 * Holds typed references to the views of the fragment_pfm_activity layout: a FrameLayout, a
 * CoordinatorLayout and an included toolbar, under a ConstraintLayout root. inflate builds the
 * tree and bind finds each child by id, throwing NullPointerException that names the first missing
 * one. The root is exposed twice: through getRoot, which reads the private rootView_ field, and
 * through the public rootView field. bind sets both fields to the same object.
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

public final class FragmentPfmActivityBinding implements ViewBinding {
  /**
   * Has a trailing underscore because the public field below already uses the name rootView. Both
   * fields hold the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout loaderCozy;

  /**
   * Binding for the included toolbar layout, so that layout's children are reached through this
   * field.
   */
  @NonNull
  public final LayoutPfmToolbarProgressBarBinding pfmProgressBarToolbar;

  /**
   * Assigned the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private FragmentPfmActivityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout loaderCozy,
      @NonNull LayoutPfmToolbarProgressBarBinding pfmProgressBarToolbar,
      @NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView_ = rootView_;
    this.loaderCozy = loaderCozy;
    this.pfmProgressBarToolbar = pfmProgressBarToolbar;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPfmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than the parent. It
    // is then added to parent by hand when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pfm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfmActivityBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception after the labeled block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.loader_cozy;
      FrameLayout loaderCozy = ViewBindings.findChildViewById(rootView, id);
      if (loaderCozy == null) {
        break missingId;
      }

      id = R.id.pfm_progress_bar_toolbar;
      // Found as a plain View and then wrapped in the toolbar layout's binding on the next step.
      View pfmProgressBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pfmProgressBarToolbar == null) {
        break missingId;
      }
      LayoutPfmToolbarProgressBarBinding binding_pfmProgressBarToolbar = LayoutPfmToolbarProgressBarBinding.bind(pfmProgressBarToolbar);

      // Casts the root, so bind throws ClassCastException unless the root is a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      // The root goes in twice, as rootView_ and as rootView.
      return new FragmentPfmActivityBinding((ConstraintLayout) rootView, loaderCozy,
          binding_pfmProgressBarToolbar, rootView_, snackbarCoordinator);
    }
    // For example, a missing loader_cozy produces a message ending in ":id/loader_cozy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
