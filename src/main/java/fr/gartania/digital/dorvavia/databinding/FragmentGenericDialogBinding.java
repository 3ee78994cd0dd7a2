/*
 * Binds the fragment_generic_dialog layout: a ConstraintLayout root and one FrameLayout child,
 * genericFragmentContainer. inflate creates the tree and passes it to bind, which checks that
 * single id before building the instance.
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

public final class FragmentGenericDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout genericFragmentContainer;

  private FragmentGenericDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout genericFragmentContainer) {
    this.rootView = rootView;
    this.genericFragmentContainer = genericFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens just below, and only when attachToParent is true
    // and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_generic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericDialogBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the failure is thrown right at the check.
    int id = R.id.generic_fragment_container;
    FrameLayout genericFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (genericFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new FragmentGenericDialogBinding((ConstraintLayout) rootView, genericFragmentContainer);
  }
}
