/*
 * Binds one end-screen layout to typed view fields. The inflate methods load the layout and may
 * attach its root to a parent, then hand that root to bind. bind looks up each required child by
 * id in a fixed order and wraps the two included sub-layouts in their own binding classes. Only
 * when every lookup succeeds does bind call the private constructor. The first id that resolves to
 * no view is turned into its resource name and thrown as a NullPointerException.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class BevCatNatOrConstatEndScreenBinding implements ViewBinding {
  /**
   * Outer view of the layout, set from the view passed to bind after a cast to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final LinearLayout goToWebsiteAccess;

  /**
   * Built by passing the include's root view to FeedbackEndScreenModuleBinding.bind, so its
   * children are resolved by that class rather than here.
   */
  @NonNull
  public final FeedbackEndScreenModuleBinding includeFeedback;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final TextView itemUrlLink;

  @NonNull
  public final TextView itemUrlMessage;

  @NonNull
  public final Button layoutBtnButton;

  @NonNull
  public final CustomTextView layoutParagraphMsg;

  @NonNull
  public final ImageView layoutTitlePicto;

  @NonNull
  public final CustomTextView layoutTitleTitle;

  private BevCatNatOrConstatEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull LinearLayout goToWebsiteAccess,
      @NonNull FeedbackEndScreenModuleBinding includeFeedback,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric, @NonNull TextView itemUrlLink,
      @NonNull TextView itemUrlMessage, @NonNull Button layoutBtnButton,
      @NonNull CustomTextView layoutParagraphMsg, @NonNull ImageView layoutTitlePicto,
      @NonNull CustomTextView layoutTitleTitle) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.goToWebsiteAccess = goToWebsiteAccess;
    this.includeFeedback = includeFeedback;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.itemUrlLink = itemUrlLink;
    this.itemUrlMessage = itemUrlMessage;
    this.layoutBtnButton = layoutBtnButton;
    this.layoutParagraphMsg = layoutParagraphMsg;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static BevCatNatOrConstatEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BevCatNatOrConstatEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind must receive. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.bev_cat_nat_or_constat_end_screen, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BevCatNatOrConstatEndScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the missing
    // view's id. Only a run that finds all views reaches the return inside it.
    missingId: {
      id = R.id.global_layout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.go_to_website_access;
      LinearLayout goToWebsiteAccess = ViewBindings.findChildViewById(rootView, id);
      if (goToWebsiteAccess == null) {
        break missingId;
      }

      id = R.id.include_feedback;
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
      // Any exception from the included binding's bind is not caught here and propagates out of
      // this method.
      FeedbackEndScreenModuleBinding binding_includeFeedback = FeedbackEndScreenModuleBinding.bind(includeFeedback);

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.item_url_link;
      TextView itemUrlLink = ViewBindings.findChildViewById(rootView, id);
      if (itemUrlLink == null) {
        break missingId;
      }

      id = R.id.item_url_message;
      TextView itemUrlMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemUrlMessage == null) {
        break missingId;
      }

      id = R.id.layout_btn_button;
      Button layoutBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButton == null) {
        break missingId;
      }

      id = R.id.layout_paragraph_msg;
      CustomTextView layoutParagraphMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraphMsg == null) {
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

      // All ten looked-up views are non-null at this point, matching the @NonNull fields.
      return new BevCatNatOrConstatEndScreenBinding((LinearLayout) rootView, globalLayout,
          goToWebsiteAccess, binding_includeFeedback, binding_includeToolbarGeneric, itemUrlLink,
          itemUrlMessage, layoutBtnButton, layoutParagraphMsg, layoutTitlePicto, layoutTitleTitle);
    }
    // Runs only after a break. If both item_url_link and layout_title_title are absent, the
    // message names item_url_link, because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
