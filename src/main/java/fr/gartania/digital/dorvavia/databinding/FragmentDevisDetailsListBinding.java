/*
 * Binds the fragment_devis_details_list layout, whose ConstraintLayout root is exposed both
 * through getRoot and as activityDevisDetailsListRootView. inflate creates the tree detached,
 * optionally adds it to a parent, and passes it to bind. bind resolves the loader, the recycler
 * view and the toolbar by ID, wrapping the loader and toolbar includes in their own bindings. A
 * missing child stops the lookup and raises a NullPointerException carrying that child's resource
 * name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentDevisDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching for it, since
   * the root is not among its own children.
   */
  @NonNull
  public final ConstraintLayout activityDevisDetailsListRootView;

  @NonNull
  public final LayoutLoaderBinding loader2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentDevisDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDevisDetailsListRootView,
      @NonNull LayoutLoaderBinding loader2, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.activityDevisDetailsListRootView = activityDevisDetailsListRootView;
    this.loader2 = loader2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevisDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevisDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot fixed to false, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_devis_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevisDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check because the root is always present; a root that is not a
      // ConstraintLayout fails with ClassCastException before any lookup.
      ConstraintLayout activityDevisDetailsListRootView = (ConstraintLayout) rootView;

      id = R.id.loader2;
      View loader2 = ViewBindings.findChildViewById(rootView, id);
      if (loader2 == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the stored field gives typed access to the loader's
      // children.
      LayoutLoaderBinding binding_loader2 = LayoutLoaderBinding.bind(loader2);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentDevisDetailsListBinding((ConstraintLayout) rootView,
          activityDevisDetailsListRootView, binding_loader2, recyclerView, binding_toolbar);
    }
    // Reached only through break missingId, while id still holds the last ID tried; for example,
    // it is R.id.toolbar when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
