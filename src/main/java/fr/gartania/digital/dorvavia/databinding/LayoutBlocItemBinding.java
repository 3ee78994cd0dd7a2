/*
 * Wraps the layout_bloc_item layout, a LinearLayout with a CustomTextView message and an ImageView
 * picto, in an object whose fields are those views. Either inflate overload builds the tree and
 * calls bind. bind finds each child by id in order, then builds the instance, or throws naming the
 * first id it could not find.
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

public final class LayoutBlocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView layoutMessageMsg;

  @NonNull
  public final ImageView layoutMessagePicto;

  /**
   * Only bind calls this, once both children have been found, so neither field is ever null.
   */
  private LayoutBlocItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView layoutMessageMsg, @NonNull ImageView layoutMessagePicto) {
    this.rootView = rootView;
    this.layoutMessageMsg = layoutMessageMsg;
    this.layoutMessagePicto = layoutMessagePicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step so that root
    // remains the inflated view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bloc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlocItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.layout_message_msg;
      // Null here means the layout has no child with this id.
      CustomTextView layoutMessageMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageMsg == null) {
        break missingId;
      }

      id = R.id.layout_message_picto;
      ImageView layoutMessagePicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagePicto == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutBlocItemBinding((LinearLayout) rootView, layoutMessageMsg,
          layoutMessagePicto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was assigned last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
