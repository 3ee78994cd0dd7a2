/*
 * Wraps the inflated fragment_certificate_end_success layout, giving typed access to its three
 * text views, feedback button, pictogram, loader include, toolbar include and CoordinatorLayout
 * root. inflate inflates the layout and passes the result to bind, and bind can also be called
 * directly on a view tree that already exists. bind finds each child once, in a fixed order, and
 * the first child it cannot find stops construction with a NullPointerException naming that
 * resource. The fields are final, so an instance keeps the views it was built with.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateEndSuccessBinding implements ViewBinding {
  /**
   * Same object as fragmentAttestationsRootView; bind casts the root once for each and stores it
   * in both fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView attestationOtherWaySuccessDemandePriseEnCompte;

  @NonNull
  public final AppCompatTextView attestationOtherWaySuccessFeedback;

  /**
   * Only clickable control referenced here; any listener must be attached by the caller, since the
   * binding only holds the reference.
   */
  @NonNull
  public final Button attestationOtherWaySuccessFeedbackButton;

  @NonNull
  public final AppCompatTextView attestationOtherWaySuccessMessage;

  @NonNull
  public final ImageView attestationOtherWaySuccessPicto;

  /**
   * Binding of the included loader layout, created by LayoutLoaderBinding.bind over the child
   * found under fragment_attestations_loader_view.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Reachable only from bind, which passes arguments it has already checked against null.
   */
  private FragmentCertificateEndSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attestationOtherWaySuccessDemandePriseEnCompte,
      @NonNull AppCompatTextView attestationOtherWaySuccessFeedback,
      @NonNull Button attestationOtherWaySuccessFeedbackButton,
      @NonNull AppCompatTextView attestationOtherWaySuccessMessage,
      @NonNull ImageView attestationOtherWaySuccessPicto,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationOtherWaySuccessDemandePriseEnCompte = attestationOtherWaySuccessDemandePriseEnCompte;
    this.attestationOtherWaySuccessFeedback = attestationOtherWaySuccessFeedback;
    this.attestationOtherWaySuccessFeedbackButton = attestationOtherWaySuccessFeedbackButton;
    this.attestationOtherWaySuccessMessage = attestationOtherWaySuccessMessage;
    this.attestationOtherWaySuccessPicto = attestationOtherWaySuccessPicto;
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
  public static FragmentCertificateEndSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateEndSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // the parent is still used for layout params, then added to explicitly when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_certificate_end_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateEndSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Example: when the layout lacks attestation_other_way_success_feedback_button, the first two
    // text views are found, the third lookup returns null, and control jumps to the throw with id
    // naming that button.
    missingId: {
      id = R.id.attestation_other_way_success_demande_prise_en_compte;
      AppCompatTextView attestationOtherWaySuccessDemandePriseEnCompte = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessDemandePriseEnCompte == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_feedback;
      AppCompatTextView attestationOtherWaySuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessFeedback == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_feedback_button;
      Button attestationOtherWaySuccessFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessFeedbackButton == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_message;
      AppCompatTextView attestationOtherWaySuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessMessage == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_picto;
      ImageView attestationOtherWaySuccessPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessPicto == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // Throws ClassCastException if the root is not a CoordinatorLayout; only the toolbar lookup
      // remains after this point.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, as the loader is, before construction.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentCertificateEndSuccessBinding((CoordinatorLayout) rootView,
          attestationOtherWaySuccessDemandePriseEnCompte, attestationOtherWaySuccessFeedback,
          attestationOtherWaySuccessFeedbackButton, attestationOtherWaySuccessMessage,
          attestationOtherWaySuccessPicto, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView, binding_toolbar);
    }
    // The label block is left either by return or by break, so reaching this line means id is the
    // id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
