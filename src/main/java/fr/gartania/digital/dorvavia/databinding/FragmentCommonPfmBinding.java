/*
 * Wraps the fragment_common_pfm layout in a binding that exposes only its FrameLayout root, since
 * no child views are bound. inflate builds the view and hands it to bind, which checks for null
 * and casts.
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

public final class FragmentCommonPfmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCommonPfmBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params resolve, but attaches separately so root is the
    // layout's own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonPfmBinding bind(@NonNull View rootView) {
    // Checks at run time despite the annotation, so a null root fails here with the message
    // rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentCommonPfmBinding((FrameLayout) rootView);
  }
}
