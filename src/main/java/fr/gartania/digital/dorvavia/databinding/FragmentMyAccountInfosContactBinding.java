/*
 * Gives typed, non-null references to the views of the fragment_my_account_infos_contact layout,
 * so callers reach them without their own lookups. Both inflate overloads turn that layout
 * resource into a view tree and pass its root to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind looks up twelve required children by id, wraps the toolbar view in a
 * LayoutToolbarEditBinding and hands everything to the private constructor, throwing instead of
 * returning a partial binding when any child is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountInfosContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView emailWarningBloc;

  @NonNull
  public final Button myInfoContactButtonSaveBtn;

  /**
   * The email, PhoneFix, PhoneJob and PhoneMobile entries each come as an edit field and an input
   * layout under separate ids, and bind requires both of every pair.
   */
  @NonNull
  public final AppCompatEditText myInfoContactEmailEdit;

  @NonNull
  public final TextInputLayout myInfoContactEmailInput;

  @NonNull
  public final AppCompatEditText myInfoContactPhoneFixEdit;

  @NonNull
  public final TextInputLayout myInfoContactPhoneFixInput;

  @NonNull
  public final AppCompatEditText myInfoContactPhoneJobEdit;

  @NonNull
  public final TextInputLayout myInfoContactPhoneJobInput;

  @NonNull
  public final AppCompatEditText myInfoContactPhoneMobileEdit;

  @NonNull
  public final TextInputLayout myInfoContactPhoneMobileInput;

  @NonNull
  public final ImageView signalerProblemePicto;

  /**
   * A nested binding rather than a View: bind passes the view found under
   * toolbar_my_account_infocontact to LayoutToolbarEditBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutToolbarEditBinding toolbarMyAccountInfocontact;

  private FragmentMyAccountInfosContactBinding(@NonNull FrameLayout rootView,
      @NonNull CardView emailWarningBloc, @NonNull Button myInfoContactButtonSaveBtn,
      @NonNull AppCompatEditText myInfoContactEmailEdit,
      @NonNull TextInputLayout myInfoContactEmailInput,
      @NonNull AppCompatEditText myInfoContactPhoneFixEdit,
      @NonNull TextInputLayout myInfoContactPhoneFixInput,
      @NonNull AppCompatEditText myInfoContactPhoneJobEdit,
      @NonNull TextInputLayout myInfoContactPhoneJobInput,
      @NonNull AppCompatEditText myInfoContactPhoneMobileEdit,
      @NonNull TextInputLayout myInfoContactPhoneMobileInput,
      @NonNull ImageView signalerProblemePicto,
      @NonNull LayoutToolbarEditBinding toolbarMyAccountInfocontact) {
    this.rootView = rootView;
    this.emailWarningBloc = emailWarningBloc;
    this.myInfoContactButtonSaveBtn = myInfoContactButtonSaveBtn;
    this.myInfoContactEmailEdit = myInfoContactEmailEdit;
    this.myInfoContactEmailInput = myInfoContactEmailInput;
    this.myInfoContactPhoneFixEdit = myInfoContactPhoneFixEdit;
    this.myInfoContactPhoneFixInput = myInfoContactPhoneFixInput;
    this.myInfoContactPhoneJobEdit = myInfoContactPhoneJobEdit;
    this.myInfoContactPhoneJobInput = myInfoContactPhoneJobInput;
    this.myInfoContactPhoneMobileEdit = myInfoContactPhoneMobileEdit;
    this.myInfoContactPhoneMobileInput = myInfoContactPhoneMobileInput;
    this.signalerProblemePicto = signalerProblemePicto;
    this.toolbarMyAccountInfocontact = toolbarMyAccountInfocontact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentMyAccountInfosContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes are resolved against it,
   * with attach always false; when attachToParent is true, addView attaches the root afterwards,
   * so parent must then be non-null.
   */
  @NonNull
  public static FragmentMyAccountInfosContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_infos_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order and stop at the first missing id, so only that one is reported and
   * later ids are never looked up.
   */
  @NonNull
  public static FragmentMyAccountInfosContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block is left normally only by the return at its end, so the code after it runs only
    // after a break; the label may share its name with the String below because labels have their
    // own namespace.
    missingId: {
      // Each id is stored before its lookup so that after a break it still names the view that was
      // not found.
      id = R.id.email_warning_bloc;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of another class under this id throws ClassCastException here instead of breaking
      // out.
      CardView emailWarningBloc = ViewBindings.findChildViewById(rootView, id);
      if (emailWarningBloc == null) {
        break missingId;
      }

      id = R.id.my_info_contact_button_save_btn;
      Button myInfoContactButtonSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactButtonSaveBtn == null) {
        break missingId;
      }

      id = R.id.my_info_contact_email_edit;
      AppCompatEditText myInfoContactEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactEmailEdit == null) {
        break missingId;
      }

      id = R.id.my_info_contact_email_input;
      TextInputLayout myInfoContactEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactEmailInput == null) {
        break missingId;
      }

      id = R.id.my_info_contact_phone_fix_edit;
      AppCompatEditText myInfoContactPhoneFixEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactPhoneFixEdit == null) {
        break missingId;
      }

      id = R.id.my_info_contact_phone_fix_input;
      TextInputLayout myInfoContactPhoneFixInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactPhoneFixInput == null) {
        break missingId;
      }

      id = R.id.my_info_contact_phone_job_edit;
      AppCompatEditText myInfoContactPhoneJobEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactPhoneJobEdit == null) {
        break missingId;
      }

      id = R.id.my_info_contact_phone_job_input;
      TextInputLayout myInfoContactPhoneJobInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactPhoneJobInput == null) {
        break missingId;
      }

      id = R.id.my_info_contact_phone_mobile_edit;
      AppCompatEditText myInfoContactPhoneMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactPhoneMobileEdit == null) {
        break missingId;
      }

      id = R.id.my_info_contact_phone_mobile_input;
      TextInputLayout myInfoContactPhoneMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContactPhoneMobileInput == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_infocontact;
      View toolbarMyAccountInfocontact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountInfocontact == null) {
        break missingId;
      }
      LayoutToolbarEditBinding binding_toolbarMyAccountInfocontact = LayoutToolbarEditBinding.bind(toolbarMyAccountInfocontact);

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      return new FragmentMyAccountInfosContactBinding((FrameLayout) rootView, emailWarningBloc,
          myInfoContactButtonSaveBtn, myInfoContactEmailEdit, myInfoContactEmailInput,
          myInfoContactPhoneFixEdit, myInfoContactPhoneFixInput, myInfoContactPhoneJobEdit,
          myInfoContactPhoneJobInput, myInfoContactPhoneMobileEdit, myInfoContactPhoneMobileInput,
          signalerProblemePicto, binding_toolbarMyAccountInfocontact);
    }
    // getResourceName returns the package:type/entry form; for example, with email_warning_bloc
    // absent, id still holds R.id.email_warning_bloc and the message ends with the app package
    // followed by :id/email_warning_bloc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
