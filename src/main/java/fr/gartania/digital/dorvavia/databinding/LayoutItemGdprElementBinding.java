/*
 * Binds one GDPR consent row: a label, a switch, a text view and the settings_consents_activation
 * container, under a LinearLayout root. inflate creates the tree from layout_item_gdpr_element and
 * delegates to bind. bind looks up the four children in a fixed order and throws at the first
 * missing one, so callers never receive a partially filled binding. Once built, an instance only
 * hands out these same views and holds no other state.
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

public final class LayoutItemGdprElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentLabel;

  /**
   * The consent toggle for this row; bind wires no listener, so its state is handled by whoever
   * holds the binding.
   */
  @NonNull
  public final SwitchCompat consentSwitch;

  /**
   * A second text view beside consentLabel, looked up under its own id.
   */
  @NonNull
  public final TextView consentTextview;

  /**
   * Resolved by the same id as in the access-code row binding, but only inside this layout's tree.
   */
  @NonNull
  public final LinearLayout settingsConsentsActivation;

  private LayoutItemGdprElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consentLabel, @NonNull SwitchCompat consentSwitch,
      @NonNull TextView consentTextview, @NonNull LinearLayout settingsConsentsActivation) {
    this.rootView = rootView;
    this.consentLabel = consentLabel;
    this.consentSwitch = consentSwitch;
    this.consentTextview = consentTextview;
    this.settingsConsentsActivation = settingsConsentsActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGdprElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGdprElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_item_gdpr_element, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGdprElementBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error message names the first absent view.
    int id;
    missingId: {
      id = R.id.consent_label;
      TextView consentLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentLabel == null) {
        break missingId;
      }

      id = R.id.consent_switch;
      SwitchCompat consentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = R.id.consent_textview;
      // Reached only when the label and switch exist; if this is missing, the settings container
      // lookup is skipped.
      TextView consentTextview = ViewBindings.findChildViewById(rootView, id);
      if (consentTextview == null) {
        break missingId;
      }

      id = R.id.settings_consents_activation;
      LinearLayout settingsConsentsActivation = ViewBindings.findChildViewById(rootView, id);
      if (settingsConsentsActivation == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a non-LinearLayout root raises a
      // ClassCastException, not the missing-view error.
      return new LayoutItemGdprElementBinding((LinearLayout) rootView, consentLabel, consentSwitch,
          consentTextview, settingsConsentsActivation);
    }
    // getResourceName converts the failing id into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
