/*
 * Binds the layout_broken_glass_form_red_checkbox layout, reading the same checkbox and label ids
 * as the other checkbox bindings from its own tree. Its root LinearLayout doubles as
 * checkboxContainer. inflate creates the views and passes the root to bind. bind looks up the box
 * and label in order, then either returns a fully populated instance or throws with the first
 * missing id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutBrokenGlassFormRedCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brokenGlassFormCheckbox;

  @NonNull
  public final CustomTextView brokenGlassFormCheckboxLabel;

  /**
   * Refers to the root itself, so getRoot and this field return the same view.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  /**
   * Private; bind builds the only instances, and only after both lookups have succeeded.
   */
  private LayoutBrokenGlassFormRedCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox brokenGlassFormCheckbox,
      @NonNull CustomTextView brokenGlassFormCheckboxLabel,
      @NonNull LinearLayout checkboxContainer) {
    this.rootView = rootView;
    this.brokenGlassFormCheckbox = brokenGlassFormCheckbox;
    this.brokenGlassFormCheckboxLabel = brokenGlassFormCheckboxLabel;
    this.checkboxContainer = checkboxContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrokenGlassFormRedCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokenGlassFormRedCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the next step attaches when requested, so the
    // binding always wraps the layout's own root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_broken_glass_form_red_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokenGlassFormRedCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.broken_glass_form_checkbox;
      CheckBox brokenGlassFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_checkbox_label;
      // Reached only when the checkbox was found, so a null result here reports the label's id.
      CustomTextView brokenGlassFormCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckboxLabel == null) {
        break missingId;
      }

      // Uses the root directly, so this assignment involves no lookup and cannot fail.
      LinearLayout checkboxContainer = (LinearLayout) rootView;

      return new LayoutBrokenGlassFormRedCheckboxBinding((LinearLayout) rootView,
          brokenGlassFormCheckbox, brokenGlassFormCheckboxLabel, checkboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
