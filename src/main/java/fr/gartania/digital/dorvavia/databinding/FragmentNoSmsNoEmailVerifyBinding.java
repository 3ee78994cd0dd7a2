/*
 * Binds the no-SMS, no-email verification layout, rooted in a CoordinatorLayout, to typed
 * references for an advisor button, an icon, a content block and two included layouts: a loader
 * and a toolbar. bind looks up the children in field order, wraps each included layout in its own
 * binding type, and throws an exception naming the first id it cannot find.
 * fragmentAttestationsRootView is the root itself rather than a looked-up child, so it and getRoot
 * refer to one view.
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

public final class FragmentNoSmsNoEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button callAdvisorButtonDoubleAuthNosmsNoemail;

  /**
   * Holds the nested binding for the included loader, so the loader's contents are reached through
   * this object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Set from the root in bind, so this is always the same view that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  @NonNull
  public final LayoutToolbarDoubleAuthBinding genericToolbar;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  private FragmentNoSmsNoEmailVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button callAdvisorButtonDoubleAuthNosmsNoemail,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding genericToolbar, @NonNull ImageView signalerProblemePicto,
      @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView = rootView;
    this.callAdvisorButtonDoubleAuthNosmsNoemail = callAdvisorButtonDoubleAuthNosmsNoemail;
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
  public static FragmentNoSmsNoEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSmsNoEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested, and a null
    // parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.fragment_no_sms_no_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSmsNoEmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.call_advisor_button_double_auth_nosms_noemail;
      Button callAdvisorButtonDoubleAuthNosmsNoemail = ViewBindings.findChildViewById(rootView, id);
      if (callAdvisorButtonDoubleAuthNosmsNoemail == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      // The loader is first found as a plain View and checked for null, and only then wrapped, so
      // a missing loader is reported by its own id.
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // This cast runs before the toolbar, icon and content-block lookups, so a wrong root type
      // raises ClassCastException before those views are checked.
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

      id = R.id.verify_code_bloc_email_ou_adresse;
      LinearLayout verifyCodeBlocEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBlocEmailOuAdresse == null) {
        break missingId;
      }

      // This cast yields the same object already stored in fragmentAttestationsRootView, so the
      // root field and that field share one view.
      return new FragmentNoSmsNoEmailVerifyBinding((CoordinatorLayout) rootView,
          callAdvisorButtonDoubleAuthNosmsNoemail, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView, binding_genericToolbar, signalerProblemePicto,
          verifyCodeBlocEmailOuAdresse);
    }
    // id still holds the failed lookup, so the message names that view. For example, a missing
    // toolbar leaves id at R.id.generic_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
