/*
 * Wraps the bev_other_bev_end_screen layout in an object holding typed references to its views,
 * among them a mail section and the included feedback and toolbar sub-layouts. Callers inflate the
 * layout, optionally attaching it to a parent, or bind a root they already have; both paths end in
 * bind. bind looks up fourteen ids under the root in a fixed order, wraps each include in its own
 * binding, and throws a NullPointerException naming the first id it cannot find.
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

/**
 * Instances exist only through bind, which calls the private constructor after every lookup has
 * returned a view, so every public field is non-null.
 */
public final class BevOtherBevEndScreenBinding implements ViewBinding {
  /**
   * Root of the screen, kept as the LinearLayout produced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  /**
   * Found under R.id.globalLayout, which is separate from R.id.global_layout; both ids map to the
   * name globalLayout, so this field takes the suffix 1.
   */
  @NonNull
  public final LinearLayout globalLayout1;

  /**
   * Binding of the included view under R.id.include_feedback; its inner views are reached through
   * this nested object.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  /**
   * Found under R.id.layout_mail_msg; layoutMessagePicto and mailLayout are bound to their own ids
   * the same way.
   */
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
   * Found under R.id.mail_layout and looked up last, after all the other views.
   */
  @NonNull
  public final LinearLayout mailLayout;

  private BevOtherBevEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull CustomTextView layoutMailMsg, @NonNull ImageView layoutMessagePicto,
      @NonNull CustomTextView layoutParagraphImmat,
      @NonNull CustomTextView layoutParagraphMarque, @NonNull CustomTextView layoutParagraphMsg,
      @NonNull CustomTextView layoutParagraphRef, @NonNull CustomTextView layoutParagraphRefTitle,
      @NonNull ImageView layoutTitlePicto, @NonNull CustomTextView layoutTitleTitle,
      @NonNull LinearLayout mailLayout) {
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
    this.mailLayout = mailLayout;
  }

  /**
   * Returns the root that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root stays detached and gets no
   * container layout params.
   */
  @NonNull
  public static BevOtherBevEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevOtherBevEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root; parent, if
    // present, only supplies layout params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.bev_other_bev_end_screen, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevOtherBevEndScreenBinding bind(@NonNull View rootView) {
    // Last id tried; after a failed lookup it identifies the missing view for the exception
    // message.
    int id;
    // Every check inside this labeled block falls through on success and breaks to the throw on
    // the first null, so the declared lookup order decides which id is reported.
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
      // Looked up as a plain View, then passed to FeedbackEndScreenModuleBinding.bind, which can
      // throw its own missing-view error for views inside the include.
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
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

      id = R.id.mail_layout;
      // Example: if only mail_layout is absent, all thirteen earlier lookups pass, this one
      // breaks, and id still holds R.id.mail_layout when the throw is reached.
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new BevOtherBevEndScreenBinding((LinearLayout) rootView, globalLayout, globalLayout1,
          binding_includeFeedback, binding_includeToolbarGeneric, layoutMailMsg,
          layoutMessagePicto, layoutParagraphImmat, layoutParagraphMarque, layoutParagraphMsg,
          layoutParagraphRef, layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle,
          mailLayout);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ plus the
    // entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
