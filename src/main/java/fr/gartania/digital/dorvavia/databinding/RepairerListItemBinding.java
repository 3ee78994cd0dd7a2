/*
 * Binds the repairer_list_item layout, a LinearLayout row with four text views and an icon. bind
 * takes the root itself as the mapsListItem field, then resolves the five child ids in order and
 * throws with the name of the first one missing. Both inflate variants end in bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class RepairerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a separately named field for the row container.
   */
  @NonNull
  public final LinearLayout mapsListItem;

  @NonNull
  public final TextView mapsRepairerAddress;

  @NonNull
  public final TextView mapsRepairerDistance;

  @NonNull
  public final TextView mapsRepairerFamilly;

  @NonNull
  public final ImageView mapsRepairerIco;

  @NonNull
  public final TextView mapsRepairerName;

  private RepairerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapsListItem, @NonNull TextView mapsRepairerAddress,
      @NonNull TextView mapsRepairerDistance, @NonNull TextView mapsRepairerFamilly,
      @NonNull ImageView mapsRepairerIco, @NonNull TextView mapsRepairerName) {
    this.rootView = rootView;
    this.mapsListItem = mapsListItem;
    this.mapsRepairerAddress = mapsRepairerAddress;
    this.mapsRepairerDistance = mapsRepairerDistance;
    this.mapsRepairerFamilly = mapsRepairerFamilly;
    this.mapsRepairerIco = mapsRepairerIco;
    this.mapsRepairerName = mapsRepairerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.repairer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws a ClassCastException
      // even when every child id is present.
      LinearLayout mapsListItem = (LinearLayout) rootView;

      // Setting id before each search lets the code after the block report the failing view. For
      // example, if maps_repairer_familly is absent, the address and distance views are found, id
      // holds that id, and the message names it.
      id = R.id.maps_repairer_address;
      TextView mapsRepairerAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerAddress == null) {
        break missingId;
      }

      id = R.id.maps_repairer_distance;
      TextView mapsRepairerDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerDistance == null) {
        break missingId;
      }

      id = R.id.maps_repairer_familly;
      TextView mapsRepairerFamilly = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerFamilly == null) {
        break missingId;
      }

      id = R.id.maps_repairer_ico;
      ImageView mapsRepairerIco = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerIco == null) {
        break missingId;
      }

      id = R.id.maps_repairer_name;
      TextView mapsRepairerName = ViewBindings.findChildViewById(rootView, id);
      if (mapsRepairerName == null) {
        break missingId;
      }

      return new RepairerListItemBinding((LinearLayout) rootView, mapsListItem, mapsRepairerAddress,
          mapsRepairerDistance, mapsRepairerFamilly, mapsRepairerIco, mapsRepairerName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
