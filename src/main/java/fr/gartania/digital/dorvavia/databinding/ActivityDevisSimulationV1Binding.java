/*
 * Binds activity_devis_simulation_v1, exposing a RecyclerView, a ProgressBar loader, and nested
 * bindings for the included error and generic toolbar layouts. Both inflate overloads end in bind.
 * bind checks devis_simul_list_recycler_view, error_layout, loader and toolbar in that order, and
 * builds the binding only when every one is present. It uses the same error and toolbar binding
 * types as ActivityContractDetailBinding, so both screens expose the same sub-binding fields.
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

public final class ActivityDevisSimulationV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devisSimulListRecyclerView;

  @NonNull
  public final FragmentIhmGeneratorErrorBinding errorLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private ActivityDevisSimulationV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devisSimulListRecyclerView,
      @NonNull FragmentIhmGeneratorErrorBinding errorLayout, @NonNull ProgressBar loader,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.devisSimulListRecyclerView = devisSimulListRecyclerView;
    this.errorLayout = errorLayout;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevisSimulationV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevisSimulationV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_devis_simulation_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevisSimulationV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one; if the recycler view and
      // error layout are found but loader is missing, the break leaves id at R.id.loader and the
      // exception names loader.
      id = R.id.devis_simul_list_recycler_view;
      RecyclerView devisSimulListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devisSimulListRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout's bind runs right away, so any failure it raises surfaces here, before
      // loader or toolbar are looked up.
      FragmentIhmGeneratorErrorBinding binding_errorLayout = FragmentIhmGeneratorErrorBinding.bind(errorLayout);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar, like errorLayout, is found as a plain View and only becomes typed once the
      // included layout's binding wraps it.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // The constructor's parameter order differs from the lookup order only in naming; each
      // argument must land in the parameter of matching type and meaning.
      return new ActivityDevisSimulationV1Binding((ConstraintLayout) rootView,
          devisSimulListRecyclerView, binding_errorLayout, loader, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
