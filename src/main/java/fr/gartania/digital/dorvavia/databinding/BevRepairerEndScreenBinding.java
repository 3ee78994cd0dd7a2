/*
 * Binds the views of the bev_repairer_end_screen layout to typed fields, including three buttons
 * and two included sub-layouts. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each of the thirteen required children in turn and builds the binding
 * through the private constructor. The first child that cannot be found ends the search with a
 * NullPointerException naming its id, so a caller gets either a fully populated binding or an
 * exception.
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

public final class BevRepairerEndScreenBinding implements ViewBinding {
  /**
   * Root view, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailInfoBloc;

  @NonNull
  public final Button layoutBtnButtonCall;

  @NonNull
  public final Button layoutBtnButtonGo;

  /**
   * Nested binding for the feedback sub-layout, built from the view under layout_feedback; its
   * children are reached through its own fields.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding layoutFeedback;

  @NonNull
  public final LinearLayout layoutListItem;

  @NonNull
  public final CustomTextView layoutListMsg;

  @NonNull
  public final CustomTextView layoutMailMsg;

  @NonNull
  public final ImageView layoutMessagePicto;

  @NonNull
  public final Button layoutRdvButton;

  @NonNull
  public final ImageView layoutTitlePicto;

  @NonNull
  public final CustomTextView layoutTitleTitle;

  /**
   * Nested binding for the toolbar sub-layout, built from the view under
   * layout_toolbar_generic_id.
   */
  @NonNull
  public final LayoutToolbarGenericBinding layoutToolbarGenericId;

  @NonNull
  public final CustomTextView repairerInfoEndScreen;

  /**
   * Called only from bind once every reference has been found, so no public field is ever left
   * null.
   */
  private BevRepairerEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailInfoBloc, @NonNull Button layoutBtnButtonCall,
      @NonNull Button layoutBtnButtonGo, @NonNull FeedbackEndScreenModuleBinding layoutFeedback,
      @NonNull LinearLayout layoutListItem, @NonNull CustomTextView layoutListMsg,
      @NonNull CustomTextView layoutMailMsg, @NonNull ImageView layoutMessagePicto,
      @NonNull Button layoutRdvButton, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle,
      @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId,
      @NonNull CustomTextView repairerInfoEndScreen) {
    this.rootView = rootView;
    this.emailInfoBloc = emailInfoBloc;
    this.layoutBtnButtonCall = layoutBtnButtonCall;
    this.layoutBtnButtonGo = layoutBtnButtonGo;
    this.layoutFeedback = layoutFeedback;
    this.layoutListItem = layoutListItem;
    this.layoutListMsg = layoutListMsg;
    this.layoutMailMsg = layoutMailMsg;
    this.layoutMessagePicto = layoutMessagePicto;
    this.layoutRdvButton = layoutRdvButton;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
    this.layoutToolbarGenericId = layoutToolbarGenericId;
    this.repairerInfoEndScreen = repairerInfoEndScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BevRepairerEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevRepairerEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bev_repairer_end_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every required id among its descendants and must be a LinearLayout, or this
   * throws.
   */
  @NonNull
  public static BevRepairerEndScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Breaking out of this block leaves id set to the failed lookup, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.email_info_bloc;
      LinearLayout emailInfoBloc = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoBloc == null) {
        break missingId;
      }

      id = R.id.layout_btn_button_call;
      Button layoutBtnButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButtonCall == null) {
        break missingId;
      }

      id = R.id.layout_btn_button_go;
      Button layoutBtnButtonGo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButtonGo == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }
      // A view missing inside the feedback sub-layout makes this nested bind throw its own
      // exception before the lookups after it run.
      FeedbackEndScreenModuleBinding binding_layoutFeedback = FeedbackEndScreenModuleBinding.bind(layoutFeedback);

      id = R.id.layout_list_item;
      LinearLayout layoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItem == null) {
        break missingId;
      }

      id = R.id.layout_list_msg;
      CustomTextView layoutListMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMsg == null) {
        break missingId;
      }

      id = R.id.layout_mail_msg;
      CustomTextView layoutMailMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailMsg == null) {
        break missingId;
      }

      id = R.id.layout_message_picto;
      ImageView layoutMessagePicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagePicto == null) {
        break missingId;
      }

      id = R.id.layout_rdv_button;
      Button layoutRdvButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutRdvButton == null) {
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
      // Same pattern as the feedback sub-layout: the toolbar's own children are checked here,
      // before repairer_info_end_screen is looked up.
      LayoutToolbarGenericBinding binding_layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId);

      id = R.id.repairer_info_end_screen;
      CustomTextView repairerInfoEndScreen = ViewBindings.findChildViewById(rootView, id);
      if (repairerInfoEndScreen == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a wrong root type surfaces as
      // ClassCastException and not as a missing-view error.
      return new BevRepairerEndScreenBinding((LinearLayout) rootView, emailInfoBloc,
          layoutBtnButtonCall, layoutBtnButtonGo, binding_layoutFeedback, layoutListItem,
          layoutListMsg, layoutMailMsg, layoutMessagePicto, layoutRdvButton, layoutTitlePicto,
          layoutTitleTitle, binding_layoutToolbarGenericId, repairerInfoEndScreen);
    }
    // For example, if layout_rdv_button is absent, the eight lookups before it pass, id holds
    // R.id.layout_rdv_button, and its resource name ends in id/layout_rdv_button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
