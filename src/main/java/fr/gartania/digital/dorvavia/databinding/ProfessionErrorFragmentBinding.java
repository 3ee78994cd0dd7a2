/*
 * Binds the profession_error_fragment layout: a toolbar include, a button and an image under a
 * LinearLayout root. inflate creates the tree, and bind resolves the three ids in order and throws
 * for the first one absent. The toolbar is wrapped in its own binding, which runs its own checks.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ProfessionErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; its views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final Button professionErrorButtonCallbackBtn;

  @NonNull
  public final ImageView signalerProblemePicto;

  private ProfessionErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull Button professionErrorButtonCallbackBtn, @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.genericToolbar = genericToolbar;
    this.professionErrorButtonCallbackBtn = professionErrorButtonCallbackBtn;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the view is added by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profession_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the missing view. For
    // example, with the button absent, the toolbar binds, id becomes
    // profession_error_button_callback_btn, and the message names that resource.
    missingId: {
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the toolbar fails during this call,
      // before the button is looked up.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.profession_error_button_callback_btn;
      Button professionErrorButtonCallbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (professionErrorButtonCallbackBtn == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed.
      return new ProfessionErrorFragmentBinding((LinearLayout) rootView, binding_genericToolbar,
          professionErrorButtonCallbackBtn, signalerProblemePicto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
