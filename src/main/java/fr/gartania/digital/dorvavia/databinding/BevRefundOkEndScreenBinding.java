/*
 * Binds the views of the bev_refund_ok_end_screen layout to typed fields so callers never do their
 * own id lookups. Either inflate overload inflates that layout and hands its root to bind. bind
 * looks up each required child by id, wraps the two included sub-layouts in their own bindings,
 * and passes everything to the private constructor. A missing child stops the lookups and raises a
 * NullPointerException naming that id. An instance holds only these references, and getRoot gives
 * the LinearLayout root for the caller to display.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class BevRefundOkEndScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id global_layout; globalLayout1 below comes from the separate id globalLayout,
   * so the two fields hold different views.
   */
  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final LinearLayout globalLayout1;

  /**
   * A nested binding, not a View: its root is the view found under include_feedback, and that
   * sub-layout's children are reached through its own fields.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  /**
   * Also a nested binding, built from the view under include_toolbar_generic before the lookups
   * that follow it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final CustomTextView layoutMailMsg;

  @NonNull
  public final CustomTextView layoutMessageMsgInfo;

  @NonNull
  public final ImageView layoutMessagePicto;

  @NonNull
  public final ImageView layoutMessagePictoInfo;

  @NonNull
  public final CustomTextView layoutParagraphFranchiseLabel;

  @NonNull
  public final CustomTextView layoutParagraphImmat;

  @NonNull
  public final CustomTextView layoutParagraphMarque;

  @NonNull
  public final CustomTextView layoutParagraphMsg;

  @NonNull
  public final CustomTextView layoutParagraphPaymentLabel;

  @NonNull
  public final CustomTextView layoutParagraphRef;

  @NonNull
  public final CustomTextView layoutParagraphRefTitle;

  @NonNull
  public final ImageView layoutTitlePicto;

  @NonNull
  public final CustomTextView layoutTitleTitle;

  @NonNull
  public final LinearLayout mailLayout;

  /**
   * Only bind calls this, and only after every argument was found non-null, so each final field is
   * set once and holds a view for the binding's lifetime.
   */
  private BevRefundOkEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull CustomTextView layoutMailMsg, @NonNull CustomTextView layoutMessageMsgInfo,
      @NonNull ImageView layoutMessagePicto, @NonNull ImageView layoutMessagePictoInfo,
      @NonNull CustomTextView layoutParagraphFranchiseLabel,
      @NonNull CustomTextView layoutParagraphImmat, @NonNull CustomTextView layoutParagraphMarque,
      @NonNull CustomTextView layoutParagraphMsg,
      @NonNull CustomTextView layoutParagraphPaymentLabel, @NonNull CustomTextView layoutParagraphRef,
      @NonNull CustomTextView layoutParagraphRefTitle, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle, @NonNull LinearLayout mailLayout) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.globalLayout1 = globalLayout1;
    this.includeFeedback = includeFeedback;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.layoutMailMsg = layoutMailMsg;
    this.layoutMessageMsgInfo = layoutMessageMsgInfo;
    this.layoutMessagePicto = layoutMessagePicto;
    this.layoutMessagePictoInfo = layoutMessagePictoInfo;
    this.layoutParagraphFranchiseLabel = layoutParagraphFranchiseLabel;
    this.layoutParagraphImmat = layoutParagraphImmat;
    this.layoutParagraphMarque = layoutParagraphMarque;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutParagraphPaymentLabel = layoutParagraphPaymentLabel;
    this.layoutParagraphRef = layoutParagraphRef;
    this.layoutParagraphRefTitle = layoutParagraphRefTitle;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
    this.mailLayout = mailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BevRefundOkEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller adds getRoot() to its hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevRefundOkEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding the view; attaching by hand below keeps bind working on the
    // layout's own root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.bev_refund_ok_end_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present, and throws otherwise; rootView
   * must also be a LinearLayout, since the constructor call casts it once all lookups pass.
   */
  @NonNull
  public static BevRefundOkEndScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view's id and
    // skips the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.global_layout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.globalLayout;
      LinearLayout globalLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout1 == null) {
        break missingId;
      }

      id = R.id.include_feedback;
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
      // Binding the included layout at this point means a view missing inside it throws from
      // FeedbackEndScreenModuleBinding.bind before any later lookup here runs.
      FeedbackEndScreenModuleBinding binding_includeFeedback = FeedbackEndScreenModuleBinding.bind(includeFeedback);

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.layout_mail_msg;
      CustomTextView layoutMailMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailMsg == null) {
        break missingId;
      }

      id = R.id.layout_message_msg_info;
      CustomTextView layoutMessageMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageMsgInfo == null) {
        break missingId;
      }

      id = R.id.layout_message_picto;
      ImageView layoutMessagePicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagePicto == null) {
        break missingId;
      }

      id = R.id.layout_message_picto_info;
      ImageView layoutMessagePictoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagePictoInfo == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_franchise_label;
      CustomTextView layoutParagraphFranchiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphFranchiseLabel == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_immat;
      CustomTextView layoutParagraphImmat = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphImmat == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_marque;
      CustomTextView layoutParagraphMarque = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphMarque == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_msg;
      CustomTextView layoutParagraphMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphMsg == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_payment_label;
      CustomTextView layoutParagraphPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphPaymentLabel == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_ref;
      CustomTextView layoutParagraphRef = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphRef == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_ref_title;
      CustomTextView layoutParagraphRefTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphRefTitle == null) {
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

      id = R.id.mail_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new BevRefundOkEndScreenBinding((LinearLayout) rootView, globalLayout, globalLayout1,
          binding_includeFeedback, binding_includeToolbarGeneric, layoutMailMsg,
          layoutMessageMsgInfo, layoutMessagePicto, layoutMessagePictoInfo,
          layoutParagraphFranchiseLabel, layoutParagraphImmat, layoutParagraphMarque,
          layoutParagraphMsg, layoutParagraphPaymentLabel, layoutParagraphRef,
          layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle, mailLayout);
    }
    // getResourceName gives a package:type/entry name; for example, if mail_layout is the only
    // absent view, the seventeen earlier lookups pass, id stays R.id.mail_layout, and the message
    // ends with the app's package followed by :id/mail_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
