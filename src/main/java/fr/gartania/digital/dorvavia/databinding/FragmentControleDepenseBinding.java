/*
 * Gives typed access to the root of the fragment_controle_depense layout. No children are bound,
 * so the binding holds only the ConstraintLayout root. Inflation always ends in bind, which
 * rejects a null root and casts any other.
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

public final class FragmentControleDepenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentControleDepenseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControleDepenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControleDepenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating, so root stays the layout's own view; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_controle_depense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControleDepenseBinding bind(@NonNull View rootView) {
    // Explicit check behind the annotation: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentControleDepenseBinding((ConstraintLayout) rootView);
  }
}
