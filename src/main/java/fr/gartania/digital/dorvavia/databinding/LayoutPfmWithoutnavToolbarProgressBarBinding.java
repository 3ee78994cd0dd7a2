/*
 * Gives typed access to a toolbar layout with a back button and a progress bar but no close
 * button; the root must be an androidx Toolbar. Both inflate overloads end in bind. bind finds the
 * two children in order, reports the first one missing through a NullPointerException, and exposes
 * the root a second time as progressBarToolbar.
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

public final class LayoutPfmWithoutnavToolbarProgressBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton pfmToolbarBackButton;

  @NonNull
  public final ProgressBar pfmToolbarProgressBar;

  /**
   * Refers to the same Toolbar as rootView.
   */
  @NonNull
  public final Toolbar progressBarToolbar;

  private LayoutPfmWithoutnavToolbarProgressBarBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton pfmToolbarBackButton, @NonNull ProgressBar pfmToolbarProgressBar,
      @NonNull Toolbar progressBarToolbar) {
    this.rootView = rootView;
    this.pfmToolbarBackButton = pfmToolbarBackButton;
    this.pfmToolbarProgressBar = pfmToolbarProgressBar;
    this.progressBarToolbar = progressBarToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfmWithoutnavToolbarProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to parent only on request, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutPfmWithoutnavToolbarProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pfm_withoutnav_toolbar_progress_bar, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so it always names the view being searched for. If the
   * back button is found but the progress bar is not, id stays at R.id.pfm_toolbar_progress_bar
   * when the block exits.
   */
  @NonNull
  public static LayoutPfmWithoutnavToolbarProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pfm_toolbar_back_button;
      ImageButton pfmToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pfmToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.pfm_toolbar_progress_bar;
      ProgressBar pfmToolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pfmToolbarProgressBar == null) {
        break missingId;
      }

      // Cast of the root, done only after both children were found. It throws ClassCastException
      // if the root is not a Toolbar.
      Toolbar progressBarToolbar = (Toolbar) rootView;

      return new LayoutPfmWithoutnavToolbarProgressBarBinding((Toolbar) rootView,
          pfmToolbarBackButton, pfmToolbarProgressBar, progressBarToolbar);
    }
    // Turns the leftover id into its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
