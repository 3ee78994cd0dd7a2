/*
 * Wraps one inflated copy of the fragment_my_account_infos_perso layout and exposes eleven of its
 * views as final typed fields, one of them the binding of an included toolbar. Both inflate
 * methods end in bind, and bind can also take a root inflated elsewhere. bind searches below the
 * root for each ID in a fixed order and throws at the first one it cannot find. Otherwise it
 * passes all results to the private constructor, so a returned instance has no null field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentMyAccountInfosPersoBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, handed back by getRoot; bind fills it by casting its
   * argument to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout jobInfoLayout;

  @NonNull
  public final AppCompatEditText myInfoPersoAddressEdit;

  @NonNull
  public final TextInputLayout myInfoPersoAddressInput;

  @NonNull
  public final Button myInfoPersoButtonCallbackBtn;

  @NonNull
  public final AppCompatEditText myInfoPersoDateEdit;

  @NonNull
  public final TextInputLayout myInfoPersoDateInput;

  @NonNull
  public final AppCompatEditText myInfoPersoJobEdit;

  @NonNull
  public final TextInputLayout myInfoPersoJobInput;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final CustomTextView texteInfoBas;

  /**
   * Holds the result of LayoutToolbarEditBinding.bind on the view with ID
   * toolbar_my_account_infoperso, not that view itself.
   */
  @NonNull
  public final LayoutToolbarEditBinding toolbarMyAccountInfoperso;

  /**
   * Only bind calls this, and only after every lookup has returned a view; it stores references
   * and checks nothing itself.
   */
  private FragmentMyAccountInfosPersoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout jobInfoLayout, @NonNull AppCompatEditText myInfoPersoAddressEdit,
      @NonNull TextInputLayout myInfoPersoAddressInput,
      @NonNull Button myInfoPersoButtonCallbackBtn, @NonNull AppCompatEditText myInfoPersoDateEdit,
      @NonNull TextInputLayout myInfoPersoDateInput, @NonNull AppCompatEditText myInfoPersoJobEdit,
      @NonNull TextInputLayout myInfoPersoJobInput, @NonNull ImageView signalerProblemePicto,
      @NonNull CustomTextView texteInfoBas,
      @NonNull LayoutToolbarEditBinding toolbarMyAccountInfoperso) {
    this.rootView = rootView;
    this.jobInfoLayout = jobInfoLayout;
    this.myInfoPersoAddressEdit = myInfoPersoAddressEdit;
    this.myInfoPersoAddressInput = myInfoPersoAddressInput;
    this.myInfoPersoButtonCallbackBtn = myInfoPersoButtonCallbackBtn;
    this.myInfoPersoDateEdit = myInfoPersoDateEdit;
    this.myInfoPersoDateInput = myInfoPersoDateInput;
    this.myInfoPersoJobEdit = myInfoPersoJobEdit;
    this.myInfoPersoJobInput = myInfoPersoJobInput;
    this.signalerProblemePicto = signalerProblemePicto;
    this.texteInfoBas = texteInfoBas;
    this.toolbarMyAccountInfoperso = toolbarMyAccountInfoperso;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountInfosPersoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountInfosPersoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout parameters that fit it;
    // attaching is done separately below, so it depends on attachToParent alone.
    View root = inflater.inflate(R.layout.fragment_my_account_infos_perso, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountInfosPersoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // is reached only when all eleven views were found.
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed. Because checks
      // run in this order, if both job_info_layout and texte_info_bas are absent, only
      // job_info_layout is named.
      id = R.id.job_info_layout;
      // The generic result is cast to LinearLayout at this assignment, so a view with this ID but
      // another class throws ClassCastException here rather than taking the missing-ID path.
      LinearLayout jobInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoLayout == null) {
        break missingId;
      }

      id = R.id.my_info_perso_address_edit;
      AppCompatEditText myInfoPersoAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoAddressEdit == null) {
        break missingId;
      }

      id = R.id.my_info_perso_address_input;
      TextInputLayout myInfoPersoAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoAddressInput == null) {
        break missingId;
      }

      id = R.id.my_info_perso_button_callback_btn;
      Button myInfoPersoButtonCallbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoButtonCallbackBtn == null) {
        break missingId;
      }

      id = R.id.my_info_perso_date_edit;
      AppCompatEditText myInfoPersoDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoDateEdit == null) {
        break missingId;
      }

      id = R.id.my_info_perso_date_input;
      TextInputLayout myInfoPersoDateInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoDateInput == null) {
        break missingId;
      }

      id = R.id.my_info_perso_job_edit;
      AppCompatEditText myInfoPersoJobEdit = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoJobEdit == null) {
        break missingId;
      }

      id = R.id.my_info_perso_job_input;
      TextInputLayout myInfoPersoJobInput = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPersoJobInput == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.texte_info_bas;
      CustomTextView texteInfoBas = ViewBindings.findChildViewById(rootView, id);
      if (texteInfoBas == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_infoperso;
      View toolbarMyAccountInfoperso = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountInfoperso == null) {
        break missingId;
      }
      // The toolbar is found as a bare View and passed to its own binding class; only that binding
      // reaches the constructor.
      LayoutToolbarEditBinding binding_toolbarMyAccountInfoperso = LayoutToolbarEditBinding.bind(toolbarMyAccountInfoperso);

      // The cast of rootView to FrameLayout happens only here, after all lookups, so a root of
      // another class with a missing child fails with the missing-ID error instead of
      // ClassCastException.
      return new FragmentMyAccountInfosPersoBinding((FrameLayout) rootView, jobInfoLayout,
          myInfoPersoAddressEdit, myInfoPersoAddressInput, myInfoPersoButtonCallbackBtn,
          myInfoPersoDateEdit, myInfoPersoDateInput, myInfoPersoJobEdit, myInfoPersoJobInput,
          signalerProblemePicto, texteInfoBas, binding_toolbarMyAccountInfoperso);
    }
    // getResourceName gives the full form of the ID. For example, if job_info_layout is absent the
    // message ends in "fr.gartania.digital.dorvavia:id/job_info_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException rather than a null return, so callers
    // of bind never receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
