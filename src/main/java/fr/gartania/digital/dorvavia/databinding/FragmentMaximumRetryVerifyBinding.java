/*
 * Binds the fragment_maximum_retry_verify layout, whose CoordinatorLayout root holds a button, an
 * ImageView, a LinearLayout and two children wrapped in their own binding classes. bind finds each
 * child by id in field order, hands the two wrapped children to LayoutLoaderBinding.bind and
 * LayoutToolbarDoubleAuthBinding.bind, and builds the object only after every lookup succeeds. The
 * root appears twice: as the private rootView returned by getRoot and as the public
 * fragmentAttestationsRootView.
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

public final class FragmentMaximumRetryVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button callAdvisorButtonDoubleAuthMaximumRetry;

  /**
   * Holds the binding built in bind from the found view, not the view itself.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Same object as rootView. bind sets it from the root with no lookup or null check.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarDoubleAuthBinding genericToolbar;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  private FragmentMaximumRetryVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button callAdvisorButtonDoubleAuthMaximumRetry,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding genericToolbar,
      @NonNull ImageView signalerProblemePicto,
      @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView = rootView;
    this.callAdvisorButtonDoubleAuthMaximumRetry = callAdvisorButtonDoubleAuthMaximumRetry;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
    this.signalerProblemePicto = signalerProblemePicto;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaximumRetryVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaximumRetryVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout parameters here. Attaching is done by the
    // addView call below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maximum_retry_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaximumRetryVerifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.call_advisor_button_double_auth_maximum_retry;
      Button callAdvisorButtonDoubleAuthMaximumRetry = ViewBindings.findChildViewById(rootView, id);
      if (callAdvisorButtonDoubleAuthMaximumRetry == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // Fetched as a plain View because only its presence is checked here. The typed wrapper comes
      // from LayoutLoaderBinding.bind on the next line.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding bindingFragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // The root carries this id itself, so the root is cast directly instead of being looked up
      // and null-checked. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before generic_toolbar is searched.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Like the loader, the toolbar is stored as whatever LayoutToolbarDoubleAuthBinding.bind
      // returns for the found view.
      LayoutToolbarDoubleAuthBinding bindingGenericToolbar = LayoutToolbarDoubleAuthBinding.bind(genericToolbar);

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

      return new FragmentMaximumRetryVerifyBinding((CoordinatorLayout) rootView,
          callAdvisorButtonDoubleAuthMaximumRetry, bindingFragmentAttestationsLoaderView,
          fragmentAttestationsRootView, bindingGenericToolbar, signalerProblemePicto,
          verifyCodeBlocEmailOuAdresse);
    }
    // For example, if the button and loader are present but generic_toolbar is absent, id holds
    // R.id.generic_toolbar and its resource name ends the message. In that case
    // signaler_probleme_picto and verify_code_bloc_email_ou_adresse are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
