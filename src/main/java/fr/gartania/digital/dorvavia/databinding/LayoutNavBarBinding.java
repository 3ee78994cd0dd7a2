/*
 * Gives typed access to a navigation bar layout: a back button, a close button and an
 * auto-resizing title inside a LinearLayout root. Callers either inflate the layout here, which
 * then calls bind, or pass an existing root straight to bind. bind needs all three children, and a
 * missing one ends in a NullPointerException that carries that child's resource name instead of a
 * partly filled binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomAutoResizeTextView;

public final class LayoutNavBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton navBarBackButton;

  @NonNull
  public final ImageButton navBarCloseButton;

  @NonNull
  public final CustomAutoResizeTextView navBarTitle;

  private LayoutNavBarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton navBarBackButton,
      @NonNull ImageButton navBarCloseButton, @NonNull CustomAutoResizeTextView navBarTitle) {
    this.rootView = rootView;
    this.navBarBackButton = navBarBackButton;
    this.navBarCloseButton = navBarCloseButton;
    this.navBarTitle = navBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_nav_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path below instead of
    // repeating the throw three times.
    missingId: {
      id = R.id.nav_bar_back_button;
      ImageButton navBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (navBarBackButton == null) {
        break missingId;
      }

      id = R.id.nav_bar_close_button;
      ImageButton navBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (navBarCloseButton == null) {
        break missingId;
      }

      id = R.id.nav_bar_title;
      CustomAutoResizeTextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      return new LayoutNavBarBinding((LinearLayout) rootView, navBarBackButton, navBarCloseButton,
          navBarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/nav_bar_close_button when the back button was found but the close button was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
