/*
 * Gives typed access to the two text views of one row layout, a left column and a right column.
 * Callers either call inflate, which builds the row layout and passes its root to bind, or call
 * bind on a view they already have. bind looks up each child by resource id and returns a filled
 * instance, or throws an exception naming the first id it did not find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class AccidentArrayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumnLeft;

  @NonNull
  public final TextView tvColumnRight;

  private AccidentArrayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumnLeft, @NonNull TextView tvColumnRight) {
    this.rootView = rootView;
    this.tvColumnLeft = tvColumnLeft;
    this.tvColumnRight = tvColumnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccidentArrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccidentArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the parent only supplies layout parameters.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.accident_array_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccidentArrayItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only failure exit. A failed lookup breaks out with id still set to
    // the id just tried. If both columns are missing, only tv_column_left is reported.
    missingId: {
      id = R.id.tv_column_left;
      TextView tvColumnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnLeft == null) {
        break missingId;
      }

      id = R.id.tv_column_right;
      TextView tvColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnRight == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AccidentArrayItemBinding((LinearLayout) rootView, tvColumnLeft, tvColumnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
