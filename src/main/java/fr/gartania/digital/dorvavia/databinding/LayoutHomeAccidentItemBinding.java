/*
 * Binds the home accident row layout, exposing its arrow image and title text as typed fields on a
 * LinearLayout root. inflate builds the tree from layout_home_accident_item, optionally adds it to
 * a parent, then calls bind. bind looks up the children in a fixed order and stops at the first
 * one it cannot find. In that case it throws instead of returning a partial binding. Every public
 * field is therefore non-null once an instance exists.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutHomeAccidentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeItemEspaceSinistreArrow;

  @NonNull
  public final CustomTextView homeItemEspaceSinistreTitle;

  private LayoutHomeAccidentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeItemEspaceSinistreArrow,
      @NonNull CustomTextView homeItemEspaceSinistreTitle) {
    this.rootView = rootView;
    this.homeItemEspaceSinistreArrow = homeItemEspaceSinistreArrow;
    this.homeItemEspaceSinistreTitle = homeItemEspaceSinistreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAccidentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAccidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens separately below, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.layout_home_accident_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAccidentItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the failure path knows which view was missing.
    int id;
    missingId: {
      id = R.id.home_item_espace_sinistre_arrow;
      ImageView homeItemEspaceSinistreArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeItemEspaceSinistreArrow == null) {
        break missingId;
      }

      id = R.id.home_item_espace_sinistre_title;
      // findChildViewById searches below rootView and returns null when no view has this id; a
      // view of another type here would fail on assignment instead.
      CustomTextView homeItemEspaceSinistreTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemEspaceSinistreTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as a
      // ClassCastException, not the missing-view error.
      return new LayoutHomeAccidentItemBinding((LinearLayout) rootView, homeItemEspaceSinistreArrow,
          homeItemEspaceSinistreTitle);
    }
    // Example: if the arrow exists but the title does not, id still holds
    // home_item_espace_sinistre_title, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
