/*
 * Gives typed access to the views of the layout_item_radio layout: a RadioButton, its label and an
 * inner LinearLayout. The inflate overloads inflate the layout and then call bind. bind resolves
 * the three children by id, in a fixed order, and wraps them with the root, which it casts to
 * LinearLayout. A missing child stops construction with an exception that names its resource.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutItemRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton itemRadioButton;

  @NonNull
  public final TextView itemRadioLabel;

  @NonNull
  public final LinearLayout settingsRadio;

  private LayoutItemRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemRadioButton, @NonNull TextView itemRadioLabel,
      @NonNull LinearLayout settingsRadio) {
    this.rootView = rootView;
    this.itemRadioButton = itemRadioButton;
    this.itemRadioLabel = itemRadioLabel;
    this.settingsRadio = settingsRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root is always the layout's own top view,
    // which bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRadioBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the id that was not found.
    int id;
    // A failed lookup breaks out with id on the missing child. For example, if the label is
    // present but settings_radio is not, the thrown message names settings_radio.
    missingId: {
      id = R.id.item_radio_button;
      RadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      id = R.id.item_radio_label;
      TextView itemRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioLabel == null) {
        break missingId;
      }

      id = R.id.settings_radio;
      LinearLayout settingsRadio = ViewBindings.findChildViewById(rootView, id);
      if (settingsRadio == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutItemRadioBinding((LinearLayout) rootView, itemRadioButton, itemRadioLabel,
          settingsRadio);
    }
    // The resource name makes the error readable instead of showing only a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
