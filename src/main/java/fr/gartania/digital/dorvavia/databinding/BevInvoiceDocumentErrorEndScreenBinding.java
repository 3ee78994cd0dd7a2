/*
 * Keeps typed references to every view of the bev_invoice_document_error_end_screen layout, so
 * screen code can set texts and images without looking them up each time. inflate builds
 * R.layout.bev_invoice_document_error_end_screen and passes its root to bind; bind can also be
 * called directly on an existing root. bind looks up fourteen required children, including two ids
 * that differ only in spelling, and turns the two included sub-layouts into their own bindings.
 * Only then does it call the private constructor, so no field of a returned instance is null. If
 * any id is absent, bind throws NullPointerException naming it.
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

public final class BevInvoiceDocumentErrorEndScreenBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  /**
   * Bound to R.id.globalLayout, an id distinct from R.id.global_layout held by globalLayout; the
   * suffix keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout globalLayout1;

  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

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
   * Bound to R.id.mail_layout_invoice_document; the invoice problem binding uses a different id,
   * mail_layout, for its field mailLayout, so code written against one binding does not carry over
   * unchanged.
   */
  @NonNull
  public final LinearLayout mailLayoutInvoiceDocument;

  /**
   * Several parameters share a type, so the argument order in the call at the end of bind must
   * match this list; a swap would still compile and silently bind the wrong views.
   */
  private BevInvoiceDocumentErrorEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull CustomTextView layoutMailMsg, @NonNull ImageView layoutMessagePicto,
      @NonNull CustomTextView layoutParagraphImmat,
      @NonNull CustomTextView layoutParagraphMarque,
      @NonNull CustomTextView layoutParagraphMsg, @NonNull CustomTextView layoutParagraphRef,
      @NonNull CustomTextView layoutParagraphRefTitle, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle,
      @NonNull LinearLayout mailLayoutInvoiceDocument) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.globalLayout1 = globalLayout1;
    this.includeFeedback = includeFeedback;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.layoutMailMsg = layoutMailMsg;
    this.layoutMessagePicto = layoutMessagePicto;
    this.layoutParagraphImmat = layoutParagraphImmat;
    this.layoutParagraphMarque = layoutParagraphMarque;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutParagraphRef = layoutParagraphRef;
    this.layoutParagraphRefTitle = layoutParagraphRefTitle;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
    this.mailLayoutInvoiceDocument = mailLayoutInvoiceDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and remains
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static BevInvoiceDocumentErrorEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because it would then return the parent instead of the
   * layout root that bind expects. Attachment happens here with addView, which requires a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static BevInvoiceDocumentErrorEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bev_invoice_document_error_end_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevInvoiceDocumentErrorEndScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out of this block leaves it set to the first
    // view that could not be found; later lookups are not attempted.
    missingId: {
      id = R.id.global_layout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      // Looked up separately from global_layout above; the layout must contain both ids.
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
      // The nested bind can throw for a view missing inside the included feedback layout, before
      // any later lookup here runs.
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

      id = R.id.mail_layout_invoice_document;
      LinearLayout mailLayoutInvoiceDocument = ViewBindings.findChildViewById(rootView, id);
      if (mailLayoutInvoiceDocument == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast fails with ClassCastException if the layout's root
      // element is not a LinearLayout.
      return new BevInvoiceDocumentErrorEndScreenBinding((LinearLayout) rootView, globalLayout,
          globalLayout1, binding_includeFeedback, binding_includeToolbarGeneric, layoutMailMsg,
          layoutMessagePicto, layoutParagraphImmat, layoutParagraphMarque, layoutParagraphMsg,
          layoutParagraphRef, layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle,
          mailLayoutInvoiceDocument);
    }
    // Example: if only mail_layout_invoice_document is absent, the thirteen earlier lookups
    // succeed, id still holds R.id.mail_layout_invoice_document when the block is left, and
    // getResourceName yields that name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
