/*
 * Holds typed references to the views of the maps_activity_layout layout so callers need no
 * repeated id lookups. Both inflate methods build the view tree and pass it to bind, which
 * resolves each required id under the root in a fixed order and throws for the first one missing.
 * Four included sub-layouts are wrapped in their own binding classes, and their bind methods run
 * inside this one, so a view missing inside them also fails here. The root must be a FrameLayout,
 * and each field is set once in the constructor.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class MapsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout bevRepairerInfos;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordBottomSheet;

  @NonNull
  public final FragmentContainerView coordDelegSelectedItem;

  @NonNull
  public final FragmentContainerView gmsMap;

  @NonNull
  public final LayoutBevRepairerInfosBinding layoutBevInfos;

  @NonNull
  public final LayoutMapsMyDelegationDetailsBinding layoutMaps;

  @NonNull
  public final FragmentContainerView mapsListLayoutSelectedItem;

  @NonNull
  public final LayoutLoaderBinding mapsLoader;

  @NonNull
  public final FragmentContainerView mapsSearchField;

  @NonNull
  public final LayoutNavBarBinding navBar;

  private MapsActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout bevRepairerInfos, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordBottomSheet,
      @NonNull FragmentContainerView coordDelegSelectedItem, @NonNull FragmentContainerView gmsMap,
      @NonNull LayoutBevRepairerInfosBinding layoutBevInfos,
      @NonNull LayoutMapsMyDelegationDetailsBinding layoutMaps,
      @NonNull FragmentContainerView mapsListLayoutSelectedItem,
      @NonNull LayoutLoaderBinding mapsLoader, @NonNull FragmentContainerView mapsSearchField,
      @NonNull LayoutNavBarBinding navBar) {
    this.rootView = rootView;
    this.bevRepairerInfos = bevRepairerInfos;
    this.container = container;
    this.coordBottomSheet = coordBottomSheet;
    this.coordDelegSelectedItem = coordDelegSelectedItem;
    this.gmsMap = gmsMap;
    this.layoutBevInfos = layoutBevInfos;
    this.layoutMaps = layoutMaps;
    this.mapsListLayoutSelectedItem = mapsListLayoutSelectedItem;
    this.mapsLoader = mapsLoader;
    this.mapsSearchField = mapsSearchField;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent supplies layout parameters but the inflater does not
    // add the view; the adding is done by hand just below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.maps_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so any break leaves id naming the view that was
    // not found. For example, if gms_map is absent, the four earlier lookups succeed, id holds
    // R.id.gms_map, and the exception names that resource.
    missingId: {
      id = R.id.bev_repairer_infos;
      CoordinatorLayout bevRepairerInfos = ViewBindings.findChildViewById(rootView, id);
      if (bevRepairerInfos == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coord_bottom_sheet;
      CoordinatorLayout coordBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (coordBottomSheet == null) {
        break missingId;
      }

      id = R.id.coord_deleg_selected_item;
      FragmentContainerView coordDelegSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (coordDelegSelectedItem == null) {
        break missingId;
      }

      id = R.id.gms_map;
      FragmentContainerView gmsMap = ViewBindings.findChildViewById(rootView, id);
      if (gmsMap == null) {
        break missingId;
      }

      id = R.id.layout_bev_infos;
      // An included layout is fetched as a plain View and then bound by its own class, whose bind
      // may throw for a view missing inside the include.
      View layoutBevInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutBevInfos == null) {
        break missingId;
      }
      LayoutBevRepairerInfosBinding binding_layoutBevInfos = LayoutBevRepairerInfosBinding.bind(layoutBevInfos);

      id = R.id.layout_maps;
      View layoutMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaps == null) {
        break missingId;
      }
      LayoutMapsMyDelegationDetailsBinding binding_layoutMaps = LayoutMapsMyDelegationDetailsBinding.bind(layoutMaps);

      id = R.id.maps_list_layout_selected_item;
      FragmentContainerView mapsListLayoutSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (mapsListLayoutSelectedItem == null) {
        break missingId;
      }

      id = R.id.maps_loader;
      View mapsLoader = ViewBindings.findChildViewById(rootView, id);
      if (mapsLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_mapsLoader = LayoutLoaderBinding.bind(mapsLoader);

      id = R.id.maps_search_field;
      FragmentContainerView mapsSearchField = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchField == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      LayoutNavBarBinding binding_navBar = LayoutNavBarBinding.bind(navBar);

      // The FrameLayout cast runs only after every lookup has passed, so a root of the wrong type
      // fails with a ClassCastException rather than a missing-id error.
      return new MapsActivityLayoutBinding((FrameLayout) rootView, bevRepairerInfos, container,
          coordBottomSheet, coordDelegSelectedItem, gmsMap, binding_layoutBevInfos,
          binding_layoutMaps, mapsListLayoutSelectedItem, binding_mapsLoader, mapsSearchField,
          binding_navBar);
    }
    // Reached only by a break. Turns the failing numeric id into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
