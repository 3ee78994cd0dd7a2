/*
 * Binds the generic toolbar layout, exposing back and close buttons and a title text view
 * alongside the Toolbar root. bind checks the children in the order back, close, title, and the
 * first one not found aborts the labelled block so the exception reports that id. genericToolbar
 * is simply the root cast to Toolbar. Callers either inflate through the overloads or pass an
 * existing tree to bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutToolbarGenericBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnToolbarGenericBack;

  @NonNull
  public final ImageButton btnToolbarGenericClose;

  @NonNull
  public final Toolbar genericToolbar;

  @NonNull
  public final TextView toolbarGenericTitle;

  private LayoutToolbarGenericBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton btnToolbarGenericBack, @NonNull ImageButton btnToolbarGenericClose,
      @NonNull Toolbar genericToolbar, @NonNull TextView toolbarGenericTitle) {
    this.rootView = rootView;
    this.btnToolbarGenericBack = btnToolbarGenericBack;
    this.btnToolbarGenericClose = btnToolbarGenericClose;
    this.genericToolbar = genericToolbar;
    this.toolbarGenericTitle = toolbarGenericTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_toolbar_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarGenericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_toolbar_generic_back;
      ImageButton btnToolbarGenericBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarGenericBack == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_generic_close;
      ImageButton btnToolbarGenericClose = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarGenericClose == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a non-Toolbar root with both buttons present throws
      // ClassCastException before the title is checked.
      Toolbar genericToolbar = (Toolbar) rootView;

      // If only the title is missing, id ends here and the message names the title's id.
      id = R.id.toolbar_generic_title;
      TextView toolbarGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGenericTitle == null) {
        break missingId;
      }

      return new LayoutToolbarGenericBinding((Toolbar) rootView, btnToolbarGenericBack,
          btnToolbarGenericClose, genericToolbar, toolbarGenericTitle);
    }
    // This is the break target, and id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
