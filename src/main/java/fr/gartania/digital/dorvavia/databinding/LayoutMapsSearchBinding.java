/*
 * Binds the map search layout to typed fields: a RelativeLayout root holding a search field,
 * buttons, two recycler views, two overlays and an embedded filter layout. inflate expands the
 * layout and hands its root to bind. bind looks up twelve children in order and stops at the first
 * absent one, throwing a NullPointerException that names its id. The child under maps_filters is
 * passed to LayoutMapsSearchFilterItemBinding.bind instead of being stored as a plain view. As a
 * result, the nested layout's required views are checked in the same call, and its binding is kept
 * as a field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton mapsClearSearchButton;

  @NonNull
  public final ImageButton mapsFilterButton;

  @NonNull
  public final RelativeLayout mapsFilterLayoutOverlay;

  @NonNull
  public final RelativeLayout mapsFilterLayoutOverlay1;

  @NonNull
  public final RecyclerView mapsFilterRecyclerView;

  /**
   * This field holds a nested binding, not a view: use mapsFilters.getRoot() for the included
   * layout's root and its fields for the filter labels inside it.
   */
  @NonNull
  public final LayoutMapsSearchFilterItemBinding mapsFilters;

  @NonNull
  public final ImageButton mapsListButton;

  @NonNull
  public final ImageButton mapsLocateButton;

  @NonNull
  public final LinearLayout mapsSearch;

  @NonNull
  public final RecyclerView mapsSearchAutocompletion;

  @NonNull
  public final ImageButton mapsSearchButton;

  @NonNull
  public final EditText mapsSearchEdittext;

  private LayoutMapsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton mapsClearSearchButton, @NonNull ImageButton mapsFilterButton,
      @NonNull RelativeLayout mapsFilterLayoutOverlay,
      @NonNull RelativeLayout mapsFilterLayoutOverlay1,
      @NonNull RecyclerView mapsFilterRecyclerView,
      @NonNull LayoutMapsSearchFilterItemBinding mapsFilters,
      @NonNull ImageButton mapsListButton, @NonNull ImageButton mapsLocateButton,
      @NonNull LinearLayout mapsSearch, @NonNull RecyclerView mapsSearchAutocompletion,
      @NonNull ImageButton mapsSearchButton, @NonNull EditText mapsSearchEdittext) {
    this.rootView = rootView;
    this.mapsClearSearchButton = mapsClearSearchButton;
    this.mapsFilterButton = mapsFilterButton;
    this.mapsFilterLayoutOverlay = mapsFilterLayoutOverlay;
    this.mapsFilterLayoutOverlay1 = mapsFilterLayoutOverlay1;
    this.mapsFilterRecyclerView = mapsFilterRecyclerView;
    this.mapsFilters = mapsFilters;
    this.mapsListButton = mapsListButton;
    this.mapsLocateButton = mapsLocateButton;
    this.mapsSearch = mapsSearch;
    this.mapsSearchAutocompletion = mapsSearchAutocompletion;
    this.mapsSearchButton = mapsSearchButton;
    this.mapsSearchEdittext = mapsSearchEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; bind
    // later casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_maps_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in the
      // sequence is reported.
      id = R.id.maps_clear_search_button;
      ImageButton mapsClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsClearSearchButton == null) {
        break missingId;
      }

      id = R.id.maps_filter_button;
      ImageButton mapsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterButton == null) {
        break missingId;
      }

      id = R.id.maps_filter_layout_overlay;
      RelativeLayout mapsFilterLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.maps_filter_layout_overlay1;
      RelativeLayout mapsFilterLayoutOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterLayoutOverlay1 == null) {
        break missingId;
      }

      id = R.id.maps_filter_recycler_view;
      RecyclerView mapsFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.maps_filters;
      // Looked up as a plain View and checked for null here, before it is handed to the nested
      // bind.
      View mapsFilters = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilters == null) {
        break missingId;
      }
      // The nested bind throws on its own, naming whichever filter label is missing, or throws
      // ClassCastException if this view is not a LinearLayout. Either failure leaves this method
      // without passing through the label below.
      LayoutMapsSearchFilterItemBinding binding_mapsFilters = LayoutMapsSearchFilterItemBinding.bind(mapsFilters);

      id = R.id.maps_list_button;
      ImageButton mapsListButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsListButton == null) {
        break missingId;
      }

      id = R.id.maps_locate_button;
      ImageButton mapsLocateButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsLocateButton == null) {
        break missingId;
      }

      id = R.id.maps_search;
      LinearLayout mapsSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearch == null) {
        break missingId;
      }

      id = R.id.maps_search_autocompletion;
      RecyclerView mapsSearchAutocompletion = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchAutocompletion == null) {
        break missingId;
      }

      id = R.id.maps_search_button;
      ImageButton mapsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchButton == null) {
        break missingId;
      }

      id = R.id.maps_search_edittext;
      EditText mapsSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchEdittext == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-view error.
      return new LayoutMapsSearchBinding((RelativeLayout) rootView, mapsClearSearchButton,
          mapsFilterButton, mapsFilterLayoutOverlay, mapsFilterLayoutOverlay1,
          mapsFilterRecyclerView, binding_mapsFilters, mapsListButton, mapsLocateButton,
          mapsSearch, mapsSearchAutocompletion, mapsSearchButton, mapsSearchEdittext);
    }
    // id still holds the value set just before the failed lookup; for example, the edit text id if
    // only that last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
