/*
 * Binds the progress-bar toolbar layout, exposing back and close image buttons and a ProgressBar
 * on a Toolbar root. bind casts the root, then finds the back button, close button and progress
 * bar in that order. Any miss exits the labelled block and raises a NullPointerException naming
 * the id reached. The no-parent inflate overload forwards null and false, so the result is
 * detached from any parent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutToolbarProgressBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar progressBarToolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ImageButton toolbarCloseButton;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  private LayoutToolbarProgressBarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar progressBarToolbar, @NonNull ImageButton toolbarBackButton,
      @NonNull ImageButton toolbarCloseButton, @NonNull ProgressBar toolbarProgressBar) {
    this.rootView = rootView;
    this.progressBarToolbar = progressBarToolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarProgressBar = toolbarProgressBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only generates layout params for the root; attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_toolbar_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarProgressBarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child check if the layout root is not a Toolbar.
    Toolbar progressBarToolbar = (Toolbar) rootView;

    int id;
    // id is reassigned before each lookup so the throw after the block can report exactly which
    // required child was missing.
    missingId: {
      id = R.id.toolbar_back_button;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageButton toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      // The root appears twice: as the private rootView returned by getRoot and as the public
      // progressBarToolbar field.
      return new LayoutToolbarProgressBarBinding((Toolbar) rootView, progressBarToolbar,
          toolbarBackButton, toolbarCloseButton, toolbarProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
