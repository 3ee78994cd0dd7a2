/*
 * Binds the invoice-sent end-screen layout to typed view fields. inflate loads the layout,
 * optionally adds its root to a parent, and always delegates to bind. bind resolves thirteen
 * children in a fixed order, two of them included sub-layouts that get their own binding objects.
 * It builds the instance only after all lookups succeed. Otherwise it reports the first missing id
 * by resource name in a NullPointerException.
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

public final class BevEndScreenInvoiceSendBinding implements ViewBinding {
  /**
   * Outer view of the layout, taken from bind's argument by casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, created by LayoutToolbarGenericBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  /**
   * Found by the id globalLayout, which differs from the id global_layout used for globalLayout1,
   * so the two fields are resolved separately.
   */
  @NonNull
  public final LinearLayout globalLayout;

  /**
   * Found by the id global_layout. The suffix only keeps the field name distinct from
   * globalLayout.
   */
  @NonNull
  public final LinearLayout globalLayout1;

  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  @NonNull
  public final CustomTextView invoiceIn90Days;

  @NonNull
  public final CustomTextView layoutMailMsg;

  @NonNull
  public final ImageView layoutMessagePicto;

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

  @NonNull
  public final LinearLayout mailLayout;

  private BevEndScreenInvoiceSendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull LinearLayout globalLayout,
      @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull CustomTextView invoiceIn90Days, @NonNull CustomTextView layoutMailMsg,
      @NonNull ImageView layoutMessagePicto, @NonNull CustomTextView layoutParagraphMsg,
      @NonNull CustomTextView layoutParagraphRef,
      @NonNull CustomTextView layoutParagraphRefTitle, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle, @NonNull LinearLayout mailLayout) {
    this.rootView = rootView;
    this.genericToolbar = genericToolbar;
    this.globalLayout = globalLayout;
    this.globalLayout1 = globalLayout1;
    this.includeFeedback = includeFeedback;
    this.invoiceIn90Days = invoiceIn90Days;
    this.layoutMailMsg = layoutMailMsg;
    this.layoutMessagePicto = layoutMessagePicto;
    this.layoutParagraphMsg = layoutParagraphMsg;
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

  /**
   * Passes a null parent with no attaching, so the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static BevEndScreenInvoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevEndScreenInvoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not the parent, is returned and bound.
    // Attaching is then done manually when requested.
    View root = inflater.inflate(R.layout.bev_end_screen_invoice_send, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevEndScreenInvoiceSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this block leaves id holding the missing view's id. Falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The toolbar include is looked up first, so if it is missing the error names
      // generic_toolbar even when other views are absent too.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.globalLayout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.global_layout;
      // Resolved after globalLayout. If only global_layout is absent, the loop has already passed
      // globalLayout, and the error names global_layout.
      LinearLayout globalLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout1 == null) {
        break missingId;
      }

      id = R.id.include_feedback;
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
      // Errors raised inside the included binding's bind are not caught and leave this method
      // unchanged.
      FeedbackEndScreenModuleBinding binding_includeFeedback = FeedbackEndScreenModuleBinding.bind(includeFeedback);

      id = R.id.invoice_in_90_days;
      CustomTextView invoiceIn90Days = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIn90Days == null) {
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

      id = R.id.mail_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      // All thirteen looked-up views are non-null here, matching the @NonNull fields.
      return new BevEndScreenInvoiceSendBinding((LinearLayout) rootView, binding_genericToolbar,
          globalLayout, globalLayout1, binding_includeFeedback, invoiceIn90Days, layoutMailMsg,
          layoutMessagePicto, layoutParagraphMsg, layoutParagraphRef, layoutParagraphRefTitle,
          layoutTitlePicto, layoutTitleTitle, mailLayout);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
