/*
 * Binds the in-app notification card, giving typed access to its icon, inner layout, and body,
 * date and title texts under a CardView root. inflate builds the tree from
 * layout_in_app_notification_item, optionally attaches it to a parent, then calls bind. bind
 * resolves the five children in a fixed order and throws at the first missing one, so no partial
 * binding is ever returned. serviceBackgroundView is not searched for at all: it is the root card
 * itself.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutInAppNotificationItemBinding implements ViewBinding {
  /**
   * Declared as CardView, so getRoot and the card field both depend on the layout root being a
   * card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNotificationIcon;

  @NonNull
  public final LinearLayout layout;

  /**
   * Same object as rootView; changing this card's background changes the whole notification card.
   */
  @NonNull
  public final CardView serviceBackgroundView;

  @NonNull
  public final CustomTextView txtBody;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtTitle;

  private LayoutInAppNotificationItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgNotificationIcon, @NonNull LinearLayout layout,
      @NonNull CardView serviceBackgroundView, @NonNull CustomTextView txtBody,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.imgNotificationIcon = imgNotificationIcon;
    this.layout = layout;
    this.serviceBackgroundView = serviceBackgroundView;
    this.txtBody = txtBody;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params without attaching, so the root
    // returned here is always the CardView that bind casts.
    View root = inflater.inflate(R.layout.layout_in_app_notification_item, parent, false);
    // A true flag with a null parent would call addView on null, so callers attaching must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInAppNotificationItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path knows which view was missing.
    int id;
    missingId: {
      id = R.id.img_notification_icon;
      ImageView imgNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast is done before the text lookups, so a non-card root fails here with a
      // ClassCastException before any missing text view is reported.
      CardView serviceBackgroundView = (CardView) rootView;

      id = R.id.txt_body;
      CustomTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      // Example: if the layout has txt_body but no txt_date, id becomes R.id.txt_date, the break
      // skips the txt_title lookup, and the exception names txt_date.
      id = R.id.txt_date;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as serviceBackgroundView, so both
      // fields refer to one card.
      return new LayoutInAppNotificationItemBinding((CardView) rootView, imgNotificationIcon,
          layout, serviceBackgroundView, txtBody, txtDate, txtTitle);
    }
    // Reached only by a break, when id still holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
