/*
 * Binds the fragment_attestation_end_other_way_error layout. bind resolves two text views, an
 * image and the included loader, checking each in turn. It then takes the root CoordinatorLayout
 * by a cast. The root is held twice, as the private rootView behind getRoot and as the public
 * fragmentAttestationsRootView. Any absent child makes bind throw with that id's resource name, so
 * a returned binding has all fields non-null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentAttestationEndOtherWayErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView attestationOtherWayErrorMessage;

  @NonNull
  public final ImageView attestationOtherWayErrorPicto;

  @NonNull
  public final TextView fragmentAttestationsCallNumberTextView;

  /**
   * Holds the loader's binding rather than its view; the loader's inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Same object as the private rootView returned by getRoot, because both come from the one cast
   * of the bound root.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  private FragmentAttestationEndOtherWayErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView attestationOtherWayErrorMessage,
      @NonNull ImageView attestationOtherWayErrorPicto,
      @NonNull TextView fragmentAttestationsCallNumberTextView,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView) {
    this.rootView = rootView;
    this.attestationOtherWayErrorMessage = attestationOtherWayErrorMessage;
    this.attestationOtherWayErrorPicto = attestationOtherWayErrorPicto;
    this.fragmentAttestationsCallNumberTextView = fragmentAttestationsCallNumberTextView;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationEndOtherWayErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationEndOtherWayErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_attestation_end_other_way_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationEndOtherWayErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.attestation_other_way_error_message;
      TextView attestationOtherWayErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWayErrorMessage == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_error_picto;
      ImageView attestationOtherWayErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWayErrorPicto == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_call_number_text_view;
      TextView fragmentAttestationsCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // The loader is fetched as a plain View and then wrapped by LayoutLoaderBinding.bind. That
      // call checks the loader's own views and can throw before this method reaches its root cast.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // Not looked up: the root is cast, so no break can follow this point. A root that is not a
      // CoordinatorLayout throws ClassCastException instead.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      return new FragmentAttestationEndOtherWayErrorBinding((CoordinatorLayout) rootView,
          attestationOtherWayErrorMessage, attestationOtherWayErrorPicto,
          fragmentAttestationsCallNumberTextView, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView);
    }
    // For example, if the call number text view is absent, the message and picto lookups pass, id
    // is fragment_attestations_call_number_text_view, and the loader is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
