/*
 * Holds direct references to the views of the bev_error_rpc_end_screen layout, so screen code can
 * reach each child without searching the view tree again. Callers get an instance from inflate,
 * which builds R.layout.bev_error_rpc_end_screen and hands its root to bind, or by calling bind on
 * a root they already hold. bind resolves every required child by id and wraps the two included
 * sub-layouts in their own binding types. It then passes everything to the private constructor, so
 * a returned instance never holds a null field. If any listed id is absent, bind throws instead of
 * returning.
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
 * Every reference is final and set once in the constructor, so re-inflating the screen needs a new
 * instance rather than an update of this one.
 */
public final class BevErrorRpcEndScreenBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final LinearLayout globalLayoutRefSinistre;

  /**
   * Wraps the view with id include_feedback; the children of that sub-layout are reached through
   * this nested binding, not through fields here.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final Button layoutBtnButton;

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
   * Private so that only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private BevErrorRpcEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout globalLayoutRefSinistre,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull Button layoutBtnButton, @NonNull CustomTextView layoutParagraphImmat,
      @NonNull CustomTextView layoutParagraphMarque, @NonNull CustomTextView layoutParagraphMsg,
      @NonNull CustomTextView layoutParagraphRef,
      @NonNull CustomTextView layoutParagraphRefTitle, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.globalLayoutRefSinistre = globalLayoutRefSinistre;
    this.includeFeedback = includeFeedback;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.layoutBtnButton = layoutBtnButton;
    this.layoutParagraphImmat = layoutParagraphImmat;
    this.layoutParagraphMarque = layoutParagraphMarque;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutParagraphRef = layoutParagraphRef;
    this.layoutParagraphRefTitle = layoutParagraphRefTitle;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static BevErrorRpcEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches by hand afterwards, so the inflater
   * returns the layout's own root rather than the parent, which is what bind must cast. A given
   * parent still supplies layout params to the root. When attachToParent is true the parent must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static BevErrorRpcEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bev_error_rpc_end_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevErrorRpcEndScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The checks run in this fixed order, so only the first missing id is reported.
    // findChildViewById searches the descendants of rootView.
    missingId: {
      id = R.id.global_layout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.global_layout_ref_sinistre;
      LinearLayout globalLayoutRefSinistre = ViewBindings.findChildViewById(rootView, id);
      if (globalLayoutRefSinistre == null) {
        break missingId;
      }

      id = R.id.include_feedback;
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that sub-layout lacks one of its own
      // required views.
      FeedbackEndScreenModuleBinding binding_includeFeedback = FeedbackEndScreenModuleBinding.bind(includeFeedback);

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.layout_btn_button;
      Button layoutBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButton == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new BevErrorRpcEndScreenBinding((LinearLayout) rootView, globalLayout,
          globalLayoutRefSinistre, binding_includeFeedback, binding_includeToolbarGeneric,
          layoutBtnButton, layoutParagraphImmat, layoutParagraphMarque, layoutParagraphMsg,
          layoutParagraphRef, layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle);
    }
    // Example: if the layout has no layout_paragraph_ref, the first eight lookups succeed, id is
    // left at R.id.layout_paragraph_ref, and the message ends with that resource's name in
    // package:id/layout_paragraph_ref form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
