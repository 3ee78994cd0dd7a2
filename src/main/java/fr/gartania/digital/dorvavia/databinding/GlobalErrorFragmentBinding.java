/*
 * Binds global_error_fragment, a LinearLayout root with an included generic toolbar and a picto
 * ImageView. bind wraps the toolbar view in a LayoutToolbarGenericBinding, finds the picto, and
 * throws a NullPointerException naming the first id not found. inflate builds the tree and passes
 * its root to bind.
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

public final class GlobalErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the include_toolbar_generic view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final ImageView signalerProblemePicto;

  private GlobalErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar_generic;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      return new GlobalErrorFragmentBinding((LinearLayout) rootView, binding_includeToolbarGeneric,
          signalerProblemePicto);
    }
    // Reached only when a lookup breaks out of the block; id then names include_toolbar_generic or
    // signaler_probleme_picto, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
