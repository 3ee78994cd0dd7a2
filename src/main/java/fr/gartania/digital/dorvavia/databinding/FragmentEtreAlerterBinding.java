/*
 * Wraps the root of fragment_etre_alerter, whose holder exposes no child views, only that
 * ConstraintLayout through getRoot. inflate builds the tree and hands it to bind, which just
 * checks the root and casts it.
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

public final class FragmentEtreAlerterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEtreAlerterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEtreAlerterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEtreAlerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_etre_alerter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEtreAlerterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. A null root is therefore caught here,
    // before the cast, with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentEtreAlerterBinding((ConstraintLayout) rootView);
  }
}
