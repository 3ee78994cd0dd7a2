/*
 * Gives typed access to the children of the layout_auto_service_item layout, whose root is a
 * CardView. One child, tag_nouveau, is wrapped in its own LayoutNewTagBinding instead of being
 * stored as a view. inflate hands the inflated root to bind, which finds each child by id in a
 * fixed order, binds the nested tag along the way, and builds the instance only when every lookup
 * succeeded. The fields are final and set once by the private constructor.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutAutoServiceItemBinding implements ViewBinding {
  /**
   * Exposed by getRoot. It is typed CardView because bind casts the root to that class after all
   * lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout enableLayout;

  @NonNull
  public final ImageView imgServiceIcon;

  @NonNull
  public final RelativeLayout serviceBackgroundView;

  /**
   * Holds a nested binding, not a view. The tag view's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutNewTagBinding tagNouveau;

  @NonNull
  public final CustomTextView txtServiceLibelleLine1;

  @NonNull
  public final CustomTextView txtServiceLibelleLine2;

  /**
   * Receives the nested binding already built by bind, not the raw tag view.
   */
  private LayoutAutoServiceItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout enableLayout, @NonNull ImageView imgServiceIcon,
      @NonNull RelativeLayout serviceBackgroundView, @NonNull LayoutNewTagBinding tagNouveau,
      @NonNull CustomTextView txtServiceLibelleLine1,
      @NonNull CustomTextView txtServiceLibelleLine2) {
    this.rootView = rootView;
    this.enableLayout = enableLayout;
    this.imgServiceIcon = imgServiceIcon;
    this.serviceBackgroundView = serviceBackgroundView;
    this.tagNouveau = tagNouveau;
    this.txtServiceLibelleLine1 = txtServiceLibelleLine1;
    this.txtServiceLibelleLine2 = txtServiceLibelleLine2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_auto_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoServiceItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // Lookups run in order and stop at the first missing id. For example, if tag_nouveau is
    // absent, the three earlier views have been found, the message names tag_nouveau, and neither
    // text line is looked up.
    missingId: {
      id = R.id.enable_layout;
      LinearLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.img_service_icon;
      ImageView imgServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceIcon == null) {
        break missingId;
      }

      id = R.id.service_background_view;
      RelativeLayout serviceBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackgroundView == null) {
        break missingId;
      }

      id = R.id.tag_nouveau;
      // Looked up as a plain View because it is only passed on to the nested bind, which applies
      // its own checks.
      View tagNouveau = ViewBindings.findChildViewById(rootView, id);
      if (tagNouveau == null) {
        break missingId;
      }
      // The nested bind runs before the two text lookups. Anything it throws leaves this method at
      // once, and the remaining ids are not checked.
      LayoutNewTagBinding binding_tagNouveau = LayoutNewTagBinding.bind(tagNouveau);

      id = R.id.txt_service_libelle_line_1;
      CustomTextView txtServiceLibelleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceLibelleLine1 == null) {
        break missingId;
      }

      id = R.id.txt_service_libelle_line_2;
      CustomTextView txtServiceLibelleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceLibelleLine2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded and the nested binding was built.
      return new LayoutAutoServiceItemBinding((CardView) rootView, enableLayout, imgServiceIcon,
          serviceBackgroundView, binding_tagNouveau, txtServiceLibelleLine1, txtServiceLibelleLine2);
    }
    // Reports the first missing id by its full resource name. A failure inside the nested bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
