/*
 * Binds the cgu_error_fragment layout, which has an included toolbar and one image view. inflate
 * produces the layout and hands its root to bind. bind looks up the two children, wrapping the
 * toolbar in its own binding. It throws a NullPointerException naming the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class CguErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar rather than a View; its children come through its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final ImageView signalerProblemePicto;

  private CguErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.genericToolbar = genericToolbar;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CguErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CguErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.cgu_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CguErrorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id naming the missing view, skipping the return below.
    missingId: {
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The toolbar's own children are checked here, so a fault inside it throws before
      // signaler_probleme_picto is looked up.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups succeed.
      return new CguErrorFragmentBinding((LinearLayout) rootView, binding_genericToolbar,
          signalerProblemePicto);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
