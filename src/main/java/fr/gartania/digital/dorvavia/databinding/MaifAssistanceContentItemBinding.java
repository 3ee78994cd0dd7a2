/*
 * Gives typed access to the views of the maif_assistance_content_item layout, whose root is a
 * ConstraintLayout. inflate builds the views from that layout and always passes the root to bind,
 * attaching it to a parent first only when asked. bind requires five child views, found by ID, and
 * throws on the first missing one; layoutItem is the root itself, not a child.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class MaifAssistanceContentItemBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as layoutItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout needAssistanceItemContainerTitle;

  @NonNull
  public final ImageView needAssistanceItemDeafImage;

  @NonNull
  public final AppCompatTextView needAssistanceItemSubtitle;

  @NonNull
  public final AppCompatTextView needAssistanceItemTitle;

  @NonNull
  public final ImageView needAssistanceMainIcon;

  /**
   * Private: bind is the only caller and passes only views it has confirmed are present.
   */
  private MaifAssistanceContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout needAssistanceItemContainerTitle,
      @NonNull ImageView needAssistanceItemDeafImage,
      @NonNull AppCompatTextView needAssistanceItemSubtitle,
      @NonNull AppCompatTextView needAssistanceItemTitle,
      @NonNull ImageView needAssistanceMainIcon) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.needAssistanceItemContainerTitle = needAssistanceItemContainerTitle;
    this.needAssistanceItemDeafImage = needAssistanceItemDeafImage;
    this.needAssistanceItemSubtitle = needAssistanceItemSubtitle;
    this.needAssistanceItemTitle = needAssistanceItemTitle;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaifAssistanceContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are not applied, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaifAssistanceContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so LayoutInflater can create matching layout
    // params; adding the view to the parent happens next and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.maif_assistance_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaifAssistanceContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, before id is ever assigned; this still compiles and works because
      // every break below happens only after id has been set.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.need_assistance_item_container_title;
      // The result is cast to LinearLayout on assignment; a view of another type under this ID
      // throws ClassCastException.
      LinearLayout needAssistanceItemContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemContainerTitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_deaf_image;
      ImageView needAssistanceItemDeafImage = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemDeafImage == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_subtitle;
      AppCompatTextView needAssistanceItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemSubtitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_title;
      AppCompatTextView needAssistanceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemTitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_main_icon;
      ImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      return new MaifAssistanceContentItemBinding((ConstraintLayout) rootView, layoutItem,
          needAssistanceItemContainerTitle, needAssistanceItemDeafImage,
          needAssistanceItemSubtitle, needAssistanceItemTitle, needAssistanceMainIcon);
    }
    // Example: if need_assistance_main_icon is absent, id holds that ID, and the message names it
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
