/*
 * Wraps the layout_pin_code_indicator_item layout: a LinearLayout root with one FrameLayout child,
 * circleSelectFrame. The inflate overloads build the tree and pass it to bind. bind throws a
 * NullPointerException naming circle_select_frame if that child cannot be found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutPinCodeIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circleSelectFrame;

  private LayoutPinCodeIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circleSelectFrame) {
    this.rootView = rootView;
    this.circleSelectFrame = circleSelectFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinCodeIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinCodeIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve the root's layout parameters. addView below does
    // the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pin_code_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinCodeIndicatorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_select_frame;
      FrameLayout circleSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (circleSelectFrame == null) {
        break missingId;
      }

      return new LayoutPinCodeIndicatorItemBinding((LinearLayout) rootView, circleSelectFrame);
    }
    // With a single lookup, id here is always R.id.circle_select_frame, giving a message that ends
    // in a name of the form package:id/circle_select_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
