/*
 * Binds the search filter layout, a LinearLayout root with four TextView labels, to typed fields.
 * A binding comes either from inflate or from LayoutMapsSearchBinding, which hands over the view
 * found under its maps_filters id. bind throws a NullPointerException naming the first absent
 * label.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsSearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final LinearLayout layoutMapsRoot;

  @NonNull
  public final TextView mapsFilterAll;

  @NonNull
  public final TextView mapsFilterItem;

  @NonNull
  public final TextView mapsFilterItemVitrage;

  @NonNull
  public final TextView mapsFilterReparateurs;

  private LayoutMapsSearchFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMapsRoot, @NonNull TextView mapsFilterAll,
      @NonNull TextView mapsFilterItem, @NonNull TextView mapsFilterItemVitrage,
      @NonNull TextView mapsFilterReparateurs) {
    this.rootView = rootView;
    this.layoutMapsRoot = layoutMapsRoot;
    this.mapsFilterAll = mapsFilterAll;
    this.mapsFilterItem = mapsFilterItem;
    this.mapsFilterItemVitrage = mapsFilterItemVitrage;
    this.mapsFilterReparateurs = mapsFilterReparateurs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maps_search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsSearchFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before a missing label could be reported.
      LinearLayout layoutMapsRoot = (LinearLayout) rootView;

      id = R.id.maps_filter_all;
      TextView mapsFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterAll == null) {
        break missingId;
      }

      id = R.id.maps_filter_item;
      TextView mapsFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterItem == null) {
        break missingId;
      }

      id = R.id.maps_filter_item_vitrage;
      TextView mapsFilterItemVitrage = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterItemVitrage == null) {
        break missingId;
      }

      id = R.id.maps_filter_reparateurs;
      TextView mapsFilterReparateurs = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterReparateurs == null) {
        break missingId;
      }

      // Reached only when all four labels were found under the root.
      return new LayoutMapsSearchFilterItemBinding((LinearLayout) rootView, layoutMapsRoot,
          mapsFilterAll, mapsFilterItem, mapsFilterItemVitrage, mapsFilterReparateurs);
    }
    // Example: with the first two labels present but maps_filter_item_vitrage absent, id holds
    // that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
