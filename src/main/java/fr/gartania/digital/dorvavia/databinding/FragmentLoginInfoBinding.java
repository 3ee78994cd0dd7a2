/*
 * Gives typed access to the fragment_login_info layout: a FrameLayout root holding a close
 * ImageButton and a toolbar title TextView. inflate builds the view tree and hands it to bind,
 * which checks that both children exist before creating the object, so neither public field is
 * ever null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentLoginInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnMenuClose;

  @NonNull
  public final TextView toolbarGenericTitle;

  private FragmentLoginInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnMenuClose, @NonNull TextView toolbarGenericTitle) {
    this.rootView = rootView;
    this.btnMenuClose = btnMenuClose;
    this.toolbarGenericTitle = toolbarGenericTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater. A true
    // value with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing, only btn_menu_close is named
      // in the exception.
      id = R.id.btn_menu_close;
      ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.toolbar_generic_title;
      TextView toolbarGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGenericTitle == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentLoginInfoBinding((FrameLayout) rootView, btnMenuClose,
          toolbarGenericTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
