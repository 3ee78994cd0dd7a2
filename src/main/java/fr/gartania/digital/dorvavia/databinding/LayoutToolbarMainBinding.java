/*
 * Binds the main toolbar layout, which holds an account icon and label, a logo and a title. bind
 * casts the root to Toolbar first, then resolves the four children in declaration order. It
 * abandons construction on the first absent child and throws a NullPointerException with that
 * child's resource name. The inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView myAccountIcon;

  @NonNull
  public final TextView myAccountText;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar mainToolbar,
      @NonNull ImageView myAccountIcon, @NonNull TextView myAccountText,
      @NonNull ImageView toolbarLogo, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.myAccountIcon = myAccountIcon;
    this.myAccountText = myAccountText;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so inflate returns the toolbar itself, which bind needs as its
    // root; adding the view to the parent is done separately.
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    // mainToolbar and the root field end up holding this same instance.
    Toolbar mainToolbar = (Toolbar) rootView;

    int id;
    // For example, with the icon present but the text missing, id is my_account_text at the break,
    // and the logo and title are never looked up.
    missingId: {
      id = R.id.my_account_icon;
      ImageView myAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAccountIcon == null) {
        break missingId;
      }

      id = R.id.my_account_text;
      TextView myAccountText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountText == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarMainBinding((Toolbar) rootView, mainToolbar, myAccountIcon,
          myAccountText, toolbarLogo, toolbarTitle);
    }
    // Reached only through a break, because a successful run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
