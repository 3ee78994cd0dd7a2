/*
 * Gives typed access to a loader layout whose root is a FrameLayout. The root holds a Lottie
 * animation view and a text view. Both inflate overloads route to bind. bind finds the animation
 * view and then the text view by id, throwing a NullPointerException naming the first one missing.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.gartania.digital.dorvavia.R;

public final class PfmFragmentBaseLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Lottie view found by the animation_cochon_loader id.
   */
  @NonNull
  public final LottieAnimationView animationCochonLoader;

  @NonNull
  public final TextView textView;

  private PfmFragmentBaseLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationCochonLoader, @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationCochonLoader = animationCochonLoader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfmFragmentBaseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent by hand only when attachToParent is true, so parent must be
   * non-null then. The returned root is the FrameLayout, not the parent.
   */
  @NonNull
  public static PfmFragmentBaseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pfm_fragment_base_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the animation view is present but no textView id is found, id ends as R.id.textView and the
   * message carries that name.
   */
  @NonNull
  public static PfmFragmentBaseLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animation_cochon_loader;
      LottieAnimationView animationCochonLoader = ViewBindings.findChildViewById(rootView, id);
      if (animationCochonLoader == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new PfmFragmentBaseLoaderBinding((FrameLayout) rootView, animationCochonLoader,
          textView);
    }
    // getResourceName maps the failed id back to its "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
