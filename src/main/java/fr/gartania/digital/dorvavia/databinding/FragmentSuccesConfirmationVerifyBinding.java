/*
 * Binds the fragment_succes_confirmation_verify layout. Its root is a CoordinatorLayout holding an
 * included loader layout, an included toolbar and an image. inflate creates the tree, may attach
 * it, and calls bind. bind wraps both includes in their own bindings, reuses the root for
 * fragmentAttestationsRootView, and throws on the first missing id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentSuccesConfirmationVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the same root into fragmentAttestationsRootView, so the two
   * fields refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included loader layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarDoubleAuthBinding includeToolbarGeneric;

  @NonNull
  public final ImageView signalerProblemePicto;

  private FragmentSuccesConfirmationVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding includeToolbarGeneric,
      @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccesConfirmationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccesConfirmationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent, when present, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_succes_confirmation_verify, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The loader include is looked up first, then the toolbar, then the image. The first null stops
   * the search, so a layout lacking both includes reports only fragment_attestations_loader_view.
   * The root must be a CoordinatorLayout or the cast throws.
   */
  @NonNull
  public static FragmentSuccesConfirmationVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      // The loader's root view is converted to LayoutLoaderBinding here, and that binding is what
      // the constructor receives.
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root is cast, not looked up. A root of another type throws here once the loader lookup
      // has passed.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarDoubleAuthBinding binding_includeToolbarGeneric = LayoutToolbarDoubleAuthBinding.bind(includeToolbarGeneric);

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      return new FragmentSuccesConfirmationVerifyBinding((CoordinatorLayout) rootView,
          binding_fragmentAttestationsLoaderView, fragmentAttestationsRootView,
          binding_includeToolbarGeneric, signalerProblemePicto);
    }
    // id still names the absent view, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
