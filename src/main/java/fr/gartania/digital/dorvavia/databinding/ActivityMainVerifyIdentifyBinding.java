/*
 * Binds the identity verification layout, whose ConstraintLayout root holds one required
 * FrameLayout child with id root_view. inflate builds the layout and passes it to bind, which
 * fails with a NullPointerException naming root_view if that child is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityMainVerifyIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Despite its name this is a child found by id, not the layout root; getRoot returns the
   * ConstraintLayout instead.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityMainVerifyIdentifyBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainVerifyIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVerifyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_main_verify_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVerifyIdentifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.root_view;
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root is another type, and
      // runs only after the child was found.
      return new ActivityMainVerifyIdentifyBinding((ConstraintLayout) rootView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
