/*
 * Gives typed access to the views of the layout_list_item layout: the root LinearLayout, a
 * CustomTextView message and an ImageView picto. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the two children by id and builds the holder. The root is
 * exposed twice, as getRoot and as layoutListItem.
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

public final class LayoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutListItem;

  @NonNull
  public final CustomTextView layoutListMsg;

  @NonNull
  public final ImageView layoutListPicto;

  private LayoutListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutListItem,
      @NonNull CustomTextView layoutListMsg, @NonNull ImageView layoutListPicto) {
    this.rootView = rootView;
    this.layoutListItem = layoutListItem;
    this.layoutListMsg = layoutListMsg;
    this.layoutListPicto = layoutListPicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent only after inflation so bind always gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the id that was not found.
    int id;
    missingId: {
      // The root itself serves as layoutListItem, so this cast runs first. A root that is not a
      // LinearLayout throws ClassCastException before any child is checked.
      LinearLayout layoutListItem = (LinearLayout) rootView;

      // Only the message and the picto can be reported missing. If both are absent, the error
      // names layout_list_msg because it is checked first.
      id = R.id.layout_list_msg;
      CustomTextView layoutListMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMsg == null) {
        break missingId;
      }

      id = R.id.layout_list_picto;
      ImageView layoutListPicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListPicto == null) {
        break missingId;
      }

      // rootView and layoutListItem are the same object here, so the two fields alias one view.
      return new LayoutListItemBinding((LinearLayout) rootView, layoutListItem, layoutListMsg,
          layoutListPicto);
    }
    // Turns the id of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
