package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Classe générée pour le binding de la vue FragmentMyAccountThemeBinding.
 * Cette classe est utilisée pour accéder aux vues du layout XML.
 */
public final class FragmentMyAccountThemeBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout. bind casts rootView to it after all lookups, so missing
     * views are reported before a wrong root type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView myaccountRadioRecyclerV;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView signalerProblemePicto;

    /**
     * The included toolbar is held as its own binding, so its inner views are reached through this
     * field.
     */
    @NonNull
    public final LayoutToolbarGenericBinding toolbarMyAccountAccesCode;

    // Constructeur privé pour instancier l'objet avec les vues liées
    private FragmentMyAccountThemeBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView myaccountRadioRecyclerV,
            @NonNull NestedScrollView scrollView,
            @NonNull ImageView signalerProblemePicto,
            @NonNull LayoutToolbarGenericBinding toolbarMyAccountAccesCode
    ) {
        this.rootView = rootView;
        this.myaccountRadioRecyclerV = myaccountRadioRecyclerV;
        this.scrollView = scrollView;
        this.signalerProblemePicto = signalerProblemePicto;
        this.toolbarMyAccountAccesCode = toolbarMyAccountAccesCode;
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
     * Méthode pour lier une vue à une instance de FragmentMyAccountThemeBinding.
     *
     * @param rootView La vue racine de laquelle on veut extraire les vues enfants.
     * @return Une instance de FragmentMyAccountThemeBinding contenant les vues enfants liées.
     */
    @NonNull
    public static FragmentMyAccountThemeBinding bind(@NonNull View rootView) {
        // One variable is reused so the exception names the ID being looked up. Binding stops at
        // the first missing view, and the lookup order decides which one is reported.
        int id;

        // Liaison du RecyclerView pour myaccount
        id = R.id.myaccount_radio_recyclerV;
        RecyclerView myaccountRadioRecyclerV = ViewBindings.findChildViewById(rootView, id);
        if (myaccountRadioRecyclerV == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison du ScrollView
        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison de l'image pour signaler un problème
        id = R.id.signaler_probleme_picto;
        ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
        if (signalerProblemePicto == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Liaison du layout toolbar
        id = R.id.toolbar_my_account_acces_code;
        // The toolbar is found as a plain View and then bound by LayoutToolbarGenericBinding.bind,
        // which checks the toolbar's own children and can throw as well.
        View toolbarMyAccountAccesCodeView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarMyAccountAccesCodeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        LayoutToolbarGenericBinding toolbarMyAccountAccesCode = LayoutToolbarGenericBinding.bind(toolbarMyAccountAccesCodeView);

        // Retourne une nouvelle instance de FragmentMyAccountThemeBinding
        return new FragmentMyAccountThemeBinding(
                (FrameLayout) rootView,
                myaccountRadioRecyclerV,
                scrollView,
                signalerProblemePicto,
                toolbarMyAccountAccesCode
        );
    }

    /**
     * Méthode pour inflating un nouveau FragmentMyAccountThemeBinding.
     *
     * @param inflater L'inflater à utiliser pour gonfler le layout.
     * @return Une instance gonflée de FragmentMyAccountThemeBinding.
     */
    @NonNull
    public static FragmentMyAccountThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Méthode pour inflating un nouveau FragmentMyAccountThemeBinding et l'ajouter à une vue parent.
     *
     * @param inflater L'inflater à utiliser pour gonfler le layout.
     * @param parent   La vue parent à laquelle ajouter la vue source gonflée.
     * @param attachToParent Si oui ou non la vue inflatedée doit être ajoutée au parent.
     * @return Une instance gonflée de FragmentMyAccountThemeBinding.
     */
    @NonNull
    public static FragmentMyAccountThemeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false here, so inflate returns the inflated root
        // rather than the parent. The parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.fragment_my_account_theme, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
