/*
 * Binds the feedback end-screen module layout to typed view references. inflate builds the view
 * tree, and bind collects the feedback button, the inner global layout and the message text view
 * under the root. The root itself is exposed twice, as getRoot() and as feedBackPart, so both
 * refer to the same LinearLayout.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FeedbackEndScreenModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by ID, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout feedBackPart;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final CustomTextView layoutListMsg;

  private FeedbackEndScreenModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedBackPart, @NonNull Button feedbackButton,
      @NonNull LinearLayout globalLayout, @NonNull CustomTextView layoutListMsg) {
    this.rootView = rootView;
    this.feedBackPart = feedBackPart;
    this.feedbackButton = feedbackButton;
    this.globalLayout = globalLayout;
    this.layoutListMsg = layoutListMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackEndScreenModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackEndScreenModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true makes the next line add the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.feedback_end_screen_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackEndScreenModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException here,
      // before any missing-view check runs.
      LinearLayout feedBackPart = (LinearLayout) rootView;

      // Checked in the order feedback_button, global_layout, layout_list_msg; when several are
      // missing, the first in that order is named.
      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.global_layout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.layout_list_msg;
      CustomTextView layoutListMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMsg == null) {
        break missingId;
      }

      return new FeedbackEndScreenModuleBinding((LinearLayout) rootView, feedBackPart,
          feedbackButton, globalLayout, layoutListMsg);
    }
    // Builds the message from the entry name of the ID that was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
