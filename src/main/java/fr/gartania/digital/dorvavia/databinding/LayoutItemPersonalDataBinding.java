/*
 * Gives direct, typed access to the views of the layout_item_personal_data layout: an image, a
 * name text, a SwitchCompat and an inner LinearLayout. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds the four children by id, casts the root to LinearLayout
 * and builds the holder, or throws an exception naming the first child it could not find. All
 * fields are final and set once in the private constructor, so each binding stays tied to the one
 * view tree it was built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutItemPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAccesCodeImage;

  @NonNull
  public final TextView itemAccesCodeName;

  @NonNull
  public final SwitchCompat itemAccesCodeSwitch;

  @NonNull
  public final LinearLayout settingsConsentsActivation;

  private LayoutItemPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAccesCodeImage, @NonNull TextView itemAccesCodeName,
      @NonNull SwitchCompat itemAccesCodeSwitch,
      @NonNull LinearLayout settingsConsentsActivation) {
    this.rootView = rootView;
    this.itemAccesCodeImage = itemAccesCodeImage;
    this.itemAccesCodeName = itemAccesCodeName;
    this.itemAccesCodeSwitch = itemAccesCodeSwitch;
    this.settingsConsentsActivation = settingsConsentsActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root and not the parent. parent is still passed so the root's layout params are
    // resolved against it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPersonalDataBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it holding the first child not found. The
    // lookups run in the order shown: if both the name and the switch are absent, the error names
    // item_acces_code_name.
    missingId: {
      id = R.id.item_acces_code_image;
      ImageView itemAccesCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccesCodeImage == null) {
        break missingId;
      }

      id = R.id.item_acces_code_name;
      TextView itemAccesCodeName = ViewBindings.findChildViewById(rootView, id);
      if (itemAccesCodeName == null) {
        break missingId;
      }

      id = R.id.item_acces_code_switch;
      SwitchCompat itemAccesCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemAccesCodeSwitch == null) {
        break missingId;
      }

      id = R.id.settings_consents_activation;
      LinearLayout settingsConsentsActivation = ViewBindings.findChildViewById(rootView, id);
      if (settingsConsentsActivation == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutItemPersonalDataBinding((LinearLayout) rootView, itemAccesCodeImage,
          itemAccesCodeName, itemAccesCodeSwitch, settingsConsentsActivation);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
