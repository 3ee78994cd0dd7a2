/*
 * Binds the fragment_dialog_container layout, a CoordinatorLayout root wrapping a single
 * FrameLayout with ID fragment_container. inflate creates the tree without attaching it and adds
 * it to the parent when asked. bind then resolves the FrameLayout, throwing a NullPointerException
 * named after fragment_container if the lookup fails.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentDialogContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required child; bind will not build the binding without it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentDialogContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the CoordinatorLayout itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      // The only lookup, so a failure always reports fragment_container.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout fails this cast with ClassCastException.
      return new FragmentDialogContainerBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
