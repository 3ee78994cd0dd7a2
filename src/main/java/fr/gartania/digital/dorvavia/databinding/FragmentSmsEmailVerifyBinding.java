/*
 * Binds the views of the fragment_sms_email_verify layout to typed final fields, so callers reach
 * each child without repeated lookups. inflate builds the view tree from the layout, may add it to
 * a parent, and then passes the root to bind. bind finds each required child by id, wraps the
 * included toolbar in its own binding, and constructs the object only when every view is present.
 * The instance holds only these references, and getRoot returns the CoordinatorLayout that was
 * bound.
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
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioButton;
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioGroup;

public final class FragmentSmsEmailVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this from the same cast root as fragmentAttestationsRootView,
   * so both fields hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View borderTitle;

  @NonNull
  public final Button callAdvisorButtonDoubleAuthSmsEmail;

  /**
   * Not a looked-up child: bind stores the root view itself here, so this is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * A nested binding over the included toolbar rather than a raw view. Reach the toolbar's
   * children through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarDoubleAuthBinding includeToolbarGeneric;

  @NonNull
  public final Button receiveCodeButtonsmsemail;

  /**
   * Typed as the custom SquareRadioButton. If the layout gives this id to another view class, bind
   * fails with a ClassCastException at the lookup assignment, not with the missing-view error.
   */
  @NonNull
  public final SquareRadioButton receiveCodeRadioEmail;

  @NonNull
  public final SquareRadioButton receiveCodeRadioSms;

  @NonNull
  public final SquareRadioGroup receiveCodeRadiogroup;

  @NonNull
  public final TextView receiveCodeSmsEmailOuAdresse;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  private FragmentSmsEmailVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View borderTitle, @NonNull Button callAdvisorButtonDoubleAuthSmsEmail,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding includeToolbarGeneric,
      @NonNull Button receiveCodeButtonsmsemail, @NonNull SquareRadioButton receiveCodeRadioEmail,
      @NonNull SquareRadioButton receiveCodeRadioSms, @NonNull SquareRadioGroup receiveCodeRadiogroup,
      @NonNull TextView receiveCodeSmsEmailOuAdresse, @NonNull ImageView signalerProblemePicto,
      @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView = rootView;
    this.borderTitle = borderTitle;
    this.callAdvisorButtonDoubleAuthSmsEmail = callAdvisorButtonDoubleAuthSmsEmail;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.receiveCodeButtonsmsemail = receiveCodeButtonsmsemail;
    this.receiveCodeRadioEmail = receiveCodeRadioEmail;
    this.receiveCodeRadioSms = receiveCodeRadioSms;
    this.receiveCodeRadiogroup = receiveCodeRadiogroup;
    this.receiveCodeSmsEmailOuAdresse = receiveCodeSmsEmailOuAdresse;
    this.signalerProblemePicto = signalerProblemePicto;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build the
   * root's LayoutParams from.
   */
  @NonNull
  public static FragmentSmsEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It then returns the new root instead of the
    // parent, and the parent is used only to build the root's LayoutParams. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_sms_email_verify, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first null stops the search. For example, if
   * receive_code_radio_sms is absent, id still holds that id and the exception message names it,
   * so later views are never checked. The root must be a CoordinatorLayout, or the cast further
   * down throws.
   */
  @NonNull
  public static FragmentSmsEmailVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.border_title;
      View borderTitle = ViewBindings.findChildViewById(rootView, id);
      if (borderTitle == null) {
        break missingId;
      }

      id = R.id.call_advisor_button_double_auth_sms_email;
      Button callAdvisorButtonDoubleAuthSmsEmail = ViewBindings.findChildViewById(rootView, id);
      if (callAdvisorButtonDoubleAuthSmsEmail == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of any other type fails here, after the first two
      // lookups have succeeded.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // The found view is handed to LayoutToolbarDoubleAuthBinding.bind, and the resulting
      // binding, not the bare view, is what the constructor receives.
      LayoutToolbarDoubleAuthBinding binding_includeToolbarGeneric = LayoutToolbarDoubleAuthBinding.bind(includeToolbarGeneric);

      id = R.id.receive_code_buttonsmsemail;
      Button receiveCodeButtonsmsemail = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeButtonsmsemail == null) {
        break missingId;
      }

      id = R.id.receive_code_radio_email;
      SquareRadioButton receiveCodeRadioEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeRadioEmail == null) {
        break missingId;
      }

      id = R.id.receive_code_radio_sms;
      SquareRadioButton receiveCodeRadioSms = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeRadioSms == null) {
        break missingId;
      }

      id = R.id.receive_code_radiogroup;
      SquareRadioGroup receiveCodeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeRadiogroup == null) {
        break missingId;
      }

      id = R.id.receive_code_sms_email_ou_adresse;
      TextView receiveCodeSmsEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeSmsEmailOuAdresse == null) {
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

      return new FragmentSmsEmailVerifyBinding((CoordinatorLayout) rootView, borderTitle,
          callAdvisorButtonDoubleAuthSmsEmail, fragmentAttestationsRootView,
          binding_includeToolbarGeneric, receiveCodeButtonsmsemail, receiveCodeRadioEmail,
          receiveCodeRadioSms, receiveCodeRadiogroup, receiveCodeSmsEmailOuAdresse,
          signalerProblemePicto, verifyCodeBlocEmailOuAdresse);
    }
    // id holds the last value assigned before the break, which is the missing view.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
