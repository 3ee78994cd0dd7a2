/*
 * Connects the views of the fragment_my_account_bancking_info layout to typed final fields, so
 * callers can use a form of text inputs, masked inputs, a spinner, a save button and a nested
 * toolbar without calling findViewById themselves. The two inflate overloads build the view tree
 * and then call bind. bind looks up each required id under the root, stops at the first one that
 * is absent, and otherwise passes every view to the private constructor. A binding is therefore
 * only ever built with every field set. A missing view causes an exception that names its resource
 * id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

/**
 * Holds one final reference per required view, and nothing else. After construction it keeps no
 * state of its own and offers no way to swap a view.
 */
public final class FragmentMyAccountBanckingInfoBinding implements ViewBinding {
  /**
   * The exact View passed to bind, narrowed to FrameLayout there. It stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInfoBic;

  @NonNull
  public final TextView btnInfoIban;

  @NonNull
  public final FrameLayout containerErrorBank;

  @NonNull
  public final TextView libeleInfoProfile;

  @NonNull
  public final NestedScrollView myAccountBankingContent;

  /**
   * Each AppCompatEditText here has a TextInputLayout field beside it. bind finds each of the pair
   * separately by its own id and never checks that the edit text sits inside its layout.
   */
  @NonNull
  public final AppCompatEditText myInfoBankAddressAvenueEdit;

  @NonNull
  public final TextInputLayout myInfoBankAddressAvenueInput;

  @NonNull
  public final AppCompatEditText myInfoBankAddressBatimentEdit;

  @NonNull
  public final TextInputLayout myInfoBankAddressBatimentInput;

  /**
   * Found like every other view, so it must be in the layout even when there is nothing to list.
   * Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView myInfoBankAddressCityAutocompleteRv;

  @NonNull
  public final AppCompatEditText myInfoBankAddressCityEdit;

  @NonNull
  public final TextInputLayout myInfoBankAddressCityInput;

  @NonNull
  public final AppCompatEditText myInfoBankAddressPostalcodeEdit;

  @NonNull
  public final TextInputLayout myInfoBankAddressPostalcodeInput;

  @NonNull
  public final LinearLayout myInfoBankAllInfosLayout;

  @NonNull
  public final AppCompatEditText myInfoBankBicEdit;

  @NonNull
  public final TextInputLayout myInfoBankBicInput;

  @NonNull
  public final Button myInfoBankButtonSaveBtn;

  @NonNull
  public final LinearLayout myInfoBankEmailBloc;

  @NonNull
  public final AppCompatEditText myInfoBankEmailConfirmEdit;

  @NonNull
  public final TextInputLayout myInfoBankEmailConfirmInput;

  @NonNull
  public final AppCompatEditText myInfoBankEmailEdit;

  @NonNull
  public final TextInputLayout myInfoBankEmailInput;

  @NonNull
  public final AppCompatEditText myInfoBankFirstnameEdit;

  @NonNull
  public final TextInputLayout myInfoBankFirstnameInput;

  /**
   * Typed as the masked edit text from br.com.sapereaude.maskedEditText, so callers reach its
   * masking API without a cast. The two phone fields below are typed the same way.
   */
  @NonNull
  public final MaskedEditText myInfoBankIbanEdit;

  @NonNull
  public final TextInputLayout myInfoBankIbanInput;

  @NonNull
  public final LinearLayout myInfoBankIzanamiInfosLayout;

  @NonNull
  public final AppCompatEditText myInfoBankNameEdit;

  @NonNull
  public final TextInputLayout myInfoBankNameInput;

  @NonNull
  public final LinearLayout myInfoBankPhoneBloc;

  @NonNull
  public final MaskedEditText myInfoBankPhoneConfirmEdit;

  @NonNull
  public final TextInputLayout myInfoBankPhoneConfirmInput;

  @NonNull
  public final MaskedEditText myInfoBankPhoneEdit;

  @NonNull
  public final TextInputLayout myInfoBankPhoneInput;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final Spinner spinnerInfoProfile;

  @NonNull
  public final LinearLayout spinnerLayoutInfoProfile;

  @NonNull
  public final TextView textViewInfoObligatoires;

  @NonNull
  public final TextView textViewInfoPrelevement;

  /**
   * Holds the nested binding for the included toolbar, not a View. Callers reach the toolbar's
   * root through this binding's getRoot.
   */
  @NonNull
  public final LayoutToolbarEditBinding toolbarMyAccountInfocontact;

  private FragmentMyAccountBanckingInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnInfoBic, @NonNull TextView btnInfoIban,
      @NonNull FrameLayout containerErrorBank, @NonNull TextView libeleInfoProfile,
      @NonNull NestedScrollView myAccountBankingContent,
      @NonNull AppCompatEditText myInfoBankAddressAvenueEdit,
      @NonNull TextInputLayout myInfoBankAddressAvenueInput,
      @NonNull AppCompatEditText myInfoBankAddressBatimentEdit,
      @NonNull TextInputLayout myInfoBankAddressBatimentInput,
      @NonNull RecyclerView myInfoBankAddressCityAutocompleteRv,
      @NonNull AppCompatEditText myInfoBankAddressCityEdit,
      @NonNull TextInputLayout myInfoBankAddressCityInput,
      @NonNull AppCompatEditText myInfoBankAddressPostalcodeEdit,
      @NonNull TextInputLayout myInfoBankAddressPostalcodeInput,
      @NonNull LinearLayout myInfoBankAllInfosLayout, @NonNull AppCompatEditText myInfoBankBicEdit,
      @NonNull TextInputLayout myInfoBankBicInput, @NonNull Button myInfoBankButtonSaveBtn,
      @NonNull LinearLayout myInfoBankEmailBloc,
      @NonNull AppCompatEditText myInfoBankEmailConfirmEdit,
      @NonNull TextInputLayout myInfoBankEmailConfirmInput,
      @NonNull AppCompatEditText myInfoBankEmailEdit,
      @NonNull TextInputLayout myInfoBankEmailInput,
      @NonNull AppCompatEditText myInfoBankFirstnameEdit,
      @NonNull TextInputLayout myInfoBankFirstnameInput,
      @NonNull MaskedEditText myInfoBankIbanEdit, @NonNull TextInputLayout myInfoBankIbanInput,
      @NonNull LinearLayout myInfoBankIzanamiInfosLayout,
      @NonNull AppCompatEditText myInfoBankNameEdit, @NonNull TextInputLayout myInfoBankNameInput,
      @NonNull LinearLayout myInfoBankPhoneBloc,
      @NonNull MaskedEditText myInfoBankPhoneConfirmEdit,
      @NonNull TextInputLayout myInfoBankPhoneConfirmInput,
      @NonNull MaskedEditText myInfoBankPhoneEdit, @NonNull TextInputLayout myInfoBankPhoneInput,
      @NonNull ImageView signalerProblemePicto, @NonNull Spinner spinnerInfoProfile,
      @NonNull LinearLayout spinnerLayoutInfoProfile, @NonNull TextView textViewInfoObligatoires,
      @NonNull TextView textViewInfoPrelevement,
      @NonNull LayoutToolbarEditBinding toolbarMyAccountInfocontact) {
    // Each field is final and set exactly once here. The binding always points at the views of the
    // one tree it was built from.
    this.rootView = rootView;
    this.btnInfoBic = btnInfoBic;
    this.btnInfoIban = btnInfoIban;
    this.containerErrorBank = containerErrorBank;
    this.libeleInfoProfile = libeleInfoProfile;
    this.myAccountBankingContent = myAccountBankingContent;
    this.myInfoBankAddressAvenueEdit = myInfoBankAddressAvenueEdit;
    this.myInfoBankAddressAvenueInput = myInfoBankAddressAvenueInput;
    this.myInfoBankAddressBatimentEdit = myInfoBankAddressBatimentEdit;
    this.myInfoBankAddressBatimentInput = myInfoBankAddressBatimentInput;
    this.myInfoBankAddressCityAutocompleteRv = myInfoBankAddressCityAutocompleteRv;
    this.myInfoBankAddressCityEdit = myInfoBankAddressCityEdit;
    this.myInfoBankAddressCityInput = myInfoBankAddressCityInput;
    this.myInfoBankAddressPostalcodeEdit = myInfoBankAddressPostalcodeEdit;
    this.myInfoBankAddressPostalcodeInput = myInfoBankAddressPostalcodeInput;
    this.myInfoBankAllInfosLayout = myInfoBankAllInfosLayout;
    this.myInfoBankBicEdit = myInfoBankBicEdit;
    this.myInfoBankBicInput = myInfoBankBicInput;
    this.myInfoBankButtonSaveBtn = myInfoBankButtonSaveBtn;
    this.myInfoBankEmailBloc = myInfoBankEmailBloc;
    this.myInfoBankEmailConfirmEdit = myInfoBankEmailConfirmEdit;
    this.myInfoBankEmailConfirmInput = myInfoBankEmailConfirmInput;
    this.myInfoBankEmailEdit = myInfoBankEmailEdit;
    this.myInfoBankEmailInput = myInfoBankEmailInput;
    this.myInfoBankFirstnameEdit = myInfoBankFirstnameEdit;
    this.myInfoBankFirstnameInput = myInfoBankFirstnameInput;
    this.myInfoBankIbanEdit = myInfoBankIbanEdit;
    this.myInfoBankIbanInput = myInfoBankIbanInput;
    this.myInfoBankIzanamiInfosLayout = myInfoBankIzanamiInfosLayout;
    this.myInfoBankNameEdit = myInfoBankNameEdit;
    this.myInfoBankNameInput = myInfoBankNameInput;
    this.myInfoBankPhoneBloc = myInfoBankPhoneBloc;
    this.myInfoBankPhoneConfirmEdit = myInfoBankPhoneConfirmEdit;
    this.myInfoBankPhoneConfirmInput = myInfoBankPhoneConfirmInput;
    this.myInfoBankPhoneEdit = myInfoBankPhoneEdit;
    this.myInfoBankPhoneInput = myInfoBankPhoneInput;
    this.signalerProblemePicto = signalerProblemePicto;
    this.spinnerInfoProfile = spinnerInfoProfile;
    this.spinnerLayoutInfoProfile = spinnerLayoutInfoProfile;
    this.textViewInfoObligatoires = textViewInfoObligatoires;
    this.textViewInfoPrelevement = textViewInfoPrelevement;
    this.toolbarMyAccountInfocontact = toolbarMyAccountInfocontact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance on every call. This is the view a fragment or activity
    // would use as its content.
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBanckingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false. By LayoutInflater's rules, the root's layout_
    // attributes are then not turned into LayoutParams, and the caller must attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBanckingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so LayoutInflater can build LayoutParams that fit it. Attaching is
    // always left off here because, with it on, inflate would return the parent rather than the
    // layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_account_bancking_info, parent, false);
    // Attaching by hand gives the same result as letting the inflater attach. It requires a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root gets its parent, if any, before the lookups run. A missing view therefore fails
    // after the root has already been added.
    return bind(root);
  }

  /**
   * Checks that each required view exists and returns a filled binding. It throws instead of
   * returning null, so a layout change that drops or renames an id fails at the first bind.
   * rootView must be a FrameLayout, or the constructor call below fails its cast.
   */
  @NonNull
  public static FragmentMyAccountBanckingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves this labeled block and skips its return statement. The code after the block
    // runs only when a lookup has failed, and id then holds the id that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. If both
      // btn_info_bic and spinner_info_profile were absent, the message would name btn_info_bic,
      // because the first break ends the search.
      id = R.id.btn_info_bic;
      // ViewBindings.findChildViewById searches the views below rootView for the id. A null result
      // means the layout has no such view.
      TextView btnInfoBic = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBic == null) {
        break missingId;
      }

      id = R.id.btn_info_iban;
      TextView btnInfoIban = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoIban == null) {
        break missingId;
      }

      id = R.id.container_error_bank;
      FrameLayout containerErrorBank = ViewBindings.findChildViewById(rootView, id);
      if (containerErrorBank == null) {
        break missingId;
      }

      id = R.id.libele_info_profile;
      TextView libeleInfoProfile = ViewBindings.findChildViewById(rootView, id);
      if (libeleInfoProfile == null) {
        break missingId;
      }

      id = R.id.my_account_banking_content;
      NestedScrollView myAccountBankingContent = ViewBindings.findChildViewById(rootView, id);
      if (myAccountBankingContent == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_avenue_edit;
      AppCompatEditText myInfoBankAddressAvenueEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressAvenueEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_avenue_input;
      TextInputLayout myInfoBankAddressAvenueInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressAvenueInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_batiment_edit;
      AppCompatEditText myInfoBankAddressBatimentEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressBatimentEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_batiment_input;
      TextInputLayout myInfoBankAddressBatimentInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressBatimentInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_city_autocomplete_rv;
      RecyclerView myInfoBankAddressCityAutocompleteRv = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressCityAutocompleteRv == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_city_edit;
      AppCompatEditText myInfoBankAddressCityEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressCityEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_city_input;
      TextInputLayout myInfoBankAddressCityInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressCityInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_postalcode_edit;
      AppCompatEditText myInfoBankAddressPostalcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressPostalcodeEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_address_postalcode_input;
      TextInputLayout myInfoBankAddressPostalcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAddressPostalcodeInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_all_infos_layout;
      LinearLayout myInfoBankAllInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankAllInfosLayout == null) {
        break missingId;
      }

      id = R.id.my_info_bank_bic_edit;
      AppCompatEditText myInfoBankBicEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankBicEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_bic_input;
      TextInputLayout myInfoBankBicInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankBicInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_button_save_btn;
      Button myInfoBankButtonSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankButtonSaveBtn == null) {
        break missingId;
      }

      id = R.id.my_info_bank_email_bloc;
      LinearLayout myInfoBankEmailBloc = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankEmailBloc == null) {
        break missingId;
      }

      id = R.id.my_info_bank_email_confirm_edit;
      AppCompatEditText myInfoBankEmailConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankEmailConfirmEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_email_confirm_input;
      TextInputLayout myInfoBankEmailConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankEmailConfirmInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_email_edit;
      AppCompatEditText myInfoBankEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankEmailEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_email_input;
      TextInputLayout myInfoBankEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankEmailInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_firstname_edit;
      AppCompatEditText myInfoBankFirstnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankFirstnameEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_firstname_input;
      TextInputLayout myInfoBankFirstnameInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankFirstnameInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_iban_edit;
      MaskedEditText myInfoBankIbanEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankIbanEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_iban_input;
      TextInputLayout myInfoBankIbanInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankIbanInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_izanami_infos_layout;
      LinearLayout myInfoBankIzanamiInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankIzanamiInfosLayout == null) {
        break missingId;
      }

      id = R.id.my_info_bank_name_edit;
      AppCompatEditText myInfoBankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankNameEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_name_input;
      TextInputLayout myInfoBankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankNameInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_phone_bloc;
      LinearLayout myInfoBankPhoneBloc = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankPhoneBloc == null) {
        break missingId;
      }

      id = R.id.my_info_bank_phone_confirm_edit;
      MaskedEditText myInfoBankPhoneConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankPhoneConfirmEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_phone_confirm_input;
      TextInputLayout myInfoBankPhoneConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankPhoneConfirmInput == null) {
        break missingId;
      }

      id = R.id.my_info_bank_phone_edit;
      MaskedEditText myInfoBankPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankPhoneEdit == null) {
        break missingId;
      }

      id = R.id.my_info_bank_phone_input;
      TextInputLayout myInfoBankPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBankPhoneInput == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.spinner_info_profile;
      Spinner spinnerInfoProfile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInfoProfile == null) {
        break missingId;
      }

      id = R.id.spinner_layout_info_profile;
      LinearLayout spinnerLayoutInfoProfile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutInfoProfile == null) {
        break missingId;
      }

      id = R.id.text_view_info_obligatoires;
      TextView textViewInfoObligatoires = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoObligatoires == null) {
        break missingId;
      }

      id = R.id.text_view_info_prelevement;
      TextView textViewInfoPrelevement = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoPrelevement == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_infocontact;
      // Looked up as a plain View because what sits at this id is handed to a nested binding, not
      // stored as a widget. Only its presence is checked here.
      View toolbarMyAccountInfocontact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountInfocontact == null) {
        break missingId;
      }
      // Any checks inside the included toolbar layout are done by LayoutToolbarEditBinding.bind.
      // An exception from it comes out of this call, after every view above has been found.
      LayoutToolbarEditBinding binding_toolbarMyAccountInfocontact = LayoutToolbarEditBinding.bind(toolbarMyAccountInfocontact);

      // The cast to FrameLayout is the only type check on rootView. A root of another type gives a
      // ClassCastException here rather than the missing-view exception below.
      return new FragmentMyAccountBanckingInfoBinding((FrameLayout) rootView, btnInfoBic,
          btnInfoIban, containerErrorBank, libeleInfoProfile, myAccountBankingContent,
          myInfoBankAddressAvenueEdit, myInfoBankAddressAvenueInput, myInfoBankAddressBatimentEdit,
          myInfoBankAddressBatimentInput, myInfoBankAddressCityAutocompleteRv,
          myInfoBankAddressCityEdit, myInfoBankAddressCityInput, myInfoBankAddressPostalcodeEdit,
          myInfoBankAddressPostalcodeInput, myInfoBankAllInfosLayout, myInfoBankBicEdit,
          myInfoBankBicInput, myInfoBankButtonSaveBtn, myInfoBankEmailBloc,
          myInfoBankEmailConfirmEdit, myInfoBankEmailConfirmInput, myInfoBankEmailEdit,
          myInfoBankEmailInput, myInfoBankFirstnameEdit, myInfoBankFirstnameInput,
          myInfoBankIbanEdit, myInfoBankIbanInput, myInfoBankIzanamiInfosLayout,
          myInfoBankNameEdit, myInfoBankNameInput, myInfoBankPhoneBloc, myInfoBankPhoneConfirmEdit,
          myInfoBankPhoneConfirmInput, myInfoBankPhoneEdit, myInfoBankPhoneInput,
          signalerProblemePicto, spinnerInfoProfile, spinnerLayoutInfoProfile,
          textViewInfoObligatoires, textViewInfoPrelevement, binding_toolbarMyAccountInfocontact);
    }
    // Reached only through a break, so id is the last id assigned before the failing lookup.
    // getResourceName gives the full name in package:type/entry form, such as
    // fr.gartania.digital.dorvavia:id/btn_info_bic.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception and never in a null or partly filled binding. Callers
    // can rely on every field being non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
