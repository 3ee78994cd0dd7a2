/*
 * Wraps the layout_placeholder_item layout, a LinearLayout root holding one CustomTextView,
 * layoutPlaceholderMsg. Both inflate overloads end in bind. bind returns the binding when that
 * child is found by id and otherwise throws a NullPointerException naming layout_placeholder_msg.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView layoutPlaceholderMsg;

  private LayoutPlaceholderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView layoutPlaceholderMsg) {
    this.rootView = rootView;
    this.layoutPlaceholderMsg = layoutPlaceholderMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout_ attributes on the root are not turned into
    // layout parameters, so the caller that attaches the returned root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_placeholder_msg;
      CustomTextView layoutPlaceholderMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholderMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the child lookup, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutPlaceholderItemBinding((LinearLayout) rootView, layoutPlaceholderMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
