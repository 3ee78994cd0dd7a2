/*
 * Binds the views of the fragment_sms_no_email_verify layout to typed fields, for the SMS variant
 * that has no radio choice between channels. inflate creates the tree, may attach it to a parent
 * itself, and delegates to bind. bind resolves seven children by id plus the root, turning the
 * included toolbar into a nested binding. Any missing id aborts with an exception naming that id
 * instead of producing a partly filled object.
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

public final class FragmentSmsNoEmailVerifyBinding implements ViewBinding {
  /**
   * The root handed back by getRoot. It is the same object as fragmentAttestationsRootView,
   * because bind casts the one root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View borderTitle;

  @NonNull
  public final Button callAdvisorButtonDoubleAuthSmsNoemail;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it never refers to a
   * separate child.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * Holds the toolbar's own binding, so its inner views are reached through it, not via
   * findViewById on this root.
   */
  @NonNull
  public final LayoutToolbarDoubleAuthBinding includeToolbarGeneric;

  @NonNull
  public final Button receiveCodeButtonsmsnoemail;

  @NonNull
  public final TextView receiveCodeSmsNoEmailText;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  private FragmentSmsNoEmailVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View borderTitle, @NonNull Button callAdvisorButtonDoubleAuthSmsNoemail,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding includeToolbarGeneric,
      @NonNull Button receiveCodeButtonsmsnoemail, @NonNull TextView receiveCodeSmsNoEmailText,
      @NonNull ImageView signalerProblemePicto,
      @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView = rootView;
    this.borderTitle = borderTitle;
    this.callAdvisorButtonDoubleAuthSmsNoemail = callAdvisorButtonDoubleAuthSmsNoemail;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.receiveCodeButtonsmsnoemail = receiveCodeButtonsmsnoemail;
    this.receiveCodeSmsNoEmailText = receiveCodeSmsNoEmailText;
    this.signalerProblemePicto = signalerProblemePicto;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from any
   * container.
   */
  @NonNull
  public static FragmentSmsNoEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsNoEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the inflated root rather than the
    // parent. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sms_no_email_verify, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to id before its lookup, so a break leaves id pointing at the first absent
   * view. A layout missing only signaler_probleme_picto therefore reports that name. A
   * non-CoordinatorLayout root throws a ClassCastException at the root cast.
   */
  @NonNull
  public static FragmentSmsNoEmailVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.border_title;
      View borderTitle = ViewBindings.findChildViewById(rootView, id);
      if (borderTitle == null) {
        break missingId;
      }

      id = R.id.call_advisor_button_double_auth_sms_noemail;
      Button callAdvisorButtonDoubleAuthSmsNoemail = ViewBindings.findChildViewById(rootView, id);
      if (callAdvisorButtonDoubleAuthSmsNoemail == null) {
        break missingId;
      }

      // The root is cast here once both earlier lookups have passed. A wrong root type surfaces
      // only at this point.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // The included view is wrapped at once, so the constructor receives the toolbar binding in
      // place of the raw view.
      LayoutToolbarDoubleAuthBinding binding_includeToolbarGeneric = LayoutToolbarDoubleAuthBinding.bind(includeToolbarGeneric);

      id = R.id.receive_code_buttonsmsnoemail;
      Button receiveCodeButtonsmsnoemail = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeButtonsmsnoemail == null) {
        break missingId;
      }

      id = R.id.receive_code_sms_no_email_text;
      TextView receiveCodeSmsNoEmailText = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeSmsNoEmailText == null) {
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

      return new FragmentSmsNoEmailVerifyBinding((CoordinatorLayout) rootView, borderTitle,
          callAdvisorButtonDoubleAuthSmsNoemail, fragmentAttestationsRootView,
          binding_includeToolbarGeneric, receiveCodeButtonsmsnoemail, receiveCodeSmsNoEmailText,
          signalerProblemePicto, verifyCodeBlocEmailOuAdresse);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
