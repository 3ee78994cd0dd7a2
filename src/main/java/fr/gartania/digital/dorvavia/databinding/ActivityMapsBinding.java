/*
 * Binds the activity_maps layout. inflate loads the layout and passes its root to bind. bind looks
 * up six child views by id. It wraps the four included sub-layouts in their own binding classes
 * and builds one holder whose public final fields give direct access to each view. bind is where
 * the layout is checked: if any listed child is absent it throws, naming that id's resource, so a
 * returned binding has every field non-null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Two fields share the LayoutMapsMarkerDetailsBinding type because two different views,
   * maps_info_partners and maps_my_marker_details, are each bound with that same class.
   */
  @NonNull
  public final LayoutMapsMarkerDetailsBinding mapsInfoPartners;

  @NonNull
  public final LinearLayout mapsListLayout;

  /**
   * Holds the loader's binding rather than the raw View, so the loader's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoaderBinding mapsLoader;

  @NonNull
  public final LayoutMapsMarkerDetailsBinding mapsMyMarkerDetails;

  @NonNull
  public final LayoutMapsSearchBinding mapsSearchField;

  @NonNull
  public final LayoutNavBarBinding navBar;

  private ActivityMapsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMapsMarkerDetailsBinding mapsInfoPartners,
      @NonNull LinearLayout mapsListLayout, @NonNull LayoutLoaderBinding mapsLoader,
      @NonNull LayoutMapsMarkerDetailsBinding mapsMyMarkerDetails,
      @NonNull LayoutMapsSearchBinding mapsSearchField, @NonNull LayoutNavBarBinding navBar) {
    this.rootView = rootView;
    this.mapsInfoPartners = mapsInfoPartners;
    this.mapsListLayout = mapsListLayout;
    this.mapsLoader = mapsLoader;
    this.mapsMyMarkerDetails = mapsMyMarkerDetails;
    this.mapsSearchField = mapsSearchField;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is not attached and gets no layout parameters from
    // a container. The caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // from it. attachToRoot stays false so the new root, not the parent, is returned, and
    // attaching happens in the addView below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.maps_info_partners;
      View mapsInfoPartners = ViewBindings.findChildViewById(rootView, id);
      if (mapsInfoPartners == null) {
        break missingId;
      }
      // Each included view is bound right after it is found. The nested bind checks that layout's
      // own views and can throw before any later id in this method is checked.
      LayoutMapsMarkerDetailsBinding binding_mapsInfoPartners = LayoutMapsMarkerDetailsBinding.bind(mapsInfoPartners);

      id = R.id.maps_list_layout;
      LinearLayout mapsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapsListLayout == null) {
        break missingId;
      }

      id = R.id.maps_loader;
      View mapsLoader = ViewBindings.findChildViewById(rootView, id);
      if (mapsLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_mapsLoader = LayoutLoaderBinding.bind(mapsLoader);

      id = R.id.maps_my_marker_details;
      View mapsMyMarkerDetails = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyMarkerDetails == null) {
        break missingId;
      }
      LayoutMapsMarkerDetailsBinding binding_mapsMyMarkerDetails = LayoutMapsMarkerDetailsBinding.bind(mapsMyMarkerDetails);

      id = R.id.maps_search_field;
      View mapsSearchField = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchField == null) {
        break missingId;
      }
      LayoutMapsSearchBinding binding_mapsSearchField = LayoutMapsSearchBinding.bind(mapsSearchField);

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      LayoutNavBarBinding binding_navBar = LayoutNavBarBinding.bind(navBar);

      // Casts the root to FrameLayout. A layout with a root of another type fails here with
      // ClassCastException, after all six children were already found.
      return new ActivityMapsBinding((FrameLayout) rootView, binding_mapsInfoPartners,
          mapsListLayout, binding_mapsLoader, binding_mapsMyMarkerDetails, binding_mapsSearchField,
          binding_navBar);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in lookup order. For example, if maps_loader is absent, the two earlier lookups
    // succeed, the error names maps_loader, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
