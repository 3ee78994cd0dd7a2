/*
 * Wraps the inflated fragment_change_person_address layout. It holds typed references to its three
 * address fields, each as a TextInputLayout and an AppCompatEditText, a save button, a postal
 * autocomplete list, a pictogram, an edit toolbar include and a FrameLayout root. inflate inflates
 * the layout and passes the new root to bind, which may also be called on a tree inflated
 * elsewhere. bind looks up each child once, in declaration order, and throws a
 * NullPointerException naming the first one it cannot find. Unlike the root-cast layouts, no field
 * here aliases the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentChangePersonAddressBinding implements ViewBinding {
  /**
   * Only returned by getRoot; none of the public fields refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The edit text and its TextInputLayout are found by separate ids, so the binding does not
   * assume one contains the other.
   */
  @NonNull
  public final AppCompatEditText myAddressAvenueEdit;

  @NonNull
  public final TextInputLayout myAddressAvenueInput;

  @NonNull
  public final AppCompatEditText myAddressBatimentEdit;

  @NonNull
  public final TextInputLayout myAddressBatimentInput;

  @NonNull
  public final Button myAddressButtonSaveBtn;

  @NonNull
  public final AppCompatEditText myAddressPostalCodeEdit;

  @NonNull
  public final TextInputLayout myAddressPostalCodeInput;

  /**
   * RecyclerView found under my_info_address_postal_autocomplete_rv; the binding stores only the
   * reference, and setting an adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView myInfoAddressPostalAutocompleteRv;

  @NonNull
  public final ImageView signalerProblemePicto;

  /**
   * Binding produced by LayoutToolbarEditBinding.bind over the child found under
   * toolbar_change_address.
   */
  @NonNull
  public final LayoutToolbarEditBinding toolbarChangeAddress;

  /**
   * Private, so construction happens only in bind with values already checked against null.
   */
  private FragmentChangePersonAddressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText myAddressAvenueEdit,
      @NonNull TextInputLayout myAddressAvenueInput,
      @NonNull AppCompatEditText myAddressBatimentEdit,
      @NonNull TextInputLayout myAddressBatimentInput, @NonNull Button myAddressButtonSaveBtn,
      @NonNull AppCompatEditText myAddressPostalCodeEdit,
      @NonNull TextInputLayout myAddressPostalCodeInput,
      @NonNull RecyclerView myInfoAddressPostalAutocompleteRv,
      @NonNull ImageView signalerProblemePicto,
      @NonNull LayoutToolbarEditBinding toolbarChangeAddress) {
    this.rootView = rootView;
    this.myAddressAvenueEdit = myAddressAvenueEdit;
    this.myAddressAvenueInput = myAddressAvenueInput;
    this.myAddressBatimentEdit = myAddressBatimentEdit;
    this.myAddressBatimentInput = myAddressBatimentInput;
    this.myAddressButtonSaveBtn = myAddressButtonSaveBtn;
    this.myAddressPostalCodeEdit = myAddressPostalCodeEdit;
    this.myAddressPostalCodeInput = myAddressPostalCodeInput;
    this.myInfoAddressPostalAutocompleteRv = myInfoAddressPostalAutocompleteRv;
    this.signalerProblemePicto = signalerProblemePicto;
    this.toolbarChangeAddress = toolbarChangeAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePersonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePersonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs; the
    // parent, if any, contributes layout params and gets the root through addView, and
    // attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_person_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePersonAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Example: if the three avenue and bâtiment views and the save button are found but
    // my_address_postal_code_edit is missing, the break comes with id holding that id, and the
    // remaining lookups, including the toolbar, never run.
    missingId: {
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

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.toolbar_change_address;
      View toolbarChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeAddress == null) {
        break missingId;
      }
      // Built only after the include's view is confirmed non-null, so the nested bind never
      // receives null from this method.
      LayoutToolbarEditBinding binding_toolbarChangeAddress = LayoutToolbarEditBinding.bind(toolbarChangeAddress);

      // The FrameLayout cast happens only after every lookup has succeeded, so a root of the wrong
      // type throws ClassCastException instead of the missing-view exception.
      return new FragmentChangePersonAddressBinding((FrameLayout) rootView, myAddressAvenueEdit,
          myAddressAvenueInput, myAddressBatimentEdit, myAddressBatimentInput,
          myAddressButtonSaveBtn, myAddressPostalCodeEdit, myAddressPostalCodeInput,
          myInfoAddressPostalAutocompleteRv, signalerProblemePicto, binding_toolbarChangeAddress);
    }
    // Reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
