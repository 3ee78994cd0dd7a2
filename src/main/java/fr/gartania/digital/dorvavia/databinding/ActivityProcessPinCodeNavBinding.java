/*
 * Binds the PIN code process layout, a ConstraintLayout root with one required FrameLayout child.
 * inflate builds the layout and calls bind, and bind throws a NullPointerException naming
 * loader_code_pin_nav if that child is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityProcessPinCodeNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; a returned binding always holds a non-null value here, since bind
   * throws otherwise.
   */
  @NonNull
  public final FrameLayout loaderCodePinNav;

  private ActivityProcessPinCodeNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loaderCodePinNav) {
    this.rootView = rootView;
    this.loaderCodePinNav = loaderCodePinNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessPinCodeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessPinCodeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_process_pin_code_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessPinCodeNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root's own id would not match here.
      id = R.id.loader_code_pin_nav;
      FrameLayout loaderCodePinNav = ViewBindings.findChildViewById(rootView, id);
      if (loaderCodePinNav == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new ActivityProcessPinCodeNavBinding((ConstraintLayout) rootView, loaderCodePinNav);
    }
    // Only R.id.loader_code_pin_nav can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
