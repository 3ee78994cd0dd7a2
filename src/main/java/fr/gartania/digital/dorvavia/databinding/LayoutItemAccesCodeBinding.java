/*
 * Binds an access-code setting row that pairs a name text with a SwitchCompat inside a
 * LinearLayout root. inflate creates the tree from layout_item_acces_code and passes it to bind.
 * bind checks for the name, then the switch, then the settings_consents_activation container, and
 * throws at the first one that is absent. Once built, a binding exposes three non-null views that
 * stay fixed for its lifetime. Listening to the switch and setting the name are left to whoever
 * holds the binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutItemAccesCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAccesCodeName;

  /**
   * The toggle for this row; bind only finds it and attaches no listener.
   */
  @NonNull
  public final SwitchCompat itemAccesCodeSwitch;

  /**
   * A child container found by id, distinct from rootView unless the layout gives the root that
   * id.
   */
  @NonNull
  public final LinearLayout settingsConsentsActivation;

  private LayoutItemAccesCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAccesCodeName, @NonNull SwitchCompat itemAccesCodeSwitch,
      @NonNull LinearLayout settingsConsentsActivation) {
    this.rootView = rootView;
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
  public static LayoutItemAccesCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccesCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // relies on when casting.
    View root = inflater.inflate(R.layout.layout_item_acces_code, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccesCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the thrown message names the first missing view.
    int id;
    missingId: {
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
      // This id is also looked up by the GDPR element binding, so each of the two layouts must
      // define it for its own binding to succeed.
      LinearLayout settingsConsentsActivation = ViewBindings.findChildViewById(rootView, id);
      if (settingsConsentsActivation == null) {
        break missingId;
      }

      // The root is cast last; a layout whose root isn't a LinearLayout fails with a
      // ClassCastException only after all three children are found.
      return new LayoutItemAccesCodeBinding((LinearLayout) rootView, itemAccesCodeName,
          itemAccesCodeSwitch, settingsConsentsActivation);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
