/*
 * Wraps the dialog_fragment_strings_picker layout: a FrameLayout root holding a NumberPicker, an
 * inner LinearLayout and cancel and validate buttons. inflate builds the views, attaches them only
 * on request and passes them to bind. bind resolves the four children in a fixed order and throws
 * with the name of the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class DialogFragmentStringsPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButtonPicker;

  @NonNull
  public final LinearLayout datePickerLayout;

  /**
   * Typed as NumberPicker; the view under string_picker must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final NumberPicker stringPicker;

  @NonNull
  public final Button validateButtonPicker;

  private DialogFragmentStringsPickerBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelButtonPicker, @NonNull LinearLayout datePickerLayout,
      @NonNull NumberPicker stringPicker, @NonNull Button validateButtonPicker) {
    this.rootView = rootView;
    this.cancelButtonPicker = cancelButtonPicker;
    this.datePickerLayout = datePickerLayout;
    this.stringPicker = stringPicker;
    this.validateButtonPicker = validateButtonPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStringsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStringsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for layout params but attaches nothing; addView below does that
    // and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_strings_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStringsPickerBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup under way, so the message names the view that stopped
    // the binding.
    int id;
    missingId: {
      // The order is cancel button, layout, picker, validate button. If only the validate button
      // is missing, the first three lookups succeed and validate_button_picker is reported.
      id = R.id.cancel_button_picker;
      Button cancelButtonPicker = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonPicker == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.string_picker;
      NumberPicker stringPicker = ViewBindings.findChildViewById(rootView, id);
      if (stringPicker == null) {
        break missingId;
      }

      id = R.id.validate_button_picker;
      Button validateButtonPicker = ViewBindings.findChildViewById(rootView, id);
      if (validateButtonPicker == null) {
        break missingId;
      }

      // Reached only when every child was found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogFragmentStringsPickerBinding((FrameLayout) rootView, cancelButtonPicker,
          datePickerLayout, stringPicker, validateButtonPicker);
    }
    // Builds the package:id/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
