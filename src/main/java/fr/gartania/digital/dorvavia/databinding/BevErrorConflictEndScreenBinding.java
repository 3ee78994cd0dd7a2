/*
 * Binds the conflict-error end-screen layout to typed view fields. inflate loads the layout,
 * optionally adds its root to a parent, and passes the root to bind. bind resolves twelve children
 * by id in a fixed order, wrapping the feedback and toolbar includes in their own binding objects
 * before reading the plain views. The constructor runs only after all lookups succeed. Otherwise
 * the first missing id is reported by resource name in a NullPointerException.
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

public final class BevErrorConflictEndScreenBinding implements ViewBinding {
  /**
   * Outer view, set from bind's argument after a cast to LinearLayout, so a non-LinearLayout root
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included feedback block, built by FeedbackEndScreenModuleBinding.bind from the
   * include root found under generic_feedback.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding genericFeedback;

  /**
   * Binding of the included toolbar, built from the include root found under generic_toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final LinearLayout globalLayoutRefSinistre;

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

  private BevErrorConflictEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FeedbackEndScreenModuleBinding genericFeedback,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull LinearLayout globalLayout,
      @NonNull LinearLayout globalLayoutRefSinistre, @NonNull Button layoutBtnButton,
      @NonNull CustomTextView layoutParagraphImmat, @NonNull CustomTextView layoutParagraphMarque,
      @NonNull CustomTextView layoutParagraphMsg, @NonNull CustomTextView layoutParagraphRef,
      @NonNull CustomTextView layoutParagraphRefTitle, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle) {
    this.rootView = rootView;
    this.genericFeedback = genericFeedback;
    this.genericToolbar = genericToolbar;
    this.globalLayout = globalLayout;
    this.globalLayoutRefSinistre = globalLayoutRefSinistre;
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
   * A null parent with no attaching yields a detached root without parent-derived layout params.
   */
  @NonNull
  public static BevErrorConflictEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevErrorConflictEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind requires.
    // Attaching is done below when asked.
    View root = inflater.inflate(R.layout.bev_error_conflict_end_screen, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevErrorConflictEndScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failing check breaks out with id still naming the missing view. The return inside is
    // reached only when every view was found.
    missingId: {
      id = R.id.generic_feedback;
      View genericFeedback = ViewBindings.findChildViewById(rootView, id);
      if (genericFeedback == null) {
        break missingId;
      }
      // The feedback include is resolved first, so a layout missing both includes reports
      // generic_feedback, not generic_toolbar.
      FeedbackEndScreenModuleBinding binding_genericFeedback = FeedbackEndScreenModuleBinding.bind(genericFeedback);

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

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

      id = R.id.layout_btn_button;
      Button layoutBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButton == null) {
        break missingId;
      }

      // If layout_paragraph_immat and layout_paragraph_marque are both absent, the error names
      // layout_paragraph_immat, because lookups stop at the first gap.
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

      // Every local passed here was checked non-null above, so all @NonNull fields hold real
      // views.
      return new BevErrorConflictEndScreenBinding((LinearLayout) rootView, binding_genericFeedback,
          binding_genericToolbar, globalLayout, globalLayoutRefSinistre, layoutBtnButton,
          layoutParagraphImmat, layoutParagraphMarque, layoutParagraphMsg, layoutParagraphRef,
          layoutParagraphRefTitle, layoutTitlePicto, layoutTitleTitle);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
