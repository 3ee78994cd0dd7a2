/*
 * Wraps the fragment_main_verify_code layout, whose binding exposes only its root FrameLayout. No
 * child views are looked up, so bind succeeds for any non-null FrameLayout and inflate just routes
 * the inflated tree there.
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

public final class FragmentMainVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMainVerifyCodeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVerifyCodeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is bind's only guard, turning a null root
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentMainVerifyCodeBinding((FrameLayout) rootView);
  }
}
