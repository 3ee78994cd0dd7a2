/*
 * Binds a layout rooted in a NestedScrollView that holds a RecyclerView and a TextView. inflate
 * creates the root, can attach it to a parent, and calls bind, which finds both children by ID.
 * The binding is built only if both are found; otherwise a NullPointerException names the first
 * one that is absent.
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

public final class LayoutOngletHowitdoingFoldableBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type, so a root of another type
   * fails the cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvListHowitdoing;

  @NonNull
  public final TextView tvHowitdoing;

  /**
   * Private so that only bind can construct it, after both lookups have returned non-null views.
   */
  private LayoutOngletHowitdoingFoldableBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvListHowitdoing, @NonNull TextView tvHowitdoing) {
    this.rootView = rootView;
    this.rvListHowitdoing = rvListHowitdoing;
    this.tvHowitdoing = tvHowitdoing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngletHowitdoingFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngletHowitdoingFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the scroll view itself, not parent, and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_onglet_howitdoing_foldable, parent, false);
    // addView is called on parent, so parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngletHowitdoingFoldableBinding bind(@NonNull View rootView) {
    int id;
    // rv_list_howitdoing is checked before tv_howitdoing, so if both are absent only the first is
    // reported.
    missingId: {
      id = R.id.rv_list_howitdoing;
      RecyclerView rvListHowitdoing = ViewBindings.findChildViewById(rootView, id);
      if (rvListHowitdoing == null) {
        break missingId;
      }

      id = R.id.tv_howitdoing;
      TextView tvHowitdoing = ViewBindings.findChildViewById(rootView, id);
      if (tvHowitdoing == null) {
        break missingId;
      }

      return new LayoutOngletHowitdoingFoldableBinding((NestedScrollView) rootView, rvListHowitdoing,
          tvHowitdoing);
    }
    // For instance, a root that lacks tv_howitdoing gives a message ending in id/tv_howitdoing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
