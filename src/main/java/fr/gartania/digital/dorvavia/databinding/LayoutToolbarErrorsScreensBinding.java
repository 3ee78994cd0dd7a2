/*
 * Binds the error-screens toolbar layout, giving typed access to its close button and to the
 * Toolbar root itself. Both inflate overloads delegate to bind, which requires the close button
 * and throws a NullPointerException naming its id when it is absent.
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

public final class LayoutToolbarErrorsScreensBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnToolbarErrorClose;

  @NonNull
  public final Toolbar errorScreensToolbar;

  private LayoutToolbarErrorsScreensBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton btnToolbarErrorClose, @NonNull Toolbar errorScreensToolbar) {
    this.rootView = rootView;
    this.btnToolbarErrorClose = btnToolbarErrorClose;
    this.errorScreensToolbar = errorScreensToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarErrorsScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarErrorsScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means the returned binding's root is the
    // inflated toolbar rather than the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_errors_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarErrorsScreensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_toolbar_error_close;
      ImageButton btnToolbarErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarErrorClose == null) {
        break missingId;
      }

      // errorScreensToolbar and getRoot() return the same instance.
      Toolbar errorScreensToolbar = (Toolbar) rootView;

      return new LayoutToolbarErrorsScreensBinding((Toolbar) rootView, btnToolbarErrorClose,
          errorScreensToolbar);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message, and it can itself throw Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
