/*
 * Holds typed references to the views of the fragment_spinner_pfm_withoutnav layout: a
 * LottieAnimationView, a TextView and an included toolbar, under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind. bind finds the three children in order, wraps the
 * toolbar view in its own binding and throws NullPointerException naming the first missing id.
 * This means a returned instance never has a null field.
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

public final class FragmentSpinnerPfmWithoutnavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Binding for the included toolbar layout, giving access to that layout's own views.
   */
  @NonNull
  public final LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar;

  @NonNull
  public final TextView textView;

  private FragmentSpinnerPfmWithoutnavBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.pfmWithoutnavProgressBarToolbar = pfmWithoutnavProgressBarToolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerPfmWithoutnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerPfmWithoutnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. The root is
    // added to parent by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spinner_pfm_withoutnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinnerPfmWithoutnavBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the thrown message identifies the one that failed.
    int id;
    // A break from this labeled block skips the return and reaches the throw below.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.pfm_withoutnav_progress_bar_toolbar;
      // Looked up as a plain View, then wrapped in the toolbar layout's binding on the next step.
      View pfmWithoutnavProgressBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pfmWithoutnavProgressBarToolbar == null) {
        break missingId;
      }
      LayoutPfmWithoutnavToolbarProgressBarBinding binding_pfmWithoutnavProgressBarToolbar = LayoutPfmWithoutnavToolbarProgressBarBinding.bind(pfmWithoutnavProgressBarToolbar);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSpinnerPfmWithoutnavBinding((ConstraintLayout) rootView, animationView,
          binding_pfmWithoutnavProgressBarToolbar, textView);
    }
    // For example, a missing animation_view gives a message ending in ":id/animation_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
