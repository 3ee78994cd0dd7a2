/*
 * Binds a menu row layout to three children of its RelativeLayout root: a LinearLayout, an
 * ImageView icon and a CustomTextView title. inflate expands the layout and hands its root to
 * bind. bind looks up the children in that order and throws a NullPointerException naming the
 * first absent id, so a returned binding always holds three non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutMyAccountDisconnectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout: the view under cgu_recycler_view must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cguRecyclerView;

  @NonNull
  public final ImageView menuPicto;

  /**
   * CustomTextView is this app's own class; the lookup result is assigned to it directly, so the
   * view under menu_title must be of that class.
   */
  @NonNull
  public final CustomTextView menuTitle;

  private LayoutMyAccountDisconnectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cguRecyclerView, @NonNull ImageView menuPicto,
      @NonNull CustomTextView menuTitle) {
    this.rootView = rootView;
    this.cguRecyclerView = cguRecyclerView;
    this.menuPicto = menuPicto;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAccountDisconnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAccountDisconnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_my_account_disconnect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAccountDisconnectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cgu_recycler_view;
      LinearLayout cguRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cguRecyclerView == null) {
        break missingId;
      }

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

      // The root is cast last, after all three children were found.
      return new LayoutMyAccountDisconnectItemBinding((RelativeLayout) rootView, cguRecyclerView,
          menuPicto, menuTitle);
    }
    // Turns the last assigned id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
