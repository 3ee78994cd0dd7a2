/*
 * Binds the fragment_base_loader layout, whose FrameLayout root holds a ProgressBar and a check
 * ImageView. inflate creates the layout and passes its root to bind. bind requires both children
 * and throws a NullPointerException naming the first one missing.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentBaseLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final ImageView progressImageChecked;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private FragmentBaseLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarLoader, @NonNull ImageView progressImageChecked) {
    this.rootView = rootView;
    this.progressBarLoader = progressBarLoader;
    this.progressImageChecked = progressImageChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // progressBarLoader is checked first, so if both children are absent, the exception names
    // progressBarLoader.
    missingId: {
      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.progressImageChecked;
      ImageView progressImageChecked = ViewBindings.findChildViewById(rootView, id);
      if (progressImageChecked == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException, even after
      // both lookups have passed.
      return new FragmentBaseLoaderBinding((FrameLayout) rootView, progressBarLoader,
          progressImageChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
