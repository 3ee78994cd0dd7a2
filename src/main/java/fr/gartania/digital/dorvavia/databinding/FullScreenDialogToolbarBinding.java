/*
 * Binds full_screen_dialog_toolbar, whose root is a Toolbar holding a close ImageButton and a
 * CustomTextView title. bind finds the two children and reuses the root as
 * fullScreenDialogToolbar. It throws a NullPointerException naming the first missing id.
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
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FullScreenDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton close;

  /**
   * Same object as the private root returned by getRoot; bind passes the root view for both.
   */
  @NonNull
  public final Toolbar fullScreenDialogToolbar;

  @NonNull
  public final CustomTextView title;

  private FullScreenDialogToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton close,
      @NonNull Toolbar fullScreenDialogToolbar, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.fullScreenDialogToolbar = fullScreenDialogToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenDialogToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_dialog_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenDialogToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it cannot be missing; a root of
      // another type fails here with ClassCastException.
      Toolbar fullScreenDialogToolbar = (Toolbar) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FullScreenDialogToolbarBinding((Toolbar) rootView, close,
          fullScreenDialogToolbar, title);
    }
    // Only close and title can reach this point; id names whichever of them was not found, with
    // close checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
