/*
 * Gives typed access to the vertical red checkbox row of the broken glass form: its checkbox, its
 * label and its outer LinearLayout. Both inflate overloads build the view tree and pass the root
 * to bind. bind looks up each required child in turn and throws with the first missing id, or else
 * returns a holder whose fields never change. checkboxContainer and the root are the same
 * LinearLayout object, so either can be used for the outer row.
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

public final class LayoutBrokenGlassFormRedCheckboxVerticalBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brokenGlassFormCheckbox;

  @NonNull
  public final CustomTextView brokenGlassFormCheckboxLabel;

  /**
   * Not found by id: bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  private LayoutBrokenGlassFormRedCheckboxVerticalBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBrokenGlassFormRedCheckboxVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokenGlassFormRedCheckboxVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; a
    // non-null parent is still used to create layout params.
    View root = inflater.inflate(R.layout.layout_broken_glass_form_red_checkbox_vertical, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokenGlassFormRedCheckboxVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block past the return and reaches the throw, with id still set to the
    // failed lookup; if the checkbox is found but the label is missing, id holds the label's id
    // and the message names that entry.
    missingId: {
      id = R.id.broken_glass_form_checkbox;
      CheckBox brokenGlassFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_checkbox_label;
      CustomTextView brokenGlassFormCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCheckboxLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException, not
      // the missing-view message.
      LinearLayout checkboxContainer = (LinearLayout) rootView;

      return new LayoutBrokenGlassFormRedCheckboxVerticalBinding((LinearLayout) rootView,
          brokenGlassFormCheckbox, brokenGlassFormCheckboxLabel, checkboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
