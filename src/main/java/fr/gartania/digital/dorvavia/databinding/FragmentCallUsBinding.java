/*
 * Wraps the fragment_call_us layout, rooted in a FrameLayout, in a holder of typed view
 * references. Inflation hands the fresh root to bind, which checks each required child in a fixed
 * order. Bind turns the included toolbar into a LayoutToolbarGenericBinding and builds the holder
 * only after every lookup has succeeded. The first missing id is reported through a
 * NullPointerException carrying its resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentCallUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under call_button in this layout must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout callButton;

  @NonNull
  public final TextView callUsItemSubtitle;

  @NonNull
  public final CustomTextView callUsTitle;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final ImageView needAssistanceMainIcon;

  @NonNull
  public final ConstraintLayout recallButton;

  @NonNull
  public final ImageView recallUsItemPicto;

  @NonNull
  public final CustomTextView recallUsTitle;

  private FragmentCallUsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout callButton,
      @NonNull TextView callUsItemSubtitle, @NonNull CustomTextView callUsTitle,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull ImageView needAssistanceMainIcon,
      @NonNull ConstraintLayout recallButton, @NonNull ImageView recallUsItemPicto,
      @NonNull CustomTextView recallUsTitle) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.callUsItemSubtitle = callUsItemSubtitle;
    this.callUsTitle = callUsTitle;
    this.genericToolbar = genericToolbar;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
    this.recallButton = recallButton;
    this.recallUsItemPicto = recallUsItemPicto;
    this.recallUsTitle = recallUsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached; the caller places getRoot into its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself.
    // Attachment happens below only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; its value at a break identifies the view that failed.
    int id;
    missingId: {
      id = R.id.call_button;
      ConstraintLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_us_item_subtitle;
      TextView callUsItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (callUsItemSubtitle == null) {
        break missingId;
      }

      id = R.id.call_us_title;
      CustomTextView callUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (callUsTitle == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      // Only the presence of the included toolbar is checked here; its contents are resolved by
      // LayoutToolbarGenericBinding.bind.
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is confirmed, before the later lookups
      // run. An exception from it therefore surfaces first, even if later views are missing too.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.need_assistance_main_icon;
      ImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      id = R.id.recall_button;
      ConstraintLayout recallButton = ViewBindings.findChildViewById(rootView, id);
      if (recallButton == null) {
        break missingId;
      }

      id = R.id.recall_us_item_picto;
      ImageView recallUsItemPicto = ViewBindings.findChildViewById(rootView, id);
      if (recallUsItemPicto == null) {
        break missingId;
      }

      id = R.id.recall_us_title;
      CustomTextView recallUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recallUsTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children have been found.
      return new FragmentCallUsBinding((FrameLayout) rootView, callButton, callUsItemSubtitle,
          callUsTitle, binding_genericToolbar, needAssistanceMainIcon, recallButton,
          recallUsItemPicto, recallUsTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
