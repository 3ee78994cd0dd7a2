/*
 * Binds the address-editing screen layout to fourteen typed references. inflate creates the tree
 * from the layout resource, and bind looks up thirteen views by ID under the root. It then finds
 * the included toolbar view by ID, binds it through LayoutToolbarGenericBinding.bind and stores
 * that nested binding rather than the raw view. The lookups run in a fixed order, and the first
 * miss stops the search and throws, so a partly filled binding is never returned.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmenetMyAccountInfosPersonEditAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contractDetailsDocumentSeparator;

  @NonNull
  public final TextView myAccountChangeAddressName;

  /**
   * Each AppCompatEditText here has a matching TextInputLayout field; the two are looked up
   * separately by their own IDs, not derived from one another.
   */
  @NonNull
  public final AppCompatEditText myAddressAvenueEdit;

  @NonNull
  public final TextInputLayout myAddressAvenueInput;

  @NonNull
  public final AppCompatEditText myAddressBatimentEdit;

  @NonNull
  public final TextInputLayout myAddressBatimentInput;

  /**
   * One of two bound buttons, the other being myInfoPersoButtonCallbackBtn; the binding attaches
   * no listeners to either.
   */
  @NonNull
  public final Button myAddressButtonSaveBtn;

  @NonNull
  public final AppCompatEditText myAddressPostalCodeEdit;

  @NonNull
  public final TextInputLayout myAddressPostalCodeInput;

  /**
   * Found by ID only; the binding sets no adapter or layout manager, so the caller must supply
   * them before the list shows anything.
   */
  @NonNull
  public final RecyclerView myInfoAddressPostalAutocompleteRv;

  @NonNull
  public final Button myInfoPersoButtonCallbackBtn;

  @NonNull
  public final TextView nameInitials;

  @NonNull
  public final TextView texteInfoBas;

  /**
   * Holds the nested binding built by LayoutToolbarGenericBinding.bind from the view with ID
   * toolbar_change_address, not that view itself.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarChangeAddress;

  private FragmenetMyAccountInfosPersonEditAddressBinding(@NonNull FrameLayout rootView,
      @NonNull View contractDetailsDocumentSeparator, @NonNull TextView myAccountChangeAddressName,
      @NonNull AppCompatEditText myAddressAvenueEdit, @NonNull TextInputLayout myAddressAvenueInput,
      @NonNull AppCompatEditText myAddressBatimentEdit,
      @NonNull TextInputLayout myAddressBatimentInput, @NonNull Button myAddressButtonSaveBtn,
      @NonNull AppCompatEditText myAddressPostalCodeEdit,
      @NonNull TextInputLayout myAddressPostalCodeInput,
      @NonNull RecyclerView myInfoAddressPostalAutocompleteRv,
      @NonNull Button myInfoPersoButtonCallbackBtn, @NonNull TextView nameInitials,
      @NonNull TextView texteInfoBas, @NonNull LayoutToolbarGenericBinding toolbarChangeAddress) {
    this.rootView = rootView;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.myAccountChangeAddressName = myAccountChangeAddressName;
    this.myAddressAvenueEdit = myAddressAvenueEdit;
    this.myAddressAvenueInput = myAddressAvenueInput;
    this.myAddressBatimentEdit = myAddressBatimentEdit;
    this.myAddressBatimentInput = myAddressBatimentInput;
    this.myAddressButtonSaveBtn = myAddressButtonSaveBtn;
    this.myAddressPostalCodeEdit = myAddressPostalCodeEdit;
    this.myAddressPostalCodeInput = myAddressPostalCodeInput;
    this.myInfoAddressPostalAutocompleteRv = myInfoAddressPostalAutocompleteRv;
    this.myInfoPersoButtonCallbackBtn = myInfoPersoButtonCallbackBtn;
    this.nameInitials = nameInitials;
    this.texteInfoBas = texteInfoBas;
    this.toolbarChangeAddress = toolbarChangeAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenetMyAccountInfosPersonEditAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenetMyAccountInfosPersonEditAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only provides layout params; when
    // attachToParent is true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragmenet_my_account_infos_person_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenetMyAccountInfosPersonEditAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // The order of checks fixes which name appears in the error: if both my_address_avenue_edit
    // and my_address_button_save_btn are absent, the edit field is reached first and reported.
    missingId: {
      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.my_account_change_address__name;
      TextView myAccountChangeAddressName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountChangeAddressName == null) {
        break missingId;
      }

      id = R.id.my_address_avenue_edit;
      AppCompatEditText myAddressAvenueEdit = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAvenueEdit == null) {
        break missingId;
      }

      id = R.id.my_address_avenue_input;
      TextInputLayout myAddressAvenueInput = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAvenueInput == null) {
        break missingId;
      }

      id = R.id.my_address_batiment_edit;
      AppCompatEditText myAddressBatimentEdit = ViewBindings.findChildViewById(rootView, id);
      if (myAddressBatimentEdit == null) {
        break missingId;
      }

      id = R.id.my_address_batiment_input;
      TextInputLayout myAddressBatimentInput = ViewBindings.findChildViewById(rootView, id);
      if (myAddressBatimentInput == null) {
        break missingId;
      }

      id = R.id.my_address_button_save_btn;
      Button myAddressButtonSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (myAddressButtonSaveBtn == null) {
        break missingId;
      }

      id = R.id.my_address_postal_code_edit;
      AppCompatEditText myAddressPostalCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (myAddressPostalCodeEdit == null) {
        break missingId;
      }

      id = R.id.my_address_postal_code_input;
      TextInputLayout myAddressPostalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (myAddressPostalCodeInput == null) {
        break missingId;
      }

      id = R.id.my_info_address_postal_autocomplete_rv;
      RecyclerView myInfoAddressPostalAutocompleteRv = ViewBindings.findChildViewById(rootView, id);
      if (myInfoAddressPostalAutocompleteRv == null) {
        break missingId;
      }

      id = R.id.my_info_perso_button_callback_btn;
      Button myInfoPersoButtonCallbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoButtonCallbackBtn == null) {
        break missingId;
      }

      id = R.id.name_initials;
      TextView nameInitials = ViewBindings.findChildViewById(rootView, id);
      if (nameInitials == null) {
        break missingId;
      }

      id = R.id.texte_info_bas;
      TextView texteInfoBas = ViewBindings.findChildViewById(rootView, id);
      if (texteInfoBas == null) {
        break missingId;
      }

      // The include must carry this ID in the layout; a missing one is reported as
      // toolbar_change_address before the nested bind is tried.
      id = R.id.toolbar_change_address;
      View toolbarChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeAddress == null) {
        break missingId;
      }
      // Delegates to the toolbar's own binding, whose result goes to the constructor; any
      // exception thrown there propagates out of this bind, since nothing here catches it.
      LayoutToolbarGenericBinding binding_toolbarChangeAddress = LayoutToolbarGenericBinding.bind(toolbarChangeAddress);

      // rootView must be a FrameLayout; the cast comes last, so a wrong root type only surfaces
      // after all fourteen lookups succeed.
      return new FragmenetMyAccountInfosPersonEditAddressBinding((FrameLayout) rootView,
          contractDetailsDocumentSeparator, myAccountChangeAddressName, myAddressAvenueEdit,
          myAddressAvenueInput, myAddressBatimentEdit, myAddressBatimentInput,
          myAddressButtonSaveBtn, myAddressPostalCodeEdit, myAddressPostalCodeInput,
          myInfoAddressPostalAutocompleteRv, myInfoPersoButtonCallbackBtn, nameInitials,
          texteInfoBas, binding_toolbarChangeAddress);
    }
    // Reached only through a break, so id holds the last ID assigned, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
