/*
 * Inflates the layout_maps_marker_list resource and exposes its root plus a RecyclerView, two
 * ImageButtons, an EditText and a CustomTextView as typed final fields. Both inflate overloads end
 * in bind, which resolves each child by id and builds the instance through the private
 * constructor. A binding is returned only when all five children exist; otherwise bind throws
 * before any object is built.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutMapsMarkerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root view for both arguments.
   */
  @NonNull
  public final LinearLayout mapListLayout;

  @NonNull
  public final RecyclerView mapsListRecyclerView;

  @NonNull
  public final ImageButton mapsMarkerListBackButton;

  @NonNull
  public final ImageButton mapsMarkerListClearSearchButton;

  @NonNull
  public final EditText mapsMarkerListSearchEdittext;

  @NonNull
  public final CustomTextView mapsMarkerListTitle;

  private LayoutMapsMarkerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapListLayout, @NonNull RecyclerView mapsListRecyclerView,
      @NonNull ImageButton mapsMarkerListBackButton,
      @NonNull ImageButton mapsMarkerListClearSearchButton,
      @NonNull EditText mapsMarkerListSearchEdittext,
      @NonNull CustomTextView mapsMarkerListTitle) {
    this.rootView = rootView;
    this.mapListLayout = mapListLayout;
    this.mapsListRecyclerView = mapsListRecyclerView;
    this.mapsMarkerListBackButton = mapsMarkerListBackButton;
    this.mapsMarkerListClearSearchButton = mapsMarkerListClearSearchButton;
    this.mapsMarkerListSearchEdittext = mapsMarkerListSearchEdittext;
    this.mapsMarkerListTitle = mapsMarkerListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsMarkerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller must add
    // getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsMarkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the layout's own root. Passing parent still
    // lets it provide layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_maps_marker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsMarkerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error below with the id of the missing view.
    int id;
    missingId: {
      // Throws ClassCastException here, before any id lookup, if the layout root is not a
      // LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Lookups run in field order, so the first null decides which id is reported. For example,
      // if both buttons are missing, only maps_marker_list_back_button appears in the message.
      id = R.id.maps_list_recycler_view;
      RecyclerView mapsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.maps_marker_list_back_button;
      ImageButton mapsMarkerListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerListBackButton == null) {
        break missingId;
      }

      id = R.id.maps_marker_list_clear_search_button;
      ImageButton mapsMarkerListClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerListClearSearchButton == null) {
        break missingId;
      }

      id = R.id.maps_marker_list_search_edittext;
      EditText mapsMarkerListSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerListSearchEdittext == null) {
        break missingId;
      }

      id = R.id.maps_marker_list_title;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // that is not a CustomTextView fails with ClassCastException rather than the missing-view
      // error.
      CustomTextView mapsMarkerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerListTitle == null) {
        break missingId;
      }

      return new LayoutMapsMarkerListBinding((LinearLayout) rootView, linearLayout,
          mapsListRecyclerView, mapsMarkerListBackButton, mapsMarkerListClearSearchButton,
          mapsMarkerListSearchEdittext, mapsMarkerListTitle);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
