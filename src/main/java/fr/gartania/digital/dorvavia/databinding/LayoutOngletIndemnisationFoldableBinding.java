/*
 * Binds a layout rooted in a NestedScrollView that holds a RecyclerView and a TextView, and
 * exposes both as final fields. inflate creates the root, can attach it to a parent, and hands it
 * to bind. bind finds the two children by ID in order and builds the binding only when both exist;
 * otherwise it throws with the resource name of the first missing one.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutOngletIndemnisationFoldableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvListIndemnisations;

  @NonNull
  public final TextView tvIndemnisations;

  /**
   * Reached only from bind, with both children already checked to be non-null.
   */
  private LayoutOngletIndemnisationFoldableBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvListIndemnisations, @NonNull TextView tvIndemnisations) {
    this.rootView = rootView;
    this.rvListIndemnisations = rvListIndemnisations;
    this.tvIndemnisations = tvIndemnisations;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngletIndemnisationFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngletIndemnisationFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.layout_onglet_indemnisation_foldable, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngletIndemnisationFoldableBinding bind(@NonNull View rootView) {
    int id;
    // If rv_list_indemnisations is absent, tv_indemnisations is never looked up and the error
    // names the list instead.
    missingId: {
      id = R.id.rv_list_indemnisations;
      RecyclerView rvListIndemnisations = ViewBindings.findChildViewById(rootView, id);
      if (rvListIndemnisations == null) {
        break missingId;
      }

      id = R.id.tv_indemnisations;
      TextView tvIndemnisations = ViewBindings.findChildViewById(rootView, id);
      if (tvIndemnisations == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new LayoutOngletIndemnisationFoldableBinding((NestedScrollView) rootView,
          rvListIndemnisations, tvIndemnisations);
    }
    // For example, a root that has the list but not tv_indemnisations gives a message ending in
    // id/tv_indemnisations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
