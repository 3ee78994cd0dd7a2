/*
 * Binds the no-SMS email verification layout, whose root is a CoordinatorLayout, to typed
 * references for a border view, two buttons, a text view, an icon, a content block and an included
 * toolbar. inflate hands the new root to bind, which resolves the children in field order and
 * stops at the first missing one with an exception naming it. The toolbar is not stored as a raw
 * view: bind wraps it in a LayoutToolbarDoubleAuthBinding, so callers reach the toolbar's contents
 * through that nested object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentNoSmsEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View borderTitle;

  @NonNull
  public final Button callAdvisorButtonDoubleAuthNosmsEmail;

  /**
   * This is not a child lookup: it holds the root itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarDoubleAuthBinding genericToolbar;

  @NonNull
  public final Button receiveCodeButtonnosmsemail;

  @NonNull
  public final TextView receiveCodeNosmsEmailText;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  private FragmentNoSmsEmailVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View borderTitle, @NonNull Button callAdvisorButtonDoubleAuthNosmsEmail,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding genericToolbar,
      @NonNull Button receiveCodeButtonnosmsemail, @NonNull TextView receiveCodeNosmsEmailText,
      @NonNull ImageView signalerProblemePicto,
      @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView = rootView;
    this.borderTitle = borderTitle;
    this.callAdvisorButtonDoubleAuthNosmsEmail = callAdvisorButtonDoubleAuthNosmsEmail;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
    this.receiveCodeButtonnosmsemail = receiveCodeButtonnosmsemail;
    this.receiveCodeNosmsEmailText = receiveCodeNosmsEmailText;
    this.signalerProblemePicto = signalerProblemePicto;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSmsEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSmsEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_sms_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoSmsEmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.border_title;
      View borderTitle = ViewBindings.findChildViewById(rootView, id);
      if (borderTitle == null) {
        break missingId;
      }

      id = R.id.call_advisor_button_double_auth_nosms_email;
      Button callAdvisorButtonDoubleAuthNosmsEmail = ViewBindings.findChildViewById(rootView, id);
      if (callAdvisorButtonDoubleAuthNosmsEmail == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root of another type raises
      // ClassCastException before any later missing view can be reported.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The view is wrapped only after its null check passes, and the field stores this wrapper
      // instead of the raw toolbar view.
      LayoutToolbarDoubleAuthBinding binding_genericToolbar = LayoutToolbarDoubleAuthBinding.bind(genericToolbar);

      id = R.id.receive_code_buttonnosmsemail;
      Button receiveCodeButtonnosmsemail = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeButtonnosmsemail == null) {
        break missingId;
      }

      id = R.id.receive_code_nosms_email_text;
      TextView receiveCodeNosmsEmailText = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeNosmsEmailText == null) {
        break missingId;
      }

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

      // rootView is cast a second time here, and the result is the same object as
      // fragmentAttestationsRootView.
      return new FragmentNoSmsEmailVerifyBinding((CoordinatorLayout) rootView, borderTitle,
          callAdvisorButtonDoubleAuthNosmsEmail, fragmentAttestationsRootView, binding_genericToolbar,
          receiveCodeButtonnosmsemail, receiveCodeNosmsEmailText, signalerProblemePicto,
          verifyCodeBlocEmailOuAdresse);
    }
    // id still holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
