/*
 * Binds fragment_init_pfm, whose root is a FrameLayout holding an animation view, a container
 * frame, an inner frame and a text view. inflate creates the tree and delegates to bind. bind
 * resolves each child by ID and throws NullPointerException naming the first absent one; otherwise
 * it builds the holder.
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

public final class FragmentInitPfmBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is what getRoot returns. It is a different view from the
   * public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LottieAnimationView animationCochon;

  @NonNull
  public final FrameLayout containerPfm;

  /**
   * Holds the child found under R.id.pfm_layout, not the layout root, so code needing the root
   * must call getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private FragmentInitPfmBinding(@NonNull FrameLayout rootView_,
      @NonNull LottieAnimationView animationCochon, @NonNull FrameLayout containerPfm,
      @NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView_ = rootView_;
    this.animationCochon = animationCochon;
    this.containerPfm = containerPfm;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentInitPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_init_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitPfmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_cochon;
      LottieAnimationView animationCochon = ViewBindings.findChildViewById(rootView, id);
      if (animationCochon == null) {
        break missingId;
      }

      id = R.id.container_pfm;
      FrameLayout containerPfm = ViewBindings.findChildViewById(rootView, id);
      if (containerPfm == null) {
        break missingId;
      }

      id = R.id.pfm_layout;
      FrameLayout pfmLayout = ViewBindings.findChildViewById(rootView, id);
      if (pfmLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Argument order matters here. The cast root goes to rootView_ and pfmLayout goes to the
      // public rootView, so swapping them would make getRoot return the inner frame.
      return new FragmentInitPfmBinding((FrameLayout) rootView, animationCochon, containerPfm,
          pfmLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
