/*
 * Holds typed references to the views of the code-verification screen, so callers do not need
 * repeated ID lookups. inflate builds the view tree from
 * R.layout.fragment_enter_code_verify_fragmentagment and passes the root to bind. bind resolves
 * each required child by ID and wraps the two included layouts in their own binding objects. It
 * then either returns a fully populated instance or throws, naming the first ID it could not find.
 * The root must be a CoordinatorLayout, and it is exposed both through getRoot and through the
 * fragmentAttestationsRootView field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

/**
 * All public fields are final and are set once in the private constructor, so an instance returned
 * by bind never holds a null view reference.
 */
public final class FragmentEnterCodeVerifyFragmentagmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View borderTitle;

  @NonNull
  public final Button confirmCodeButton;

  /**
   * Holds the binding object of the included loader layout rather than its raw root view, so the
   * loader's own children are reached through this object.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both; it is the
   * screen's root, not a child of it.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * The included toolbar layout, exposed through its own binding type so that its inner views are
   * typed too.
   */
  @NonNull
  public final LayoutToolbarDoubleAuthBinding genericToolbar;

  @NonNull
  public final AppCompatEditText myCodeConfirmationEdit;

  @NonNull
  public final TextInputLayout myCodeConfirmationInput;

  @NonNull
  public final Button receiveAnotherCodeButtonEnterCode;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final TextView smsCodeMsgTextview;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentEnterCodeVerifyFragmentagmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View borderTitle, @NonNull Button confirmCodeButton,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarDoubleAuthBinding genericToolbar,
      @NonNull AppCompatEditText myCodeConfirmationEdit,
      @NonNull TextInputLayout myCodeConfirmationInput,
      @NonNull Button receiveAnotherCodeButtonEnterCode,
      @NonNull ImageView signalerProblemePicto, @NonNull TextView smsCodeMsgTextview,
      @NonNull LinearLayout verifyCodeBlocEmailOuAdresse) {
    this.rootView = rootView;
    this.borderTitle = borderTitle;
    this.confirmCodeButton = confirmCodeButton;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.genericToolbar = genericToolbar;
    this.myCodeConfirmationEdit = myCodeConfirmationEdit;
    this.myCodeConfirmationInput = myCodeConfirmationInput;
    this.receiveAnotherCodeButtonEnterCode = receiveAnotherCodeButtonEnterCode;
    this.signalerProblemePicto = signalerProblemePicto;
    this.smsCodeMsgTextview = smsCodeMsgTextview;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeVerifyFragmentagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeVerifyFragmentagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params; with true the
    // inflater would return the parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_enter_code_verify_fragmentagment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeVerifyFragmentagmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the ID that
    // failed.
    missingId: {
      // The lookup order decides what is reported: if both border_title and confirm_code_button
      // are missing, the message names only border_title.
      id = R.id.border_title;
      View borderTitle = ViewBindings.findChildViewById(rootView, id);
      if (borderTitle == null) {
        break missingId;
      }

      id = R.id.confirm_code_button;
      Button confirmCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeButton == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      // Runs only after the included view is confirmed present; the nested bind resolves that
      // layout's own children.
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      // No lookup is done because the root itself carries this ID; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarDoubleAuthBinding binding_genericToolbar = LayoutToolbarDoubleAuthBinding.bind(genericToolbar);

      id = R.id.my_code_confirmation_edit;
      AppCompatEditText myCodeConfirmationEdit = ViewBindings.findChildViewById(rootView, id);
      if (myCodeConfirmationEdit == null) {
        break missingId;
      }

      id = R.id.my_code_confirmation_input;
      TextInputLayout myCodeConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (myCodeConfirmationInput == null) {
        break missingId;
      }

      id = R.id.receive_another_code_button_enter_code;
      Button receiveAnotherCodeButtonEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (receiveAnotherCodeButtonEnterCode == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.sms_code_msg_textview;
      TextView smsCodeMsgTextview = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeMsgTextview == null) {
        break missingId;
      }

      id = R.id.verify_code_bloc_email_ou_adresse;
      LinearLayout verifyCodeBlocEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBlocEmailOuAdresse == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups have succeeded.
      return new FragmentEnterCodeVerifyFragmentagmentBinding((CoordinatorLayout) rootView,
          borderTitle, confirmCodeButton, binding_fragmentAttestationsLoaderView,
          fragmentAttestationsRootView, binding_genericToolbar, myCodeConfirmationEdit,
          myCodeConfirmationInput, receiveAnotherCodeButtonEnterCode, signalerProblemePicto,
          smsCodeMsgTextview, verifyCodeBlocEmailOuAdresse);
    }
    // Turns the numeric ID into its "package:id/name" form, so a missing SMS message view yields a
    // message ending in "id/sms_code_msg_textview".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles a layout mismatch must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
