/*
 * Connects the five child views of the layout_geolocated_phone_call layout resource to typed final
 * fields: a RelativeLayout container, an EditText, two TextViews and an ImageView. Unlike the
 * follow-up item bindings, its root is a LinearLayout, which both the rootView field and getRoot
 * expose. Both inflate methods end in bind, which either finds all five ids or throws a
 * NullPointerException naming the first missing one.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance.
 */
public final class LayoutGeolocatedPhoneCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout geolocatedPhoneCallContentContainer;

  /**
   * The binding holds a reference to the live EditText, so text is read from and written to the
   * view itself through this field.
   */
  @NonNull
  public final EditText geolocatedPhoneCallEditText;

  @NonNull
  public final TextView geolocatedPhoneCallMessageLabel;

  @NonNull
  public final ImageView geolocatedPhoneCallPin;

  @NonNull
  public final TextView geolocatedPhoneCallTitleLabel;

  /**
   * bind calls this only after each of the five lookups has returned a view.
   */
  private LayoutGeolocatedPhoneCallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout geolocatedPhoneCallContentContainer,
      @NonNull EditText geolocatedPhoneCallEditText,
      @NonNull TextView geolocatedPhoneCallMessageLabel, @NonNull ImageView geolocatedPhoneCallPin,
      @NonNull TextView geolocatedPhoneCallTitleLabel) {
    this.rootView = rootView;
    this.geolocatedPhoneCallContentContainer = geolocatedPhoneCallContentContainer;
    this.geolocatedPhoneCallEditText = geolocatedPhoneCallEditText;
    this.geolocatedPhoneCallMessageLabel = geolocatedPhoneCallMessageLabel;
    this.geolocatedPhoneCallPin = geolocatedPhoneCallPin;
    this.geolocatedPhoneCallTitleLabel = geolocatedPhoneCallTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the layout's own top view.
    return rootView;
  }

  @NonNull
  public static LayoutGeolocatedPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeolocatedPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, because attachToRoot is false, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_geolocated_phone_call, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeolocatedPhoneCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.geolocated_phone_call_content_container;
      // The lookup searches descendants of rootView, so the container must sit below the root and
      // not be the root itself.
      RelativeLayout geolocatedPhoneCallContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (geolocatedPhoneCallContentContainer == null) {
        break missingId;
      }

      id = R.id.geolocated_phone_call_edit_text;
      EditText geolocatedPhoneCallEditText = ViewBindings.findChildViewById(rootView, id);
      if (geolocatedPhoneCallEditText == null) {
        break missingId;
      }

      id = R.id.geolocated_phone_call_message_label;
      TextView geolocatedPhoneCallMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (geolocatedPhoneCallMessageLabel == null) {
        break missingId;
      }

      id = R.id.geolocated_phone_call_pin;
      ImageView geolocatedPhoneCallPin = ViewBindings.findChildViewById(rootView, id);
      if (geolocatedPhoneCallPin == null) {
        break missingId;
      }

      id = R.id.geolocated_phone_call_title_label;
      TextView geolocatedPhoneCallTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (geolocatedPhoneCallTitleLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root class throws a
      // ClassCastException here.
      return new LayoutGeolocatedPhoneCallBinding((LinearLayout) rootView,
          geolocatedPhoneCallContentContainer, geolocatedPhoneCallEditText,
          geolocatedPhoneCallMessageLabel, geolocatedPhoneCallPin, geolocatedPhoneCallTitleLabel);
    }
    // The id is resolved to a package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing geolocated_phone_call_pin throws after three successful
    // lookups, with that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
