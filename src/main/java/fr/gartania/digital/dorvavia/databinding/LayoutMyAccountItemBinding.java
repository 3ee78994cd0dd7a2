/*
 * Wraps one inflated account-row layout and exposes its LinearLayout root and four child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by ID under the root and then either builds the binding or throws
 * with the resource name of the first ID it could not find. The one-argument inflate returns a
 * detached view, while the three-argument form can add the root to a parent once inflation is
 * done.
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

public final class LayoutMyAccountItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final ImageView menuPicto;

  @NonNull
  public final CustomTextView menuSubtitle;

  @NonNull
  public final CustomTextView menuTitle;

  /**
   * Private, so instances come only from bind, after each child has been checked to be non-null.
   */
  private LayoutMyAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuArrow, @NonNull ImageView menuPicto,
      @NonNull CustomTextView menuSubtitle, @NonNull CustomTextView menuTitle) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuPicto = menuPicto;
    this.menuSubtitle = menuSubtitle;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, and attachToRoot false
    // makes it return this layout's root instead of parent, which is the view bind needs; any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_my_account_item, parent, false);
    // parent is dereferenced when attachToParent is true, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAccountItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.menu_arrow;
      ImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_picto;
      ImageView menuPicto = ViewBindings.findChildViewById(rootView, id);
      if (menuPicto == null) {
        break missingId;
      }

      id = R.id.menu_subtitle;
      CustomTextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
        break missingId;
      }

      id = R.id.menu_title;
      CustomTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new LayoutMyAccountItemBinding((LinearLayout) rootView, menuArrow, menuPicto,
          menuSubtitle, menuTitle);
    }
    // Example: if menu_arrow is found but menu_picto is not, id equals R.id.menu_picto here, and
    // getResourceName gives a package:type/entry name ending in id/menu_picto for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
