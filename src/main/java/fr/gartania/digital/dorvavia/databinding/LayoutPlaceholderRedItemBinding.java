/*
 * Wraps the layout_placeholder_red_item layout, a LinearLayout root holding one CustomTextView,
 * layoutPlaceholderRedMsg. The inflate overloads hand the new root to bind. bind builds the
 * binding once that child is found and otherwise throws a NullPointerException carrying its
 * resource name.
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

public final class LayoutPlaceholderRedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView layoutPlaceholderRedMsg;

  private LayoutPlaceholderRedItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView layoutPlaceholderRedMsg) {
    this.rootView = rootView;
    this.layoutPlaceholderRedMsg = layoutPlaceholderRedMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters to the root without adding the
    // root to it. addView below attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_placeholder_red_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderRedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_placeholder_red_msg;
      CustomTextView layoutPlaceholderRedMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholderRedMsg == null) {
        break missingId;
      }

      return new LayoutPlaceholderRedItemBinding((LinearLayout) rootView, layoutPlaceholderRedMsg);
    }
    // This line is reached only when the single lookup fails, so id is
    // R.id.layout_placeholder_red_msg and the message ends with a name of the form
    // package:id/layout_placeholder_red_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
