/*
 * Wraps the dialog_bic layout, which exposes no child views, only its LinearLayout root. inflate
 * adds the view to a parent only when asked and then calls bind, which checks for null and casts.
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

public final class DialogBicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that addView below controls attaching. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_bic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, so apart from null the only failure is a root that is not a
    // LinearLayout.
    return new DialogBicBinding((LinearLayout) rootView);
  }
}
