/*
 * Binds the layout_bloc_info layout into one object with typed fields: a LinearLayout root holding
 * a CustomTextView message and an ImageView picto. inflate builds the tree from the layout and
 * hands it to bind. bind looks up both children by id and either returns the binding or throws
 * with the first missing id.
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

public final class LayoutBlocInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView layoutMessageMsgInfo;

  @NonNull
  public final ImageView layoutMessagePictoInfo;

  /**
   * Private, so only bind creates instances, and only after both views are found.
   */
  private LayoutBlocInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView layoutMessageMsgInfo, @NonNull ImageView layoutMessagePictoInfo) {
    this.rootView = rootView;
    this.layoutMessageMsgInfo = layoutMessageMsgInfo;
    this.layoutMessagePictoInfo = layoutMessagePictoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params but does not attach, so root stays the layout's root and
    // not the parent; attaching follows on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bloc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlocInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.layout_message_msg_info;
      CustomTextView layoutMessageMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageMsgInfo == null) {
        break missingId;
      }

      id = R.id.layout_message_picto_info;
      // Checked after the message view, so when both are missing the message id is the one
      // reported.
      ImageView layoutMessagePictoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagePictoInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutBlocInfoBinding((LinearLayout) rootView, layoutMessageMsgInfo,
          layoutMessagePictoInfo);
    }
    // Resolves the id stored at the failing step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
