/*
 * Binds the layout_broken_glass_form_checkbox layout, which holds a CheckBox and a CustomTextView
 * label inside a LinearLayout root. inflate creates the tree and calls bind. bind looks up the box
 * and then the label by id, and either throws naming the missing one or returns a binding in which
 * checkboxContainer and getRoot give the same root view.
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

public final class LayoutBrokenGlassFormCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brokenGlassFormCheckbox;

  @NonNull
  public final CustomTextView brokenGlassFormCheckboxLabel;

  /**
   * Not a separate child: bind stores the root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  /**
   * Private, so instances exist only after bind has found both child views.
   */
  private LayoutBrokenGlassFormCheckboxBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBrokenGlassFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokenGlassFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for its layout params but without attaching, so the result is the
    // layout's root; attaching comes next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_broken_glass_form_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokenGlassFormCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.broken_glass_form_checkbox;
      // Null here means the layout lacks this id, which sends control to the throw below.
      CheckBox brokenGlassFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_checkbox_label;
      CustomTextView brokenGlassFormCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckboxLabel == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container, so this step cannot fail.
      LinearLayout checkboxContainer = (LinearLayout) rootView;

      return new LayoutBrokenGlassFormCheckboxBinding((LinearLayout) rootView,
          brokenGlassFormCheckbox, brokenGlassFormCheckboxLabel, checkboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full resource name of the id being looked up when the search stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
