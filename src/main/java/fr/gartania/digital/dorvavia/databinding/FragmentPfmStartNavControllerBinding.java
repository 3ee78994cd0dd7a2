/*
 * Holds the fragment_pfm_start_nav_controller layout, whose LinearLayout root is the only view it
 * exposes, both through getRoot and through the fragmentPfm field. bind does no child lookups, so
 * it fails only on a null root or one that is not a LinearLayout.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class FragmentPfmStartNavControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout fragmentPfm;

  private FragmentPfmStartNavControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentPfm) {
    this.rootView = rootView;
    this.fragmentPfm = fragmentPfm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfmStartNavControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfmStartNavControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root and not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pfm_start_nav_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfmStartNavControllerBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with the message "rootView", not later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout fragmentPfm = (LinearLayout) rootView;

    return new FragmentPfmStartNavControllerBinding((LinearLayout) rootView, fragmentPfm);
  }
}
