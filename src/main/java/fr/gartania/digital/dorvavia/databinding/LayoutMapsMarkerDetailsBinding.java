/*
 * Inflates the layout_maps_marker_details resource and holds its root and three descendant views
 * in typed final fields. Both inflate overloads end in bind, which looks each view up by id and
 * hands them to the private constructor. An instance therefore exists only when every required
 * view was found.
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

public final class LayoutMapsMarkerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final LinearLayout mapsMarkerDetails;

  @NonNull
  public final FrameLayout mapsMarkerDetailsContent;

  @NonNull
  public final View mapsMarkerDetailsShadow;

  @NonNull
  public final View mapsMarkerDetailsSwipeIndicator;

  private LayoutMapsMarkerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapsMarkerDetails, @NonNull FrameLayout mapsMarkerDetailsContent,
      @NonNull View mapsMarkerDetailsShadow, @NonNull View mapsMarkerDetailsSwipeIndicator) {
    this.rootView = rootView;
    this.mapsMarkerDetails = mapsMarkerDetails;
    this.mapsMarkerDetailsContent = mapsMarkerDetailsContent;
    this.mapsMarkerDetailsShadow = mapsMarkerDetailsShadow;
    this.mapsMarkerDetailsSwipeIndicator = mapsMarkerDetailsSwipeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent is still passed so it can supply the root's
    // layout params. When attachToParent is true, parent must be non-null for the explicit addView
    // to work.
    View root = inflater.inflate(R.layout.layout_maps_marker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsMarkerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error below with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the inflated root is not
      // a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.maps_marker_details_content;
      FrameLayout mapsMarkerDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsContent == null) {
        break missingId;
      }

      id = R.id.maps_marker_details_shadow;
      View mapsMarkerDetailsShadow = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsShadow == null) {
        break missingId;
      }

      id = R.id.maps_marker_details_swipe_indicator;
      View mapsMarkerDetailsSwipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsSwipeIndicator == null) {
        break missingId;
      }

      return new LayoutMapsMarkerDetailsBinding((LinearLayout) rootView, linearLayout,
          mapsMarkerDetailsContent, mapsMarkerDetailsShadow, mapsMarkerDetailsSwipeIndicator);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
