package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Classe générée pour le binding de la vue FragmentMyAccountPreferencesContactBinding.
 * Cette classe est utilisée pour accéder aux vues du layout XML.
 */
public final class FragmentMyAccountPreferencesContactBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so the top
     * element of fragment_my_account_preferences_contact must stay a FrameLayout or binding fails
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button myInfoPreferenceButtonSaveBtn;

    @NonNull
    public final RecyclerView myaccountConsentsMaifNotifications;

    @NonNull
    public final RecyclerView myaccountConsentsPartnersNotifications;

    @NonNull
    public final ImageView signalerProblemePicto;

    @NonNull
    public final CustomTextView titleExplicateBtn;

    /**
     * The included toolbar is held as its own binding rather than as a View, so its inner views
     * are reached through this object.
     */
    @NonNull
    public final LayoutToolbarEditBinding toolbarMyAccountInfocontact;

    // Constructeur privé pour instancier l'objet avec les vues liées
    private FragmentMyAccountPreferencesContactBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button myInfoPreferenceButtonSaveBtn,
            @NonNull RecyclerView myaccountConsentsMaifNotifications,
            @NonNull RecyclerView myaccountConsentsPartnersNotifications,
            @NonNull ImageView signalerProblemePicto,
            @NonNull CustomTextView titleExplicateBtn,
            @NonNull LayoutToolbarEditBinding toolbarMyAccountInfocontact
    ) {
        // Every argument comes from bind after its null check, so none of these fields is ever
        // null for the life of the binding.
        this.rootView = rootView;
        this.myInfoPreferenceButtonSaveBtn = myInfoPreferenceButtonSaveBtn;
        this.myaccountConsentsMaifNotifications = myaccountConsentsMaifNotifications;
        this.myaccountConsentsPartnersNotifications = myaccountConsentsPartnersNotifications;
        this.signalerProblemePicto = signalerProblemePicto;
        this.titleExplicateBtn = titleExplicateBtn;
        this.toolbarMyAccountInfocontact = toolbarMyAccountInfocontact;
    }

    /**
     * Méthode pour récupérer la vue racine de ce layout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Méthode pour lier une vue à une instance de FragmentMyAccountPreferencesContactBinding.
     *
     * @param rootView La vue racine de laquelle on veut extraire les vues enfants.
     * @return Une instance de FragmentMyAccountPreferencesContactBinding contenant les vues enfants liées.
     */
    @NonNull
    public static FragmentMyAccountPreferencesContactBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each exception message names the ID being
        // searched when it failed. Binding stops at the first missing view, and the order of the
        // lookups decides which one is reported.
        int id;

        // Liaison du bouton pour enregistrer les préférences
        id = R.id.my_info_preference_button_save_btn;
        // findChildViewById searches the descendants of rootView but not rootView itself, and
        // returns null when no descendant carries the ID.
        Button myInfoPreferenceButtonSaveBtn = ViewBindings.findChildViewById(rootView, id);
        if (myInfoPreferenceButtonSaveBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison du RecyclerView pour les consentements maif
        id = R.id.myaccount_consents_maif_notifications;
        RecyclerView myaccountConsentsMaifNotifications = ViewBindings.findChildViewById(rootView, id);
        if (myaccountConsentsMaifNotifications == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison du RecyclerView pour les consentements des partenaires
        id = R.id.myaccount_consents_partners_notifications;
        RecyclerView myaccountConsentsPartnersNotifications = ViewBindings.findChildViewById(rootView, id);
        if (myaccountConsentsPartnersNotifications == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison de l'image pour signaler un problème
        id = R.id.signaler_probleme_picto;
        ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
        if (signalerProblemePicto == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison du bouton de texte explicatif
        id = R.id.title_explicate_btn;
        CustomTextView titleExplicateBtn = ViewBindings.findChildViewById(rootView, id);
        if (titleExplicateBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison du layout toolbar
        id = R.id.toolbar_my_account_infocontact;
        // The included layout is found as a plain View and then passed to its own binding, whose
        // bind checks the toolbar's children and can throw in turn.
        View toolbarMyAccountInfocontactView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarMyAccountInfocontactView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast of rootView to FrameLayout in the return below runs after all lookups, so a
        // missing view is reported before a wrong root type.
        LayoutToolbarEditBinding toolbarMyAccountInfocontact = LayoutToolbarEditBinding.bind(toolbarMyAccountInfocontactView);

        // Retourne une nouvelle instance de FragmentMyAccountPreferencesContactBinding
        return new FragmentMyAccountPreferencesContactBinding(
                (FrameLayout) rootView,
                myInfoPreferenceButtonSaveBtn,
                myaccountConsentsMaifNotifications,
                myaccountConsentsPartnersNotifications,
                signalerProblemePicto,
                titleExplicateBtn,
                toolbarMyAccountInfocontact
        );
    }

    /**
     * Méthode pour inflating un nouveau FragmentMyAccountPreferencesContactBinding.
     *
     * @param inflater L'inflater à utiliser pour gonfler le layout.
     * @return Une instance gonflée de FragmentMyAccountPreferencesContactBinding.
     */
    @NonNull
    public static FragmentMyAccountPreferencesContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Méthode pour inflating un nouveau FragmentMyAccountPreferencesContactBinding et l'ajouter à une vue parent.
     *
     * @param inflater L'inflater à utiliser pour gonfler le layout.
     * @param parent   La vue parent à laquelle ajouter la vue source gonflée.
     * @param attachToParent Si oui ou non la vue inflatedée doit être ajoutée au parent.
     * @return Une instance gonflée de FragmentMyAccountPreferencesContactBinding.
     */
    @NonNull
    public static FragmentMyAccountPreferencesContactBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false here, so inflate returns the inflated root,
        // which bind needs, rather than the parent. The parent still supplies LayoutParams for the
        // root.
        View root = inflater.inflate(R.layout.fragment_my_account_preferences_contact, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
