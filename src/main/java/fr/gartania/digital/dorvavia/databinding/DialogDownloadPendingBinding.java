/*
 * Wraps the dialog_download_pending layout: a cancel button, a progress bar and a CustomTextView,
 * with the ConstraintLayout root exposed both by getRoot and as dialogDownloadPendingId. inflate
 * creates the tree and hands it to bind. bind resolves the three children in a fixed order, stops
 * at the first one that is absent and throws with that view's resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class DialogDownloadPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownloadPendingCancel;

  /**
   * The root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout dialogDownloadPendingId;

  @NonNull
  public final ProgressBar downloadPendingProgressBar;

  /**
   * The assignment in bind throws ClassCastException if the view under download_pending_text is of
   * another class.
   */
  @NonNull
  public final CustomTextView downloadPendingText;

  private DialogDownloadPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDownloadPendingCancel,
      @NonNull ConstraintLayout dialogDownloadPendingId,
      @NonNull ProgressBar downloadPendingProgressBar, @NonNull CustomTextView downloadPendingText) {
    this.rootView = rootView;
    this.buttonDownloadPendingCancel = buttonDownloadPendingCancel;
    this.dialogDownloadPendingId = dialogDownloadPendingId;
    this.downloadPendingProgressBar = downloadPendingProgressBar;
    this.downloadPendingText = downloadPendingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a null parent combined with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.dialog_download_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPendingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. When the progress bar is missing, for example, the block
    // breaks with R.id.download_pending_progress_bar, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.button_download_pending_cancel;
      Button buttonDownloadPendingCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadPendingCancel == null) {
        break missingId;
      }

      // Cast from rootView instead of being searched for, because findChildViewById looks only
      // below the root.
      ConstraintLayout dialogDownloadPendingId = (ConstraintLayout) rootView;

      id = R.id.download_pending_progress_bar;
      ProgressBar downloadPendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadPendingProgressBar == null) {
        break missingId;
      }

      id = R.id.download_pending_text;
      CustomTextView downloadPendingText = ViewBindings.findChildViewById(rootView, id);
      if (downloadPendingText == null) {
        break missingId;
      }

      // Reached only after all three children were found.
      return new DialogDownloadPendingBinding((ConstraintLayout) rootView,
          buttonDownloadPendingCancel, dialogDownloadPendingId, downloadPendingProgressBar,
          downloadPendingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
