/*
 * Binds the layout_broken_glass_form_checkbox_vertical layout into typed fields for its CheckBox,
 * its CustomTextView label and its LinearLayout root. bind uses the same ids as
 * LayoutBrokenGlassFormCheckboxBinding, but reads them from this layout's own tree. inflate builds
 * the tree and passes it to bind. bind either returns an instance whose checkboxContainer is the
 * root itself, or throws naming the first missing id.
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

public final class LayoutBrokenGlassFormCheckboxVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brokenGlassFormCheckbox;

  @NonNull
  public final CustomTextView brokenGlassFormCheckboxLabel;

  /**
   * Holds the root view, the same object that getRoot returns, and not a child found by id.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  /**
   * Called only from bind, once the box and label are both present.
   */
  private LayoutBrokenGlassFormCheckboxVerticalBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBrokenGlassFormCheckboxVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokenGlassFormCheckboxVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so that the root receives layout params; attaching is done below when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_broken_glass_form_checkbox_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokenGlassFormCheckboxVerticalBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.broken_glass_form_checkbox;
      // Looked up before the label, so if both are missing this id is the one reported.
      CheckBox brokenGlassFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_checkbox_label;
      CustomTextView brokenGlassFormCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckboxLabel == null) {
        break missingId;
      }

      // Takes the root directly instead of searching by id, so no failure is possible at this
      // step.
      LinearLayout checkboxContainer = (LinearLayout) rootView;

      // Casting rootView throws ClassCastException unless the layout's root is a LinearLayout.
      return new LayoutBrokenGlassFormCheckboxVerticalBinding((LinearLayout) rootView,
          brokenGlassFormCheckbox, brokenGlassFormCheckboxLabel, checkboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by the resource name of the id that was current when the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
