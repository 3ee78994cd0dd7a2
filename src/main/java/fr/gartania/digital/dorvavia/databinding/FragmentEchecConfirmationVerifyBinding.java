/*
 * Holds typed references to the views of the fragment_echec_confirmation_verify layout so callers
 * can reach them without repeated id lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each required view by id in a fixed order and then builds the instance through the private
 * constructor. All fields are final and set once, so an instance reflects the view tree as it
 * stood at bind time. A missing view stops binding with a NullPointerException naming the first
 * absent id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentEchecConfirmationVerifyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as the public rootView field, because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Button callAdvisorButtonDoubleAuthEchec;

  /**
   * The child found under fragment_attestations_loader_view is exposed wrapped in its own binding
   * type rather than as a raw View.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  @NonNull
  public final LayoutToolbarDoubleAuthBinding genericToolbar;

  @NonNull
  public final Button receiveAnotherCodeButtonEchecCode;

  /**
   * The layout's root itself, exposed under its own name; bind takes it from the cast root rather
   * than from a lookup, so it can never cause a missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  /**
   * Private so that instances only come from bind, which passes a non-null value for every
   * argument.
   */
  private FragmentEchecConfirmationVerifyBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull Button callAdvisorButtonDoubleAuthEchec,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull LayoutToolbarDoubleAuthBinding genericToolbar,
      @NonNull Button receiveAnotherCodeButtonEchecCode, @NonNull CoordinatorLayout rootView,
      @NonNull ImageView signalerProblemePicto, @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView_ = rootView_;
    this.callAdvisorButtonDoubleAuthEchec = callAdvisorButtonDoubleAuthEchec;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.genericToolbar = genericToolbar;
    this.receiveAnotherCodeButtonEchecCode = receiveAnotherCodeButtonEchecCode;
    this.rootView = rootView;
    this.signalerProblemePicto = signalerProblemePicto;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEchecConfirmationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEchecConfirmationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build layout params for the root, while
    // inflate still returns the inflated root rather than parent; attaching is done by hand just
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_echec_confirmation_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEchecConfirmationVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and id still holds the
    // id being sought, which the code after the block turns into the error message. For example,
    // if the call advisor button is found but the loader view is not, id equals
    // R.id.fragment_attestations_loader_view and that name is reported.
    missingId: {
      id = R.id.call_advisor_button_double_auth_echec;
      Button callAdvisorButtonDoubleAuthEchec = ViewBindings.findChildViewById(rootView, id);
      if (callAdvisorButtonDoubleAuthEchec == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarDoubleAuthBinding binding_genericToolbar = LayoutToolbarDoubleAuthBinding.bind(genericToolbar);

      id = R.id.receive_another_code_button_echec_code;
      Button receiveAnotherCodeButtonEchecCode = ViewBindings.findChildViewById(rootView, id);
      if (receiveAnotherCodeButtonEchecCode == null) {
        break missingId;
      }

      // The root is cast mid-sequence; a root that is not a CoordinatorLayout fails here with
      // ClassCastException, but only after the first four lookups succeed.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.verify_code_bloc_email_ou_adresse;
      LinearLayout verifyCodeBlocEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBlocEmailOuAdresse == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as the public rootView
      // field.
      return new FragmentEchecConfirmationVerifyBinding((CoordinatorLayout) rootView,
          callAdvisorButtonDoubleAuthEchec, binding_fragmentAttestationsLoaderView, binding_genericToolbar,
          receiveAnotherCodeButtonEchecCode, rootView_, signalerProblemePicto,
          verifyCodeBlocEmailOuAdresse);
    }
    // getResourceName yields the full resource name, so the message reads "Missing required view
    // with ID: " followed by a name of the form package:id/generic_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
