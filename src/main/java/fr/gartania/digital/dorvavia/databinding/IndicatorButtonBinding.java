/*
 * Binds the two views of the indicator_button layout, a CheckableImageView icon and a
 * CheckedTextView label, to a root view by looking each up by id. inflate adds the layout's views
 * to a required parent and then binds that parent, so the parent becomes the root. bind fails with
 * a NullPointerException naming the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.common.squareradiobutton.CheckableImageView;

import java.util.Objects;

public final class IndicatorButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableImageView icon;

  @NonNull
  public final CheckedTextView label;

  private IndicatorButtonBinding(@NonNull View rootView, @NonNull CheckableImageView icon,
      @NonNull CheckedTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: the layout's views are attached straight to it, and it then
    // serves as the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.indicator_button, parent);
    return bind(parent);
  }

  @NonNull
  public static IndicatorButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break as soon as a view is missing, which leaves id holding
    // that view's id for the error below. The icon is checked before the label.
    missingId: {
      id = R.id.icon;
      CheckableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      CheckedTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new IndicatorButtonBinding(rootView, icon, label);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
