/*
 * Wraps the layout_paragraph_item layout, whose LinearLayout root is exposed both through getRoot
 * and as globalLayout, together with one CustomTextView found by id. bind throws a
 * NullPointerException naming layout_paragraph_msg when that child is missing.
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

public final class LayoutParagraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final CustomTextView layoutParagraphMsg;

  private LayoutParagraphItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull CustomTextView layoutParagraphMsg) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.layoutParagraphMsg = layoutParagraphMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paragraph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParagraphItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // globalLayout is the root itself rather than a child lookup, so no id is recorded for it. A
      // root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout globalLayout = (LinearLayout) rootView;

      id = R.id.layout_paragraph_msg;
      CustomTextView layoutParagraphMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphMsg == null) {
        break missingId;
      }

      return new LayoutParagraphItemBinding((LinearLayout) rootView, globalLayout,
          layoutParagraphMsg);
    }
    // The only way to reach this line is a failed layout_paragraph_msg lookup. So id always holds
    // R.id.layout_paragraph_msg, and the message ends with a name of the form
    // package:id/layout_paragraph_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
