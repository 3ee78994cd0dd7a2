/*
 * Binds a list-item layout whose LinearLayout root holds two text views, a link and a message.
 * bind requires both, checking the link and then the message, and otherwise throws a
 * NullPointerException with the missing view's resource name. inflate creates the tree and
 * delegates to bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutUrlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemUrlLink;

  @NonNull
  public final TextView itemUrlMessage;

  private LayoutUrlItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemUrlLink,
      @NonNull TextView itemUrlMessage) {
    this.rootView = rootView;
    this.itemUrlLink = itemUrlLink;
    this.itemUrlMessage = itemUrlMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the returned root is the inflated LinearLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.layout_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrlItemBinding bind(@NonNull View rootView) {
    int id;
    // If both text views are missing, the message names only the link, because the block exits on
    // the first null.
    missingId: {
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

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new LayoutUrlItemBinding((LinearLayout) rootView, itemUrlLink, itemUrlMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
