/*
 * Binds the views of the bev_invoice_problem_end_screen layout to typed final fields, so screen
 * code can fill them without repeated lookups. inflate builds
 * R.layout.bev_invoice_problem_end_screen and forwards the root to bind, which may also be called
 * on an existing root. bind checks fourteen required ids in a fixed order and wraps the feedback
 * and toolbar sub-layouts in their own bindings. It passes the results to the private constructor,
 * so a returned instance has no null field. The first missing id ends the lookups and is reported
 * in a NullPointerException.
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

public final class BevInvoiceProblemEndScreenBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  /**
   * Bound to R.id.globalLayout, which is a separate id from R.id.global_layout used for
   * globalLayout.
   */
  @NonNull
  public final LinearLayout globalLayout1;

  /**
   * Wraps the view with id layout_feedback, whereas the two bindings above use include_feedback
   * and the field name includeFeedback for the same binding type.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding layoutFeedback;

  @NonNull
  public final CustomTextView layoutMailMsg;

  @NonNull
  public final ImageView layoutMessagePicto;

  @NonNull
  public final CustomTextView layoutParagraphImmat;

  @NonNull
  public final CustomTextView layoutParagraphMarque;

  @NonNull
  public final CustomTextView layoutParagraphMsg;

  @NonNull
  public final CustomTextView layoutParagraphRef;

  @NonNull
  public final CustomTextView layoutParagraphRefTitle;

  @NonNull
  public final ImageView layoutTitlePicto;

  @NonNull
  public final CustomTextView layoutTitleTitle;

  /**
   * Wraps the view with id layout_toolbar_generic_id; the other two bindings reach the same
   * binding type through includeToolbarGeneric and the id include_toolbar_generic.
   */
  @NonNull
  public final LayoutToolbarGenericBinding layoutToolbarGenericId;

  @NonNull
  public final LinearLayout mailLayout;

  /**
   * The toolbar binding comes near the end of this parameter list, not right after the feedback
   * binding as in the other two constructors, and bind passes its arguments in this same order.
   */
  private BevInvoiceProblemEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding layoutFeedback,
      @NonNull CustomTextView layoutMailMsg, @NonNull ImageView layoutMessagePicto,
      @NonNull CustomTextView layoutParagraphImmat,
      @NonNull CustomTextView layoutParagraphMarque,
      @NonNull CustomTextView layoutParagraphMsg, @NonNull CustomTextView layoutParagraphRef,
      @NonNull CustomTextView layoutParagraphRefTitle, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle,
      @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId,
      @NonNull LinearLayout mailLayout) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.globalLayout1 = globalLayout1;
    this.layoutFeedback = layoutFeedback;
    this.layoutMailMsg = layoutMailMsg;
    this.layoutMessagePicto = layoutMessagePicto;
    this.layoutParagraphImmat = layoutParagraphImmat;
    this.layoutParagraphMarque = layoutParagraphMarque;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutParagraphRef = layoutParagraphRef;
    this.layoutParagraphRefTitle = layoutParagraphRefTitle;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
    this.layoutToolbarGenericId = layoutToolbarGenericId;
    this.mailLayout = mailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static BevInvoiceProblemEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the layout root that bind casts rather than
   * the parent. A non-null parent is required when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static BevInvoiceProblemEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bev_invoice_problem_end_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevInvoiceProblemEndScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the first view not found;
    // findChildViewById searches all descendants of rootView.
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

      id = R.id.layout_feedback;
      View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }
      // Binding the included feedback layout can throw on its own if that sub-layout lacks one of
      // its required views.
      FeedbackEndScreenModuleBinding binding_layoutFeedback = FeedbackEndScreenModuleBinding.bind(layoutFeedback);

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

      id = R.id.layout_toolbar_generic_id;
      View layoutToolbarGenericId = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGenericId == null) {
        break missingId;
      }
      // The toolbar sub-layout is checked and bound only after the twelve lookups before it have
      // passed, so a missing title view is reported ahead of any toolbar problem.
      LayoutToolbarGenericBinding binding_layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId);

      id = R.id.mail_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new BevInvoiceProblemEndScreenBinding((LinearLayout) rootView, globalLayout,
          globalLayout1, binding_layoutFeedback, layoutMailMsg, layoutMessagePicto,
          layoutParagraphImmat, layoutParagraphMarque, layoutParagraphMsg, layoutParagraphRef,
          layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle, binding_layoutToolbarGenericId,
          mailLayout);
    }
    // Example: if layout_mail_msg is missing, the first three lookups succeed, id stays at
    // R.id.layout_mail_msg, and the message ends with that resource's name in
    // package:id/layout_mail_msg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
