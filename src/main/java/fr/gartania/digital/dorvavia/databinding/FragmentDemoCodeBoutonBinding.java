/*
 * Binds the fragment_demo_code_bouton layout to a nested generic toolbar binding and a
 * RecyclerView under a FrameLayout root. inflate builds the tree and always delegates to bind.
 * bind resolves the toolbar first and then the list, building the object only when both exist.
 * Unlike the account screens, the toolbar here is wrapped in LayoutToolbarGenericBinding.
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

public final class FragmentDemoCodeBoutonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses LayoutToolbarGenericBinding, so the included layout must satisfy that binding's own
   * required ids.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * Private; bind is the only caller, passing both views after they have been found.
   */
  private FragmentDemoCodeBoutonBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.genericToolbar = genericToolbar;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoCodeBoutonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoCodeBoutonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards with addView, so bind gets the inflated root itself, and
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_demo_code_bouton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoCodeBoutonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's children and may throw before my_recycler_view is
      // looked up.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires that type as the layout's top element.
      return new FragmentDemoCodeBoutonBinding((FrameLayout) rootView, binding_genericToolbar,
          myRecyclerView);
    }
    // Only reached by a break, with id still holding the id whose lookup returned null, for
    // example R.id.my_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
