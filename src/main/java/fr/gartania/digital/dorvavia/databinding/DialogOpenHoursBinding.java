/*
 * Wraps the opening-hours dialog layout, a LinearLayout root with no ID-bound children, so callers
 * only get that root through getRoot().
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

public final class DialogOpenHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogOpenHoursBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; if attachToParent is true the root is added by hand on the
    // next line, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_open_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenHoursBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when handed a view that is not a LinearLayout.
    return new DialogOpenHoursBinding((LinearLayout) rootView);
  }
}
