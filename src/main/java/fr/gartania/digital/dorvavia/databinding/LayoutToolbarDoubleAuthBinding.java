/*
 * Wraps the double-auth toolbar layout so callers reach its close button through a typed field
 * instead of repeated id lookups. The inflate overloads build the view tree and hand it to bind,
 * which checks the required child and fails fast when it is absent. bind can also be called
 * directly on a view tree inflated elsewhere.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutToolbarDoubleAuthBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnToolbarDoubleAuthClose;

  @NonNull
  public final Toolbar doubleAuthToolbar;

  private LayoutToolbarDoubleAuthBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton btnToolbarDoubleAuthClose, @NonNull Toolbar doubleAuthToolbar) {
    this.rootView = rootView;
    this.btnToolbarDoubleAuthClose = btnToolbarDoubleAuthClose;
    this.doubleAuthToolbar = doubleAuthToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarDoubleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDoubleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params, while
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.layout_toolbar_double_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDoubleAuthBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btn_toolbar_double_auth_close;
      ImageButton btnToolbarDoubleAuthClose = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarDoubleAuthClose == null) {
        break missingId;
      }

      // The toolbar field and the root are the same object, and this cast runs only once the close
      // button has been found.
      Toolbar doubleAuthToolbar = (Toolbar) rootView;

      return new LayoutToolbarDoubleAuthBinding((Toolbar) rootView, btnToolbarDoubleAuthClose,
          doubleAuthToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
