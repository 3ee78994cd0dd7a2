/*
 * Binds global_bev_error, a LinearLayout root, to typed fields for its title, message, picto,
 * button and two included layouts. bind looks up seven children in a fixed order and wraps the
 * feedback and toolbar views in their own bindings as soon as each is found. It stops at the first
 * missing id with a NullPointerException naming it. inflate builds the tree and hands its root to
 * bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class GlobalBevErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by the global_layout id; it is distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final Button layoutBtnButton;

  /**
   * Nested binding over the included feedback layout, built by
   * FeedbackEndScreenModuleBinding.bind.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding layoutFeedback;

  @NonNull
  public final CustomTextView layoutParagraphMsg;

  @NonNull
  public final ImageView layoutTitlePicto;

  @NonNull
  public final CustomTextView layoutTitleTitle;

  /**
   * Nested binding over the included generic toolbar, the last one built in bind.
   */
  @NonNull
  public final LayoutToolbarGenericBinding layoutToolbarGenericId;

  private GlobalBevErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout globalLayout,
      @NonNull Button layoutBtnButton, @NonNull FeedbackEndScreenModuleBinding layoutFeedback,
      @NonNull CustomTextView layoutParagraphMsg, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle,
      @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.layoutBtnButton = layoutBtnButton;
    this.layoutFeedback = layoutFeedback;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
    this.layoutToolbarGenericId = layoutToolbarGenericId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBevErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBevErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps root pointing at the layout's
    // own top view, which bind needs.
    View root = inflater.inflate(R.layout.global_bev_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBevErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.global_layout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.layout_btn_button;
      Button layoutBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButton == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      // Looked up as a plain View, since only the nested binding built from it is kept.
      View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }
      // Built before the later lookups run, so this nested bind happens even when a child checked
      // afterwards turns out to be missing.
      FeedbackEndScreenModuleBinding binding_layoutFeedback = FeedbackEndScreenModuleBinding.bind(layoutFeedback);

      id = R.id.layout_paragraph_msg;
      CustomTextView layoutParagraphMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphMsg == null) {
        break missingId;
      }

      id = R.id.layout_title_picto;
      ImageView layoutTitlePicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePicto == null) {
        break missingId;
      }

      id = R.id.layout_title_title;
      CustomTextView layoutTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTitle == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_generic_id;
      View layoutToolbarGenericId = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGenericId == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId);

      return new GlobalBevErrorBinding((LinearLayout) rootView, globalLayout, layoutBtnButton,
          binding_layoutFeedback, layoutParagraphMsg, layoutTitlePicto, layoutTitleTitle,
          binding_layoutToolbarGenericId);
    }
    // id still holds the first failing lookup. For example, if layout_title_picto is absent,
    // layout_paragraph_msg has already passed, and the message names layout_title_picto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
