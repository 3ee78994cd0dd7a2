/*
 * Wraps the IBAN dialog layout, whose LinearLayout root has no child views bound by ID, so the
 * binding only exposes the root through getRoot().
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

public final class DialogIbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogIbanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // adds the view afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIbanBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here, besides the cast
    // to LinearLayout below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogIbanBinding((LinearLayout) rootView);
  }
}
