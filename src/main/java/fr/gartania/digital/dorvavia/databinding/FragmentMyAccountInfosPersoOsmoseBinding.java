/*
 * Wraps one inflated copy of the fragment_my_account_infos_perso_osmose layout, whose top view is
 * a ConstraintLayout, and exposes 32 of its views as final typed fields, one of them the binding
 * of an included generic toolbar. Both inflate methods end in bind, and bind can also be called on
 * a root that was inflated elsewhere. bind searches the root for each ID in a fixed order, stops
 * at the first one it cannot find and throws. Otherwise it hands all results to the private
 * constructor, so an instance it returns never has a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountInfosPersoOsmoseBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; getRoot hands it back, and bind fills it by casting its
   * argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if this view is missing no other view is checked.
   */
  @NonNull
  public final Button btJobEdit;

  @NonNull
  public final CardView cardConjoint;

  @NonNull
  public final CardView cardInfosAdress;

  @NonNull
  public final AppCompatTextView cardInfosAdressLabel;

  @NonNull
  public final ImageView cardInfosAdressPicture;

  @NonNull
  public final AppCompatTextView cardInfosAdressTitle;

  @NonNull
  public final CardView cardInfosConjoint;

  @NonNull
  public final AppCompatTextView cardInfosConjointLabel;

  @NonNull
  public final ImageView cardInfosConjointPicture;

  @NonNull
  public final AppCompatTextView cardInfosConjointTitle;

  /**
   * The ConstraintLayout fields here are nested containers found by ID below the root, separate
   * from rootView even though they share its class.
   */
  @NonNull
  public final ConstraintLayout containerConjoint;

  @NonNull
  public final LinearLayout containerInitials;

  @NonNull
  public final LinearLayout containerInitialsConjoint;

  @NonNull
  public final ConstraintLayout containerJob;

  @NonNull
  public final AppCompatButton helpButtonAdress;

  @NonNull
  public final AppCompatButton helpButtonConjoint;

  @NonNull
  public final AppCompatTextView labelAdress;

  @NonNull
  public final AppCompatTextView labelConjoint;

  @NonNull
  public final AppCompatTextView labelJob;

  @NonNull
  public final AppCompatTextView myAccountInfoIdentifiant;

  @NonNull
  public final AppCompatTextView myAccountInfoName;

  @NonNull
  public final AppCompatEditText myInfoPersoAddressEdit;

  @NonNull
  public final TextInputLayout myInfoPersoAddressInput;

  @NonNull
  public final AppCompatEditText myInfoPersoJobEdit;

  @NonNull
  public final TextInputLayout myInfoPersoJobInput;

  @NonNull
  public final TextView nameInitials;

  @NonNull
  public final View separatorConjoint;

  @NonNull
  public final View separatorJob;

  @NonNull
  public final AppCompatTextView spouseAccountInfoName;

  @NonNull
  public final AppCompatTextView spouseQuality;

  @NonNull
  public final AppCompatTextView textInitialsConjoint;

  /**
   * Holds the LayoutToolbarGenericBinding built from the view with ID
   * toolbar_my_account_infoperso, not that view itself; the binding for the other layout above
   * uses LayoutToolbarEditBinding under the same ID.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarMyAccountInfoperso;

  /**
   * Called only from bind once all 32 lookups have succeeded; it only stores references and does
   * no checks of its own.
   */
  private FragmentMyAccountInfosPersoOsmoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btJobEdit, @NonNull CardView cardConjoint, @NonNull CardView cardInfosAdress,
      @NonNull AppCompatTextView cardInfosAdressLabel, @NonNull ImageView cardInfosAdressPicture,
      @NonNull AppCompatTextView cardInfosAdressTitle, @NonNull CardView cardInfosConjoint,
      @NonNull AppCompatTextView cardInfosConjointLabel,
      @NonNull ImageView cardInfosConjointPicture,
      @NonNull AppCompatTextView cardInfosConjointTitle,
      @NonNull ConstraintLayout containerConjoint, @NonNull LinearLayout containerInitials,
      @NonNull LinearLayout containerInitialsConjoint, @NonNull ConstraintLayout containerJob,
      @NonNull AppCompatButton helpButtonAdress, @NonNull AppCompatButton helpButtonConjoint,
      @NonNull AppCompatTextView labelAdress, @NonNull AppCompatTextView labelConjoint,
      @NonNull AppCompatTextView labelJob, @NonNull AppCompatTextView myAccountInfoIdentifiant,
      @NonNull AppCompatTextView myAccountInfoName,
      @NonNull AppCompatEditText myInfoPersoAddressEdit,
      @NonNull TextInputLayout myInfoPersoAddressInput,
      @NonNull AppCompatEditText myInfoPersoJobEdit, @NonNull TextInputLayout myInfoPersoJobInput,
      @NonNull TextView nameInitials, @NonNull View separatorConjoint, @NonNull View separatorJob,
      @NonNull AppCompatTextView spouseAccountInfoName, @NonNull AppCompatTextView spouseQuality,
      @NonNull AppCompatTextView textInitialsConjoint,
      @NonNull LayoutToolbarGenericBinding toolbarMyAccountInfoperso) {
    this.rootView = rootView;
    this.btJobEdit = btJobEdit;
    this.cardConjoint = cardConjoint;
    this.cardInfosAdress = cardInfosAdress;
    this.cardInfosAdressLabel = cardInfosAdressLabel;
    this.cardInfosAdressPicture = cardInfosAdressPicture;
    this.cardInfosAdressTitle = cardInfosAdressTitle;
    this.cardInfosConjoint = cardInfosConjoint;
    this.cardInfosConjointLabel = cardInfosConjointLabel;
    this.cardInfosConjointPicture = cardInfosConjointPicture;
    this.cardInfosConjointTitle = cardInfosConjointTitle;
    this.containerConjoint = containerConjoint;
    this.containerInitials = containerInitials;
    this.containerInitialsConjoint = containerInitialsConjoint;
    this.containerJob = containerJob;
    this.helpButtonAdress = helpButtonAdress;
    this.helpButtonConjoint = helpButtonConjoint;
    this.labelAdress = labelAdress;
    this.labelConjoint = labelConjoint;
    this.labelJob = labelJob;
    this.myAccountInfoIdentifiant = myAccountInfoIdentifiant;
    this.myAccountInfoName = myAccountInfoName;
    this.myInfoPersoAddressEdit = myInfoPersoAddressEdit;
    this.myInfoPersoAddressInput = myInfoPersoAddressInput;
    this.myInfoPersoJobEdit = myInfoPersoJobEdit;
    this.myInfoPersoJobInput = myInfoPersoJobInput;
    this.nameInitials = nameInitials;
    this.separatorConjoint = separatorConjoint;
    this.separatorJob = separatorJob;
    this.spouseAccountInfoName = spouseAccountInfoName;
    this.spouseQuality = spouseQuality;
    this.textInitialsConjoint = textInitialsConjoint;
    this.toolbarMyAccountInfoperso = toolbarMyAccountInfoperso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; nothing in the binding replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountInfosPersoOsmoseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountInfosPersoOsmoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build fitting layout parameters; attaching is done
    // separately below, so it rests on attachToParent alone.
    View root = inflater.inflate(R.layout.fragment_my_account_infos_perso_osmose, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate method or from any other inflation of the same layout; it
   * only reads the view tree and never inflates or attaches anything.
   */
  @NonNull
  public static FragmentMyAccountInfosPersoOsmoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw at the end; the return inside is
    // reached only when every view was found.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that failed.
      // For example, if both card_conjoint and label_job are absent, card_conjoint is checked
      // first and is the one named in the message.
      id = R.id.bt_job_edit;
      // The generic result is cast to Button at this assignment, so a view with this ID but an
      // unrelated class raises ClassCastException here instead of the missing-view error.
      Button btJobEdit = ViewBindings.findChildViewById(rootView, id);
      if (btJobEdit == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, from btJobEdit to
      // toolbarMyAccountInfoperso, and that order decides which absent view gets reported.
      id = R.id.card_conjoint;
      CardView cardConjoint = ViewBindings.findChildViewById(rootView, id);
      if (cardConjoint == null) {
        break missingId;
      }

      id = R.id.card_infos_adress;
      CardView cardInfosAdress = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosAdress == null) {
        break missingId;
      }

      id = R.id.card_infos_adress_label;
      AppCompatTextView cardInfosAdressLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosAdressLabel == null) {
        break missingId;
      }

      id = R.id.card_infos_adress_picture;
      ImageView cardInfosAdressPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosAdressPicture == null) {
        break missingId;
      }

      id = R.id.card_infos_adress_title;
      AppCompatTextView cardInfosAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosAdressTitle == null) {
        break missingId;
      }

      id = R.id.card_infos_conjoint;
      CardView cardInfosConjoint = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjoint == null) {
        break missingId;
      }

      id = R.id.card_infos_conjoint_label;
      AppCompatTextView cardInfosConjointLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjointLabel == null) {
        break missingId;
      }

      id = R.id.card_infos_conjoint_picture;
      ImageView cardInfosConjointPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjointPicture == null) {
        break missingId;
      }

      id = R.id.card_infos_conjoint_title;
      AppCompatTextView cardInfosConjointTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjointTitle == null) {
        break missingId;
      }

      id = R.id.container_conjoint;
      ConstraintLayout containerConjoint = ViewBindings.findChildViewById(rootView, id);
      if (containerConjoint == null) {
        break missingId;
      }

      id = R.id.container_initials;
      LinearLayout containerInitials = ViewBindings.findChildViewById(rootView, id);
      if (containerInitials == null) {
        break missingId;
      }

      id = R.id.container_initials_conjoint;
      LinearLayout containerInitialsConjoint = ViewBindings.findChildViewById(rootView, id);
      if (containerInitialsConjoint == null) {
        break missingId;
      }

      id = R.id.container_job;
      ConstraintLayout containerJob = ViewBindings.findChildViewById(rootView, id);
      if (containerJob == null) {
        break missingId;
      }

      id = R.id.help_button_adress;
      AppCompatButton helpButtonAdress = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonAdress == null) {
        break missingId;
      }

      id = R.id.help_button_conjoint;
      AppCompatButton helpButtonConjoint = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonConjoint == null) {
        break missingId;
      }

      id = R.id.label_adress;
      AppCompatTextView labelAdress = ViewBindings.findChildViewById(rootView, id);
      if (labelAdress == null) {
        break missingId;
      }

      id = R.id.label_conjoint;
      AppCompatTextView labelConjoint = ViewBindings.findChildViewById(rootView, id);
      if (labelConjoint == null) {
        break missingId;
      }

      id = R.id.label_job;
      AppCompatTextView labelJob = ViewBindings.findChildViewById(rootView, id);
      if (labelJob == null) {
        break missingId;
      }

      id = R.id.my_account_info_identifiant;
      AppCompatTextView myAccountInfoIdentifiant = ViewBindings.findChildViewById(rootView, id);
      if (myAccountInfoIdentifiant == null) {
        break missingId;
      }

      id = R.id.my_account_info_name;
      AppCompatTextView myAccountInfoName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountInfoName == null) {
        break missingId;
      }

      // The edit field and its TextInputLayout are looked up separately from the root, so each
      // needs its own ID in the layout, and either one missing stops bind.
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

      id = R.id.name_initials;
      TextView nameInitials = ViewBindings.findChildViewById(rootView, id);
      if (nameInitials == null) {
        break missingId;
      }

      // Declared as plain View to match the field, so unlike the typed lookups above, this one
      // cannot fail on the widget's class, only on a missing ID.
      id = R.id.separator_conjoint;
      View separatorConjoint = ViewBindings.findChildViewById(rootView, id);
      if (separatorConjoint == null) {
        break missingId;
      }

      id = R.id.separator_job;
      View separatorJob = ViewBindings.findChildViewById(rootView, id);
      if (separatorJob == null) {
        break missingId;
      }

      // Each block repeats the same three steps in order: set id, look up, test for null. Dropping
      // the id assignment from a block would make a failure there report the previous view's ID.
      id = R.id.spouse_account_info_name;
      AppCompatTextView spouseAccountInfoName = ViewBindings.findChildViewById(rootView, id);
      if (spouseAccountInfoName == null) {
        break missingId;
      }

      id = R.id.spouse_quality;
      AppCompatTextView spouseQuality = ViewBindings.findChildViewById(rootView, id);
      if (spouseQuality == null) {
        break missingId;
      }

      id = R.id.text_initials_conjoint;
      AppCompatTextView textInitialsConjoint = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsConjoint == null) {
        break missingId;
      }

      // The toolbar is fetched as a bare View because only the included layout's binding is kept.
      id = R.id.toolbar_my_account_infoperso;
      View toolbarMyAccountInfoperso = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountInfoperso == null) {
        break missingId;
      }
      // Passing the found view to LayoutToolbarGenericBinding.bind turns it into the nested
      // binding that the constructor stores.
      LayoutToolbarGenericBinding binding_toolbarMyAccountInfoperso = LayoutToolbarGenericBinding.bind(toolbarMyAccountInfoperso);

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a root
      // of the wrong class is still searched first and can fail with the missing-ID error instead.
      return new FragmentMyAccountInfosPersoOsmoseBinding((ConstraintLayout) rootView, btJobEdit,
          cardConjoint, cardInfosAdress, cardInfosAdressLabel, cardInfosAdressPicture,
          cardInfosAdressTitle, cardInfosConjoint, cardInfosConjointLabel, cardInfosConjointPicture,
          cardInfosConjointTitle, containerConjoint, containerInitials, containerInitialsConjoint,
          containerJob, helpButtonAdress, helpButtonConjoint, labelAdress, labelConjoint, labelJob,
          myAccountInfoIdentifiant, myAccountInfoName, myInfoPersoAddressEdit,
          myInfoPersoAddressInput, myInfoPersoJobEdit, myInfoPersoJobInput, nameInitials,
          separatorConjoint, separatorJob, spouseAccountInfoName, spouseQuality,
          textInitialsConjoint, binding_toolbarMyAccountInfoperso);
    }
    // getResourceName gives the full form of the ID. For example, if bt_job_edit is absent the
    // message ends in "fr.gartania.digital.dorvavia:id/bt_job_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the full resource name, and NullPointerException is the
    // type callers see for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
