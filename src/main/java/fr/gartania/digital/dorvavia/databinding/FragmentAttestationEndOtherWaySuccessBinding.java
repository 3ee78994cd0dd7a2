/*
 * Binds the fragment_attestation_end_other_way_success layout. inflate loads the layout, and bind
 * fetches four text views, a button and an image, then binds the included loader. Only after all
 * six lookups does bind cast the root to CoordinatorLayout. The root is stored both as the private
 * rootView behind getRoot and as the public fragmentAttestationsRootView. The first child found
 * missing stops bind with an exception naming its resource, and no partial binding is ever
 * returned.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentAttestationEndOtherWaySuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView attestationOtherWaySuccessDemandePriseEnCompte;

  @NonNull
  public final TextView attestationOtherWaySuccessFeedback;

  @NonNull
  public final Button attestationOtherWaySuccessFeedbackButton;

  @NonNull
  public final TextView attestationOtherWaySuccessMessage;

  @NonNull
  public final ImageView attestationOtherWaySuccessPicto;

  /**
   * The loader's binding, not its view; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Same object as the private rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * Private, so instances come only from bind. The constructor stores its arguments without
   * checking them and relies on bind having verified each one.
   */
  private FragmentAttestationEndOtherWaySuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView attestationOtherWaySuccessDemandePriseEnCompte,
      @NonNull TextView attestationOtherWaySuccessFeedback,
      @NonNull Button attestationOtherWaySuccessFeedbackButton,
      @NonNull TextView attestationOtherWaySuccessMessage,
      @NonNull ImageView attestationOtherWaySuccessPicto,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView) {
    this.rootView = rootView;
    this.attestationOtherWaySuccessDemandePriseEnCompte = attestationOtherWaySuccessDemandePriseEnCompte;
    this.attestationOtherWaySuccessFeedback = attestationOtherWaySuccessFeedback;
    this.attestationOtherWaySuccessFeedbackButton = attestationOtherWaySuccessFeedbackButton;
    this.attestationOtherWaySuccessMessage = attestationOtherWaySuccessMessage;
    this.attestationOtherWaySuccessPicto = attestationOtherWaySuccessPicto;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationEndOtherWaySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationEndOtherWaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters yet return the
    // new root. Attaching then happens via addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attestation_end_other_way_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationEndOtherWaySuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, which decides which id the error reports when several views
      // are missing at once.
      id = R.id.attestation_other_way_success_demande_prise_en_compte;
      TextView attestationOtherWaySuccessDemandePriseEnCompte = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessDemandePriseEnCompte == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_feedback;
      TextView attestationOtherWaySuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessFeedback == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_feedback_button;
      // The cast to Button happens inside findChildViewById's generic return. A view with this id
      // but a different type fails with ClassCastException here, not with the missing-view
      // message.
      Button attestationOtherWaySuccessFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessFeedbackButton == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_message;
      TextView attestationOtherWaySuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessMessage == null) {
        break missingId;
      }

      id = R.id.attestation_other_way_success_picto;
      ImageView attestationOtherWaySuccessPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationOtherWaySuccessPicto == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // Fetched as a plain View and then wrapped by LayoutLoaderBinding.bind, which can throw for
      // views missing inside the loader even though this id was found.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root is taken by a cast rather than a lookup, after every child has been checked, so
      // only a wrong root type can fail past this point.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      return new FragmentAttestationEndOtherWaySuccessBinding((CoordinatorLayout) rootView,
          attestationOtherWaySuccessDemandePriseEnCompte, attestationOtherWaySuccessFeedback,
          attestationOtherWaySuccessFeedbackButton, attestationOtherWaySuccessMessage,
          attestationOtherWaySuccessPicto, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView);
    }
    // For example, if only the feedback button is absent, the first two text view lookups pass and
    // id is attestation_other_way_success_feedback_button at the break. The three later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
