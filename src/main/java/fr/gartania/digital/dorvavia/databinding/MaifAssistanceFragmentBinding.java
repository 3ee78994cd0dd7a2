/*
 * Gives typed access to the views of the maif_assistance_fragment layout, whose root is a
 * ConstraintLayout. bind finds the view for the include_toolbar_generic ID and wraps it in its own
 * LayoutToolbarGenericBinding, then finds the RecyclerView and the CoordinatorLayout, throwing on
 * the first missing view. The layout also gives the root the name rootView, so the private backing
 * field for getRoot is rootView_ and the public rootView field holds the same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class MaifAssistanceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A nested binding for the included toolbar, so its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final RecyclerView needAssistRecyclerview;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private MaifAssistanceFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull RecyclerView needAssistRecyclerview, @NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout snackbarCoordinator) {
    this.rootView_ = rootView_;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.needAssistRecyclerview = needAssistRecyclerview;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MaifAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaifAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maif_assistance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaifAssistanceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // Runs only after the included view is confirmed present; the included layout's own children
      // are then resolved by LayoutToolbarGenericBinding.bind.
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.need_assist_recyclerview;
      RecyclerView needAssistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (needAssistRecyclerview == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; the name is a local copy and does not affect
      // the method parameter.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      // The same root object goes into both rootView_ and the public rootView.
      return new MaifAssistanceFragmentBinding((ConstraintLayout) rootView,
          binding_includeToolbarGeneric, needAssistRecyclerview, rootView_, snackbarCoordinator);
    }
    // For example, a missing snackbarCoordinator leaves id at R.id.snackbarCoordinator, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
