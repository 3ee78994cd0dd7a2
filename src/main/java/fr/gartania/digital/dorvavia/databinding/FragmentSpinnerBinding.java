/*
 * Binds the fragment_spinner layout, a ConstraintLayout holding a Lottie animation view and a text
 * view. inflate builds and may attach the tree, then bind looks up both children by id and throws,
 * naming the id, if either is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.gartania.digital.dorvavia.R;

public final class FragmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  private FragmentSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's LayoutParams are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root itself. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * animation_view is checked before textView. If both are absent, only animation_view is
   * reported. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentSpinnerBinding((ConstraintLayout) rootView, animationView, textView);
    }
    // id holds the id whose lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
