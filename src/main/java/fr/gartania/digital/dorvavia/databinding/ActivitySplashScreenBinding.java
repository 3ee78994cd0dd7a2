/*
 * Wraps the activity_splash_screen layout, whose only bound view is its ConstraintLayout root.
 * bind therefore does no id lookups and never reports a missing view, and both inflate overloads
 * simply build the root and pass it to bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

import java.util.Objects;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySplashScreen;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySplashScreen) {
    this.rootView = rootView;
    this.activitySplashScreen = activitySplashScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before any cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The public field and getRoot both hold this same object, and a root of any other class
    // throws ClassCastException.
    ConstraintLayout activitySplashScreen = (ConstraintLayout) rootView;

    return new ActivitySplashScreenBinding((ConstraintLayout) rootView, activitySplashScreen);
  }
}
