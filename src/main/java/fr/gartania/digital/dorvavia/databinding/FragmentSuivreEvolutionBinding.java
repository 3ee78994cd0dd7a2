/*
 * Holds the fragment_suivre_evolution layout and exposes only its ConstraintLayout root, with no
 * child views looked up. bind can fail only when the root is null or is not a ConstraintLayout.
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

public final class FragmentSuivreEvolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSuivreEvolutionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuivreEvolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuivreEvolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suivre_evolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuivreEvolutionBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" on a null root, instead of relying
    // on the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentSuivreEvolutionBinding((ConstraintLayout) rootView);
  }
}
