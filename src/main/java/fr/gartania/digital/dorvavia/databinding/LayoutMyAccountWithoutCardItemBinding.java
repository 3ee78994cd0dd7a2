/*
 * Binds the account-row variant that holds only a picture and a title, and exposes those two
 * children and the LinearLayout root as fields. inflate creates the view, can add it to a parent,
 * and hands it to bind. bind finds both children by ID and then either builds the binding or
 * throws with the resource name of the first missing ID.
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

public final class LayoutMyAccountWithoutCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuPicto;

  @NonNull
  public final CustomTextView menuTitle;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private LayoutMyAccountWithoutCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuPicto, @NonNull CustomTextView menuTitle) {
    this.rootView = rootView;
    this.menuPicto = menuPicto;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAccountWithoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAccountWithoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_my_account_without_card_item, parent, false);
    // addView is called on parent here, so a true flag with a null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAccountWithoutCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order menu_picto then menu_title, and the first one that returns null
    // breaks out with id still set to its ID.
    missingId: {
      id = R.id.menu_picto;
      ImageView menuPicto = ViewBindings.findChildViewById(rootView, id);
      if (menuPicto == null) {
        break missingId;
      }

      id = R.id.menu_title;
      CustomTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new LayoutMyAccountWithoutCardItemBinding((LinearLayout) rootView, menuPicto,
          menuTitle);
    }
    // For example, when menu_picto exists but menu_title does not, the message ends with the
    // resource name of menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
