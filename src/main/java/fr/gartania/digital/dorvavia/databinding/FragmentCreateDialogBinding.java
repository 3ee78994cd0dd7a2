/*
 * Binds the fragment_create_dialog layout, a FrameLayout root holding one RecyclerView. inflate
 * builds that tree and passes it to bind. bind finds the RecyclerView and constructs the binding,
 * or throws naming the id if the view is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed. Because bind stops before construction when it is absent, this field
   * is never null.
   */
  @NonNull
  public final RecyclerView allElementsDialog;

  private FragmentCreateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allElementsDialog) {
    this.rootView = rootView;
    this.allElementsDialog = allElementsDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind sees the root itself. This path
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single required view, the block either returns after one successful lookup or breaks
    // out to the throw.
    missingId: {
      id = R.id.allElementsDialog;
      RecyclerView allElementsDialog = ViewBindings.findChildViewById(rootView, id);
      if (allElementsDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises a
      // ClassCastException here.
      return new FragmentCreateDialogBinding((FrameLayout) rootView, allElementsDialog);
    }
    // Example: fr.gartania.digital.dorvavia:id/allElementsDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
