/*
 * Wraps the activity_contract_detail layout in a typed holder for its loader, its RecyclerView,
 * and nested bindings for the included error and toolbar layouts, so callers do not look views up
 * by hand. Both inflate overloads inflate the layout and pass its root to bind. bind resolves each
 * required child in a fixed order and, if one is absent, throws a NullPointerException naming the
 * first missing id. All fields are final and are set only by the private constructor, which only
 * bind calls.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityContractDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * errorLayout and toolbar are nested bindings, built by calling the included layout's own bind
   * on the found view, so their children are reached through these fields rather than through this
   * class.
   */
  @NonNull
  public final FragmentIhmGeneratorErrorBinding errorLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private ActivityContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentIhmGeneratorErrorBinding errorLayout, @NonNull ProgressBar loader,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to the parent by hand afterwards,
    // because inflate with true would return the parent, not the layout's own top view that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing;
    // if error_layout and loader are found but recycler_view is not, the message reports
    // recycler_view.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      FragmentIhmGeneratorErrorBinding binding_errorLayout = FragmentIhmGeneratorErrorBinding.bind(errorLayout);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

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

      return new ActivityContractDetailBinding((ConstraintLayout) rootView, binding_errorLayout,
          loader, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
