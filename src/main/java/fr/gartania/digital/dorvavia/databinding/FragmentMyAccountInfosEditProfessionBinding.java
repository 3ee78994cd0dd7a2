/*
 * Gives typed, non-null references to the views of the fragment_my_account_infos_edit_profession
 * layout. Both inflate overloads build that layout and pass its root to bind, which can also be
 * used alone on a tree inflated elsewhere. bind looks up twenty-five required children by id,
 * casts the root to FrameLayout, wraps the toolbar view in a LayoutToolbarGenericBinding and
 * passes all of it to the private constructor, throwing if a child is absent. The root ends up in
 * two fields, the private rootView_ that getRoot returns and the public rootView, both holding the
 * same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner.SearchableSpinner;

/**
 * Every field is final and assigned once, so after bind returns a binding always points at the
 * same views.
 */
public final class FragmentMyAccountInfosEditProfessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout here and to the public rootView field,
   * so the two never differ.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button changeProfessionButtonCallbackBtn;

  @NonNull
  public final LinearLayout containerInitials;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View contractDetailsDocumentSeparator;

  /**
   * SearchableSpinner is a widget class from the app's own package; bind needs the view under each
   * of the four ids typed this way to be of that class.
   */
  @NonNull
  public final SearchableSpinner employeesNumber;

  @NonNull
  public final LinearLayout employeesNumberLayout;

  @NonNull
  public final LinearLayout jobSection;

  @NonNull
  public final AppCompatTextView myAccountChangeProfessionName;

  @NonNull
  public final Button myProfessionButtonSaveBtn;

  @NonNull
  public final AppCompatTextView nameInitials;

  @NonNull
  public final AppCompatTextView nbSalariesError;

  @NonNull
  public final AppCompatTextView professionError;

  @NonNull
  public final SearchableSpinner professionList;

  @NonNull
  public final LinearLayout professionListLayout;

  @NonNull
  public final LinearLayout professionPrecisionLayout;

  @NonNull
  public final SearchableSpinner professionProvonance;

  @NonNull
  public final SearchableSpinner professionSecteurs;

  @NonNull
  public final LinearLayout professionSecteursLayout;

  @NonNull
  public final AppCompatTextView provonanceError;

  /**
   * The two RadioButton fields and radioGroupStatus are looked up separately; bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton radioBtnActif;

  @NonNull
  public final RadioButton radioBtnRetraite;

  @NonNull
  public final RadioGroup radioGroupStatus;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView_
   * and present whenever bind succeeds.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView secteurError;

  @NonNull
  public final AppCompatTextView statusError;

  @NonNull
  public final AppCompatTextView texteInfoBas;

  /**
   * A nested binding rather than a View, built by LayoutToolbarGenericBinding.bind over the view
   * found under toolbar_change_profession.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarChangeProfession;

  /**
   * Private, so only bind creates instances after null-checking each view; the root arrives twice,
   * first and as the twenty-third argument, and bind passes rootViewLayout to both.
   */
  private FragmentMyAccountInfosEditProfessionBinding(@NonNull FrameLayout rootView_,
      @NonNull Button changeProfessionButtonCallbackBtn, @NonNull LinearLayout containerInitials,
      @NonNull View contractDetailsDocumentSeparator, @NonNull SearchableSpinner employeesNumber,
      @NonNull LinearLayout employeesNumberLayout, @NonNull LinearLayout jobSection,
      @NonNull AppCompatTextView myAccountChangeProfessionName,
      @NonNull Button myProfessionButtonSaveBtn, @NonNull AppCompatTextView nameInitials,
      @NonNull AppCompatTextView nbSalariesError, @NonNull AppCompatTextView professionError,
      @NonNull SearchableSpinner professionList, @NonNull LinearLayout professionListLayout,
      @NonNull LinearLayout professionPrecisionLayout,
      @NonNull SearchableSpinner professionProvonance,
      @NonNull SearchableSpinner professionSecteurs,
      @NonNull LinearLayout professionSecteursLayout, @NonNull AppCompatTextView provonanceError,
      @NonNull RadioButton radioBtnActif, @NonNull RadioButton radioBtnRetraite,
      @NonNull RadioGroup radioGroupStatus, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView secteurError, @NonNull AppCompatTextView statusError,
      @NonNull AppCompatTextView texteInfoBas,
      @NonNull LayoutToolbarGenericBinding toolbarChangeProfession) {
    this.rootView_ = rootView_;
    this.changeProfessionButtonCallbackBtn = changeProfessionButtonCallbackBtn;
    this.containerInitials = containerInitials;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.employeesNumber = employeesNumber;
    this.employeesNumberLayout = employeesNumberLayout;
    this.jobSection = jobSection;
    this.myAccountChangeProfessionName = myAccountChangeProfessionName;
    this.myProfessionButtonSaveBtn = myProfessionButtonSaveBtn;
    this.nameInitials = nameInitials;
    this.nbSalariesError = nbSalariesError;
    this.professionError = professionError;
    this.professionList = professionList;
    this.professionListLayout = professionListLayout;
    this.professionPrecisionLayout = professionPrecisionLayout;
    this.professionProvonance = professionProvonance;
    this.professionSecteurs = professionSecteurs;
    this.professionSecteursLayout = professionSecteursLayout;
    this.provonanceError = provonanceError;
    this.radioBtnActif = radioBtnActif;
    this.radioBtnRetraite = radioBtnRetraite;
    this.radioGroupStatus = radioGroupStatus;
    this.rootView = rootView;
    this.secteurError = secteurError;
    this.statusError = statusError;
    this.texteInfoBas = texteInfoBas;
    this.toolbarChangeProfession = toolbarChangeProfession;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentMyAccountInfosEditProfessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for resolving the root's layout attributes, with
   * attach always false; when attachToParent is true, addView attaches the root afterwards, so
   * parent must then be non-null or the call fails with NullPointerException.
   */
  @NonNull
  public static FragmentMyAccountInfosEditProfessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_infos_edit_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same tree whether or not the root was added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so only that id is reported and
   * the views after it are never searched for.
   */
  @NonNull
  public static FragmentMyAccountInfosEditProfessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block is left normally only by the return at its end, so the error code after it runs
    // only after a break; the label can share its name with the String below because labels have
    // their own namespace.
    missingId: {
      // Each id is assigned before its lookup, so after a break id still holds the id of the view
      // not found; swapping the two lines would report the previous view instead.
      id = R.id.change_profession_button_callback_btn;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view of another class under this id throws ClassCastException here instead of breaking
      // out.
      Button changeProfessionButtonCallbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeProfessionButtonCallbackBtn == null) {
        break missingId;
      }

      id = R.id.container_initials;
      LinearLayout containerInitials = ViewBindings.findChildViewById(rootView, id);
      if (containerInitials == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.employees_number;
      SearchableSpinner employeesNumber = ViewBindings.findChildViewById(rootView, id);
      if (employeesNumber == null) {
        break missingId;
      }

      id = R.id.employees_number_layout;
      LinearLayout employeesNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesNumberLayout == null) {
        break missingId;
      }

      id = R.id.job_section;
      LinearLayout jobSection = ViewBindings.findChildViewById(rootView, id);
      if (jobSection == null) {
        break missingId;
      }

      id = R.id.my_account_change_profession_name;
      AppCompatTextView myAccountChangeProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountChangeProfessionName == null) {
        break missingId;
      }

      id = R.id.my_profession_button_save_btn;
      Button myProfessionButtonSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (myProfessionButtonSaveBtn == null) {
        break missingId;
      }

      id = R.id.name_initials;
      AppCompatTextView nameInitials = ViewBindings.findChildViewById(rootView, id);
      if (nameInitials == null) {
        break missingId;
      }

      id = R.id.nb_salaries_error;
      AppCompatTextView nbSalariesError = ViewBindings.findChildViewById(rootView, id);
      if (nbSalariesError == null) {
        break missingId;
      }

      id = R.id.profession_error;
      AppCompatTextView professionError = ViewBindings.findChildViewById(rootView, id);
      if (professionError == null) {
        break missingId;
      }

      id = R.id.profession_list;
      SearchableSpinner professionList = ViewBindings.findChildViewById(rootView, id);
      if (professionList == null) {
        break missingId;
      }

      id = R.id.profession_list_layout;
      LinearLayout professionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionListLayout == null) {
        break missingId;
      }

      id = R.id.profession_precision_layout;
      LinearLayout professionPrecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionPrecisionLayout == null) {
        break missingId;
      }

      id = R.id.profession_provonance;
      SearchableSpinner professionProvonance = ViewBindings.findChildViewById(rootView, id);
      if (professionProvonance == null) {
        break missingId;
      }

      id = R.id.profession_secteurs;
      SearchableSpinner professionSecteurs = ViewBindings.findChildViewById(rootView, id);
      if (professionSecteurs == null) {
        break missingId;
      }

      id = R.id.profession_secteurs_layout;
      LinearLayout professionSecteursLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionSecteursLayout == null) {
        break missingId;
      }

      id = R.id.provonance_error;
      AppCompatTextView provonanceError = ViewBindings.findChildViewById(rootView, id);
      if (provonanceError == null) {
        break missingId;
      }

      id = R.id.radio_btn_actif;
      RadioButton radioBtnActif = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnActif == null) {
        break missingId;
      }

      id = R.id.radio_btn_retraite;
      RadioButton radioBtnRetraite = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRetraite == null) {
        break missingId;
      }

      id = R.id.radio_group_status;
      RadioGroup radioGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up; at this point twenty-one children have been found,
      // so a root that is not a FrameLayout throws ClassCastException before the last four ids are
      // checked.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      id = R.id.secteur_error;
      AppCompatTextView secteurError = ViewBindings.findChildViewById(rootView, id);
      if (secteurError == null) {
        break missingId;
      }

      id = R.id.status_error;
      AppCompatTextView statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      id = R.id.texte_info_bas;
      AppCompatTextView texteInfoBas = ViewBindings.findChildViewById(rootView, id);
      if (texteInfoBas == null) {
        break missingId;
      }

      id = R.id.toolbar_change_profession;
      // Kept as a plain View because it only feeds LayoutToolbarGenericBinding.bind.
      View toolbarChangeProfession = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeProfession == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbarChangeProfession = LayoutToolbarGenericBinding.bind(toolbarChangeProfession);

      // Arguments follow the constructor's order; two neighbouring views of the same type, such as
      // the RadioButtons, would swap silently if reordered.
      return new FragmentMyAccountInfosEditProfessionBinding(rootViewLayout,
          changeProfessionButtonCallbackBtn, containerInitials, contractDetailsDocumentSeparator,
          employeesNumber, employeesNumberLayout, jobSection, myAccountChangeProfessionName,
          myProfessionButtonSaveBtn, nameInitials, nbSalariesError, professionError, professionList,
          professionListLayout, professionPrecisionLayout, professionProvonance, professionSecteurs,
          professionSecteursLayout, provonanceError, radioBtnActif, radioBtnRetraite,
          radioGroupStatus, rootViewLayout, secteurError, statusError, texteInfoBas,
          binding_toolbarChangeProfession);
    }
    // getResourceName returns the package:type/entry form; for example, with profession_list
    // absent, id holds R.id.profession_list and the message ends with the app package followed by
    // :id/profession_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
