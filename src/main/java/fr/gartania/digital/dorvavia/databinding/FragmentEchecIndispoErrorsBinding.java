/*
 * Binds the views of the fragment_echec_indispo_errors layout to typed final fields. Both inflate
 * overloads finish in bind, which looks up the loader view, toolbar and picto by id in that order
 * and then calls the private constructor. The root doubles as the public
 * fragmentAttestationsRootView field, so only three of the four public views need a lookup.
 * Binding fails with a NullPointerException naming the first id not found.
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

public final class FragmentEchecIndispoErrorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * The root itself, not a separate child; it holds the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarDoubleAuthBinding genericToolbar;

  @NonNull
  public final ImageView signalerProblemePicto;

  private FragmentEchecIndispoErrorsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding genericToolbar,
      @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEchecIndispoErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEchecIndispoErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so parent can supply layout params
    // while the returned view is still the layout root. It is added by hand only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_echec_indispo_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEchecIndispoErrorsBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves this block with id still set to the id being sought, and the
    // lines after the block report that id.
    missingId: {
      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root is cast right after the loader lookup; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarDoubleAuthBinding binding_genericToolbar = LayoutToolbarDoubleAuthBinding.bind(genericToolbar);

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      return new FragmentEchecIndispoErrorsBinding((CoordinatorLayout) rootView,
          binding_fragmentAttestationsLoaderView, fragmentAttestationsRootView, binding_genericToolbar,
          signalerProblemePicto);
    }
    // For a missing picto, for instance, id is R.id.signaler_probleme_picto and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
