/*
 * Gives typed access to a toolbar layout whose root must be an androidx Toolbar. Both inflate
 * overloads funnel into bind. bind resolves the back button, the close button and the progress bar
 * under the root, in that order. It throws a NullPointerException naming the first one that is
 * absent; otherwise it returns a holder whose progressBarToolbar field is the root itself.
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

public final class LayoutPfmToolbarProgressBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton pfmToolbarBackButton;

  @NonNull
  public final ImageButton pfmToolbarCloseButton;

  @NonNull
  public final ProgressBar pfmToolbarProgressBar;

  /**
   * Alias of rootView, filled by the same cast in bind rather than by an id lookup.
   */
  @NonNull
  public final Toolbar progressBarToolbar;

  private LayoutPfmToolbarProgressBarBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton pfmToolbarBackButton, @NonNull ImageButton pfmToolbarCloseButton,
      @NonNull ProgressBar pfmToolbarProgressBar, @NonNull Toolbar progressBarToolbar) {
    this.rootView = rootView;
    this.pfmToolbarBackButton = pfmToolbarBackButton;
    this.pfmToolbarCloseButton = pfmToolbarCloseButton;
    this.pfmToolbarProgressBar = pfmToolbarProgressBar;
    this.progressBarToolbar = progressBarToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment.
   */
  @NonNull
  public static LayoutPfmToolbarProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater, so the returned root is this layout's Toolbar.
   * If attachToParent is true, parent.addView is called, which needs a non-null parent.
   */
  @NonNull
  public static LayoutPfmToolbarProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pfm_toolbar_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so only one missing id is ever reported. For example, if both
   * buttons are found but the progress bar is not, id is left at R.id.pfm_toolbar_progress_bar and
   * that name appears in the exception.
   */
  @NonNull
  public static LayoutPfmToolbarProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pfm_toolbar_back_button;
      ImageButton pfmToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pfmToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.pfm_toolbar_close_button;
      ImageButton pfmToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pfmToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.pfm_toolbar_progress_bar;
      ProgressBar pfmToolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pfmToolbarProgressBar == null) {
        break missingId;
      }

      // Reached only after all three children were found. A root of any other type throws
      // ClassCastException here.
      Toolbar progressBarToolbar = (Toolbar) rootView;

      return new LayoutPfmToolbarProgressBarBinding((Toolbar) rootView, pfmToolbarBackButton,
          pfmToolbarCloseButton, pfmToolbarProgressBar, progressBarToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
