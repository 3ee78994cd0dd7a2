/*
 * Wraps the inflated settings layout in an object whose final fields hold typed references to its
 * required child views, so callers avoid repeated lookups. inflate builds the tree from
 * R.layout.fragment_my_account_settings, may add it to a parent, and then hands the root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up each child id below
 * the root, throws a NullPointerException naming the first absent id, wraps the included toolbar
 * in its own LayoutToolbarGenericBinding, and passes all results to the private constructor, after
 * which the references never change.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Classe générée pour le binding de la vue FragmentMyAccountSettingsBinding.
 * Cette classe est utilisée pour accéder aux vues du layout XML.
 */
public final class FragmentMyAccountSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it with the same object it stores
     * in myAccountSettingId.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout allMyaccountScreensContainer;

    /**
     * Holds a nested binding for the included toolbar, not a view. bind builds it from the view
     * found under R.id.include_toolbar_generic, so that binding's own fields are resolved inside
     * that included view, not from this root.
     */
    @NonNull
    public final LayoutToolbarGenericBinding includeToolbarGeneric;

    @NonNull
    public final LinearLayout infoPersoListLayout;

    @NonNull
    public final LinearLayout layoutInfoPersoAdherent;

    /**
     * The class only stores the RecyclerView references. Adapters and layout managers are never
     * set here and are left for the caller to attach.
     */
    @NonNull
    public final RecyclerView myAccountConsentementItemsList;

    /**
     * The declared type is AppCompatTextView, so bind's generic lookup casts whatever view sits
     * under this id. A view of an unrelated class there raises ClassCastException during bind.
     */
    @NonNull
    public final AppCompatTextView myAccountInfoAdherentId;

    @NonNull
    public final AppCompatTextView myAccountInfoIdentifiant;

    @NonNull
    public final AppCompatTextView myAccountInfoName;

    @NonNull
    public final RecyclerView myAccountInfoPersoAdhrentItemsList;

    @NonNull
    public final RecyclerView myAccountItemsAccessibiliteList;

    @NonNull
    public final RecyclerView myAccountItemsAideEtContactList;

    @NonNull
    public final RecyclerView myAccountItemsApparenceList;

    @NonNull
    public final RecyclerView myAccountItemsDisconnectParamsList;

    @NonNull
    public final RecyclerView myAccountItemsInfosLegalesList;

    @NonNull
    public final RecyclerView myAccountItemsList;

    @NonNull
    public final RecyclerView myAccountItemsParamsList;

    @NonNull
    public final RecyclerView myAccountSecurityCodeItemsList;

    /**
     * This is not a child lookup, because bind assigns the root view itself here. As a result this
     * field and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout myAccountSettingId;

    @NonNull
    public final AppCompatTextView nameInitials;

    /**
     * The name comes from R.id.scrollView, an id the theme layout binding also uses. Each bind
     * searches only under the root it receives, so those views do not collide.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout themeContainerId;

    // Constructeur privé utilisé pour lier les vues créées par findChildViewById
    private FragmentMyAccountSettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout allMyaccountScreensContainer,
            @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
            @NonNull LinearLayout infoPersoListLayout,
            @NonNull LinearLayout layoutInfoPersoAdherent,
            @NonNull RecyclerView myAccountConsentementItemsList,
            @NonNull AppCompatTextView myAccountInfoAdherentId,
            @NonNull AppCompatTextView myAccountInfoIdentifiant,
            @NonNull AppCompatTextView myAccountInfoName,
            @NonNull RecyclerView myAccountInfoPersoAdhrentItemsList,
            @NonNull RecyclerView myAccountItemsAccessibiliteList,
            @NonNull RecyclerView myAccountItemsAideEtContactList,
            @NonNull RecyclerView myAccountItemsApparenceList,
            @NonNull RecyclerView myAccountItemsDisconnectParamsList,
            @NonNull RecyclerView myAccountItemsInfosLegalesList,
            @NonNull RecyclerView myAccountItemsList,
            @NonNull RecyclerView myAccountItemsParamsList,
            @NonNull RecyclerView myAccountSecurityCodeItemsList,
            @NonNull LinearLayout myAccountSettingId,
            @NonNull AppCompatTextView nameInitials,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout themeContainerId
    ) {
        // These are plain assignments. bind, the only caller of this private constructor, has
        // already checked every argument against null, so no validation is repeated.
        this.rootView = rootView;
        this.allMyaccountScreensContainer = allMyaccountScreensContainer;
        this.includeToolbarGeneric = includeToolbarGeneric;
        this.infoPersoListLayout = infoPersoListLayout;
        this.layoutInfoPersoAdherent = layoutInfoPersoAdherent;
        this.myAccountConsentementItemsList = myAccountConsentementItemsList;
        this.myAccountInfoAdherentId = myAccountInfoAdherentId;
        this.myAccountInfoIdentifiant = myAccountInfoIdentifiant;
        this.myAccountInfoName = myAccountInfoName;
        this.myAccountInfoPersoAdhrentItemsList = myAccountInfoPersoAdhrentItemsList;
        this.myAccountItemsAccessibiliteList = myAccountItemsAccessibiliteList;
        this.myAccountItemsAideEtContactList = myAccountItemsAideEtContactList;
        this.myAccountItemsApparenceList = myAccountItemsApparenceList;
        this.myAccountItemsDisconnectParamsList = myAccountItemsDisconnectParamsList;
        this.myAccountItemsInfosLegalesList = myAccountItemsInfosLegalesList;
        this.myAccountItemsList = myAccountItemsList;
        this.myAccountItemsParamsList = myAccountItemsParamsList;
        this.myAccountSecurityCodeItemsList = myAccountSecurityCodeItemsList;
        this.myAccountSettingId = myAccountSettingId;
        this.nameInitials = nameInitials;
        this.scrollView = scrollView;
        this.themeContainerId = themeContainerId;
    }

    /**
     * Méthode qui retourne la vue racine de ce layout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the view that bind received, cast to LinearLayout, rather than a new object.
        // This is the same reference as myAccountSettingId.
        return rootView;
    }

    /**
     * Méthode qui permet de lier une vue à une instance de FragmentMyAccountSettingsBinding.
     *
     * @param rootView La vue racine de la vue XML.
     * @return Une instance de FragmentMyAccountSettingsBinding avec les vues liées.
     */
    @NonNull
    public static FragmentMyAccountSettingsBinding bind(@NonNull View rootView) {
        // One int is reused for every lookup. When a check fails, the message then reports the id
        // of the view currently being resolved.
        int id;

        // Liaison des vues avec leurs IDs respectifs
        id = R.id.all_myaccount_screens_container;
        // findChildViewById searches the descendants of rootView, not rootView itself. The result
        // is cast to the local's type, so a view of another class under this id raises
        // ClassCastException.
        FrameLayout allMyaccountScreensContainer = ViewBindings.findChildViewById(rootView, id);
        if (allMyaccountScreensContainer == null) {
            // getResourceName turns the numeric id into a readable resource name of the form
            // package:type/entry, here ending in id/all_myaccount_screens_container, so the
            // failure says which view is missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.include_toolbar_generic;
        // This is typed as a plain View because only the root of the included layout is needed
        // here. The specific views inside it are resolved by the nested binding below.
        View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbarGeneric == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Runs only after the null check, so the nested binding always receives a real view. Any
        // exception it throws propagates out of this bind, and no instance is returned.
        LayoutToolbarGenericBinding binding = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

        // The lookup order only decides which missing view is reported first. No lookup depends on
        // another's result, so reordering does not change a successful binding.
        id = R.id.info_perso_list_layout;
        LinearLayout infoPersoListLayout = ViewBindings.findChildViewById(rootView, id);
        if (infoPersoListLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_info_perso_adherent;
        LinearLayout layoutInfoPersoAdherent = ViewBindings.findChildViewById(rootView, id);
        if (layoutInfoPersoAdherent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_consentement_items_list;
        RecyclerView myAccountConsentementItemsList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountConsentementItemsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_info_adherent_id;
        AppCompatTextView myAccountInfoAdherentId = ViewBindings.findChildViewById(rootView, id);
        if (myAccountInfoAdherentId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_info_identifiant;
        AppCompatTextView myAccountInfoIdentifiant = ViewBindings.findChildViewById(rootView, id);
        if (myAccountInfoIdentifiant == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_info_name;
        AppCompatTextView myAccountInfoName = ViewBindings.findChildViewById(rootView, id);
        if (myAccountInfoName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_info_perso_adhrent_items_list;
        RecyclerView myAccountInfoPersoAdhrentItemsList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountInfoPersoAdhrentItemsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_accessibilite_list;
        RecyclerView myAccountItemsAccessibiliteList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsAccessibiliteList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_aide_et_contact_list;
        RecyclerView myAccountItemsAideEtContactList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsAideEtContactList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_apparence_list;
        RecyclerView myAccountItemsApparenceList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsApparenceList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_disconnect_params_list;
        RecyclerView myAccountItemsDisconnectParamsList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsDisconnectParamsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_infos_legales_list;
        RecyclerView myAccountItemsInfosLegalesList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsInfosLegalesList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_list;
        RecyclerView myAccountItemsList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_items_params_list;
        RecyclerView myAccountItemsParamsList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountItemsParamsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.my_account_security_code_items_list;
        RecyclerView myAccountSecurityCodeItemsList = ViewBindings.findChildViewById(rootView, id);
        if (myAccountSecurityCodeItemsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // La vue racine est elle-même la vue myAccountSettingId
        LinearLayout myAccountSettingId = (LinearLayout) rootView;

        // This lookup follows the root cast but is independent of it. The cast above throws
        // ClassCastException if the inflated root is not a LinearLayout, before any later child is
        // checked.
        id = R.id.name_initials;
        AppCompatTextView nameInitials = ViewBindings.findChildViewById(rootView, id);
        if (nameInitials == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The lookup is scoped to this root, so a scrollView id elsewhere in the window cannot be
        // picked up by mistake.
        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This is the last required lookup. Reaching the constructor call below means every lookup
        // in this method returned a non-null view and the root cast succeeded.
        id = R.id.theme_container_id;
        LinearLayout themeContainerId = ViewBindings.findChildViewById(rootView, id);
        if (themeContainerId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Retour de la nouvelle instance de FragmentMyAccountSettingsBinding
        return new FragmentMyAccountSettingsBinding(
                myAccountSettingId,
                allMyaccountScreensContainer,
                binding,
                infoPersoListLayout,
                layoutInfoPersoAdherent,
                myAccountConsentementItemsList,
                myAccountInfoAdherentId,
                myAccountInfoIdentifiant,
                myAccountInfoName,
                myAccountInfoPersoAdhrentItemsList,
                myAccountItemsAccessibiliteList,
                myAccountItemsAideEtContactList,
                myAccountItemsApparenceList,
                myAccountItemsDisconnectParamsList,
                myAccountItemsInfosLegalesList,
                myAccountItemsList,
                myAccountItemsParamsList,
                myAccountSecurityCodeItemsList,
                myAccountSettingId,
                nameInitials,
                scrollView,
                themeContainerId
        );
    }

    /**
     * Méthode pour inflating un nouveau FragmentMyAccountSettingsBinding.
     *
     * @param inflater L'inflater à utiliser pour gonfler le layout.
     * @return Une instance gonflée de FragmentMyAccountSettingsBinding.
     */
    @NonNull
    public static FragmentMyAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false. The inflater therefore gets no parent, the returned root is
        // detached, and the layout's own layout_ attributes on its root element are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Méthode pour inflating un nouveau FragmentMyAccountSettingsBinding et l'ajouter à une vue parent.
     *
     * @param inflater L'inflater à utiliser pour gonfler le layout.
     * @param parent   La vue parent à laquelle ajouter la vue source gonflée.
     * @param attachToParent Si oui ou non la vue inflatedée doit être ajoutée au parent.
     * @return Une instance gonflée de FragmentMyAccountSettingsBinding.
     */
    @NonNull
    public static FragmentMyAccountSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent is
        // still supplied, so LayoutParams are generated from the root element's attributes, and
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_my_account_settings, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null. A null
            // parent here throws NullPointerException before any binding is created.
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing, the exception is thrown while
        // the root is already attached to parent.
        return bind(root);
    }
}
