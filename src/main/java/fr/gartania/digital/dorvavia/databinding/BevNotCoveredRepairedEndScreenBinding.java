/*
 * Wraps the bev_not_covered_repaired_end_screen layout in an object that holds typed references to
 * its views, including bindings for the included feedback and toolbar sub-layouts. Both inflate
 * overloads funnel into bind. bind looks up each required id under the root in a fixed order,
 * builds the instance only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id it missed.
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
 * All public fields are final and set once by the private constructor, which only bind reaches, so
 * none of them can be null on a live instance.
 */
public final class BevNotCoveredRepairedEndScreenBinding implements ViewBinding {
  /**
   * Root of the screen, stored with the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  /**
   * Found under R.id.globalLayout, an id distinct from global_layout, which backs globalLayout;
   * the suffix 1 keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout globalLayout1;

  /**
   * Included sub-layout under R.id.include_feedback, exposed through its own binding rather than
   * as a bare view.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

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

  private BevNotCoveredRepairedEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayout1,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull CustomTextView layoutParagraphImmat,
      @NonNull CustomTextView layoutParagraphMarque, @NonNull CustomTextView layoutParagraphMsg,
      @NonNull CustomTextView layoutParagraphRef, @NonNull CustomTextView layoutParagraphRefTitle,
      @NonNull ImageView layoutTitlePicto, @NonNull CustomTextView layoutTitleTitle) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.globalLayout1 = globalLayout1;
    this.includeFeedback = includeFeedback;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.layoutParagraphImmat = layoutParagraphImmat;
    this.layoutParagraphMarque = layoutParagraphMarque;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutParagraphRef = layoutParagraphRef;
    this.layoutParagraphRefTitle = layoutParagraphRefTitle;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
  }

  /**
   * Gives back the stored root unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must place getRoot into a
   * hierarchy itself.
   */
  @NonNull
  public static BevNotCoveredRepairedEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevNotCoveredRepairedEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is what gets bound;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bev_not_covered_repaired_end_screen, parent, false);
    // Asking to attach while passing a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevNotCoveredRepairedEndScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so that after a break it names the view that was not found.
    int id;
    // Lookups run in declaration order inside this labeled block; a null result breaks straight to
    // the throw, so only the first missing id is reported.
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
      // The included view is fetched as a plain View and passed to
      // FeedbackEndScreenModuleBinding.bind, which checks its own inner views and may throw for
      // them.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new BevNotCoveredRepairedEndScreenBinding((LinearLayout) rootView, globalLayout,
          globalLayout1, binding_includeFeedback, binding_includeToolbarGeneric,
          layoutParagraphImmat, layoutParagraphMarque, layoutParagraphMsg, layoutParagraphRef,
          layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle);
    }
    // Example: with every view present except layout_paragraph_ref, the block breaks at that
    // lookup, id equals R.id.layout_paragraph_ref, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
