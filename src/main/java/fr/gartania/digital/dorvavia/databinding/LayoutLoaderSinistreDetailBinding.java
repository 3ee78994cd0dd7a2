/*
 * Wraps the layout_loader_sinistre_detail layout, whose only exposed view is its FrameLayout root.
 * The inflate overloads inflate the layout, attach it if asked, and pass the root to bind, which
 * checks the root for null and casts it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class LayoutLoaderSinistreDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoaderSinistreDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderSinistreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderSinistreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating so bind gets the layout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loader_sinistre_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderSinistreDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutLoaderSinistreDetailBinding((FrameLayout) rootView);
  }
}
