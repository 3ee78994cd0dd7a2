/*
 * Wraps the root of the fragment_service_not_available layout; it exposes no child views, so the
 * binding only holds and returns its root FrameLayout. inflate builds the tree and passes it to
 * bind.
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

public final class FragmentServiceNotAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentServiceNotAvailableBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; addView attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceNotAvailableBinding bind(@NonNull View rootView) {
    // No child lookups happen, so the only check is on the root itself; a root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentServiceNotAvailableBinding((FrameLayout) rootView);
  }
}
