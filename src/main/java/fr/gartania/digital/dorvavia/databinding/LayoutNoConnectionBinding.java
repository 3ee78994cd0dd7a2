/*
 * Binds a layout with a ConstraintLayout root that holds a LinearLayout, a CustomTextView message
 * and an ImageView. inflate creates the root, can attach it to a parent, and calls bind. bind
 * looks up the other three children by ID and requires all of them, or it throws with the name of
 * the first one missing. container and rootView end up holding the same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; findChildViewById searches only below the root, so this field is
   * assigned from the root instead of looked up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final ImageView noConnectionPicto;

  private LayoutNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout linearLayout7,
      @NonNull CustomTextView message, @NonNull ImageView noConnectionPicto) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout7 = linearLayout7;
    this.message = message;
    this.noConnectionPicto = noConnectionPicto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's layout parameters
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent is only allowed with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child is reported.
    int id;
    missingId: {
      // Lookups go linearLayout7, then message, then no_connection_picto, and the first one that
      // is absent decides the error.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_connection_picto;
      ImageView noConnectionPicto = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionPicto == null) {
        break missingId;
      }

      return new LayoutNoConnectionBinding((ConstraintLayout) rootView, container, linearLayout7,
          message, noConnectionPicto);
    }
    // Example: with linearLayout7 and message present but no no_connection_picto, id holds
    // R.id.no_connection_picto and the message ends in id/no_connection_picto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
