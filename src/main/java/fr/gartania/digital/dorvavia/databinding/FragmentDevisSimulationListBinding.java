/*
 * Binds the fragment_devis_simulation_list layout, a NestedScrollView root holding one required
 * RecyclerView. inflate builds the tree detached, adds it to the parent only when asked, and calls
 * bind. bind returns the binding, or throws a NullPointerException if
 * devis_simul_list_recycler_view is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentDevisSimulationListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView devisSimulListRecyclerView;

  private FragmentDevisSimulationListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView devisSimulListRecyclerView) {
    this.rootView = rootView;
    this.devisSimulListRecyclerView = devisSimulListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevisSimulationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevisSimulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_devis_simulation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevisSimulationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so whenever the exception below is thrown, id names this
      // view.
      id = R.id.devis_simul_list_recycler_view;
      RecyclerView devisSimulListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devisSimulListRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root fails with
      // ClassCastException.
      return new FragmentDevisSimulationListBinding((NestedScrollView) rootView,
          devisSimulListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
