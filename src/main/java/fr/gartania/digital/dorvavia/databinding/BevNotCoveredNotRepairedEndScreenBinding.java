/*
 * Wraps the bev_not_covered_not_repaired_end_screen layout in an object that holds a typed
 * reference to each of its required views, so callers look them up only once. There are two ways
 * in: inflate the layout, and optionally add it to a parent, or pass an already inflated root to
 * bind. Both ways end in bind, which looks up eighteen ids under the root in a fixed order and
 * wraps the two included sub-layouts in their own binding objects. If any id has no view, bind
 * throws a NullPointerException that names the first missing id. After construction the object
 * keeps no state beyond these references.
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

/**
 * Every public field is final and non-null once an instance exists, because the only constructor
 * is private and is called only from bind, after every lookup has succeeded.
 */
public final class BevNotCoveredNotRepairedEndScreenBinding implements ViewBinding {
  /**
   * Root of the screen, typed as the LinearLayout that bind casts it to, and handed out by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  /**
   * Found under R.id.globalLayout, an id separate from global_layout; both ids map to the name
   * globalLayout, so this field carries the suffix 1.
   */
  @NonNull
  public final LinearLayout globalLayout1;

  /**
   * Binding for the view found under R.id.include_feedback, built by
   * FeedbackEndScreenModuleBinding.bind; that layout's own views are reached through this object.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  /**
   * Binding for the view under R.id.include_toolbar_generic, built the same way as
   * includeFeedback.
   */
  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  /**
   * Found under R.id.layout_btn_find_repairer; bind only finds the button and attaches no listener
   * to it.
   */
  @NonNull
  public final Button layoutBtnFindRepairer;

  /**
   * The layoutList fields form two parallel sets, one without a suffix and one ending in 2, each
   * made of a container, a message and a picto bound to its own id.
   */
  @NonNull
  public final LinearLayout layoutListItem;

  @NonNull
  public final LinearLayout layoutListItem2;

  @NonNull
  public final CustomTextView layoutListMsg;

  @NonNull
  public final CustomTextView layoutListMsg2;

  @NonNull
  public final ImageView layoutListPicto;

  @NonNull
  public final ImageView layoutListPicto2;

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

  private BevNotCoveredNotRepairedEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull Button layoutBtnFindRepairer, @NonNull LinearLayout layoutListItem,
      @NonNull LinearLayout layoutListItem2, @NonNull CustomTextView layoutListMsg,
      @NonNull CustomTextView layoutListMsg2, @NonNull ImageView layoutListPicto,
      @NonNull ImageView layoutListPicto2, @NonNull CustomTextView layoutParagraphImmat,
      @NonNull CustomTextView layoutParagraphMarque, @NonNull CustomTextView layoutParagraphMsg,
      @NonNull CustomTextView layoutParagraphRef, @NonNull CustomTextView layoutParagraphRefTitle,
      @NonNull ImageView layoutTitlePicto, @NonNull CustomTextView layoutTitleTitle) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.globalLayout1 = globalLayout1;
    this.includeFeedback = includeFeedback;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.layoutBtnFindRepairer = layoutBtnFindRepairer;
    this.layoutListItem = layoutListItem;
    this.layoutListItem2 = layoutListItem2;
    this.layoutListMsg = layoutListMsg;
    this.layoutListMsg2 = layoutListMsg2;
    this.layoutListPicto = layoutListPicto;
    this.layoutListPicto2 = layoutListPicto2;
    this.layoutParagraphImmat = layoutParagraphImmat;
    this.layoutParagraphMarque = layoutParagraphMarque;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutParagraphRef = layoutParagraphRef;
    this.layoutParagraphRefTitle = layoutParagraphRefTitle;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
  }

  /**
   * Returns the root that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static BevNotCoveredNotRepairedEndScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevNotCoveredNotRepairedEndScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is always false; attaching
    // is done below, so that the inflated root is what gets bound, since inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.bev_not_covered_not_repaired_end_screen, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevNotCoveredNotRepairedEndScreenBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; when a lookup breaks out, this is the id that the
    // error reports.
    int id;
    // Each successful lookup falls through to the next one. The first null result jumps past the
    // return to the throw at the end, so when several views are missing, only the earliest one in
    // this order is reported.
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
      // An include is looked up as a plain View and then bound by its own binding class, which can
      // throw for missing views inside the included layout.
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

      id = R.id.layout_btn_find_repairer;
      Button layoutBtnFindRepairer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFindRepairer == null) {
        break missingId;
      }

      id = R.id.layout_list_item;
      LinearLayout layoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItem == null) {
        break missingId;
      }

      id = R.id.layout_list_item2;
      LinearLayout layoutListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItem2 == null) {
        break missingId;
      }

      id = R.id.layout_list_msg;
      CustomTextView layoutListMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMsg == null) {
        break missingId;
      }

      id = R.id.layout_list_msg2;
      CustomTextView layoutListMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMsg2 == null) {
        break missingId;
      }

      id = R.id.layout_list_picto;
      ImageView layoutListPicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListPicto == null) {
        break missingId;
      }

      id = R.id.layout_list_picto2;
      ImageView layoutListPicto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListPicto2 == null) {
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

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      return new BevNotCoveredNotRepairedEndScreenBinding((LinearLayout) rootView, globalLayout,
          globalLayout1, binding_includeFeedback, binding_includeToolbarGeneric,
          layoutBtnFindRepairer, layoutListItem, layoutListItem2, layoutListMsg, layoutListMsg2,
          layoutListPicto, layoutListPicto2, layoutParagraphImmat, layoutParagraphMarque,
          layoutParagraphMsg, layoutParagraphRef, layoutParagraphRefTitle, layoutTitlePicto,
          layoutTitleTitle);
    }
    // Example: if every view through layout_list_msg is found but layout_list_msg2 is missing, id
    // still holds R.id.layout_list_msg2, and the message ends with that id's full resource name,
    // ending in id/layout_list_msg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
