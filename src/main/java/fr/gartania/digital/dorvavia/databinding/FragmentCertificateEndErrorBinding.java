/*
 * Wraps the inflated fragment_certificate_end_error layout in one object holding typed references
 * to its error message, pictogram, call-number text, loader include, toolbar include and
 * CoordinatorLayout root. An instance comes either from inflate, which inflates the layout and
 * hands the result to bind, or from bind on a view tree inflated elsewhere. bind finds each
 * required child by id once, so callers read fields instead of searching the tree again. If any
 * child is absent, bind throws a NullPointerException naming that view's resource.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateEndErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in fragmentAttestationsRootView, because that
   * field is the root itself cast rather than a child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView attestationOtherWayErrorMessage;

  @NonNull
  public final ImageView attestationOtherWayErrorPicto;

  @NonNull
  public final AppCompatTextView fragmentAttestationsCallNumberTextView;

  /**
   * Holds the binding built by LayoutLoaderBinding.bind over the child with id
   * fragment_attestations_loader_view, so the included layout's own views are reached through it
   * rather than through a raw View.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentCertificateEndErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attestationOtherWayErrorMessage,
      @NonNull ImageView attestationOtherWayErrorPicto,
      @NonNull AppCompatTextView fragmentAttestationsCallNumberTextView,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationOtherWayErrorMessage = attestationOtherWayErrorMessage;
    this.attestationOtherWayErrorPicto = attestationOtherWayErrorPicto;
    this.fragmentAttestationsCallNumberTextView = fragmentAttestationsCallNumberTextView;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateEndErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateEndErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout params while
    // bind still receives the inflated root, not the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_certificate_end_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateEndErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in a fixed order. For example, if the message and pictogram are found but the
    // call-number text is not, the break happens with id set to
    // fragment_attestations_call_number_text_view, and the later lookups are skipped.
    missingId: {
      id = R.id.attestation_other_way_error_message;
      AppCompatTextView attestationOtherWayErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWayErrorMessage == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_error_picto;
      ImageView attestationOtherWayErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWayErrorPicto == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_call_number_text_view;
      AppCompatTextView fragmentAttestationsCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, before
      // the toolbar lookup runs.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentCertificateEndErrorBinding((CoordinatorLayout) rootView,
          attestationOtherWayErrorMessage, attestationOtherWayErrorPicto,
          fragmentAttestationsCallNumberTextView, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView, binding_toolbar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
