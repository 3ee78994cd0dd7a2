/*
 * Holds typed references to the views of the fragment_my_account_personal_data_confirm layout, so
 * callers need no findViewById lookups. A caller gets an instance from inflate, which builds the
 * view tree from the layout and hands it to bind, or calls bind directly on a tree inflated
 * elsewhere. bind looks up each required child by resource id in a fixed order and wraps the
 * included toolbar in its own LayoutToolbarGenericBinding. It fails on the first view it cannot
 * find. Every reference is final and set once in the private constructor, so an instance keeps
 * pointing at the tree it was bound to.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountPersonalDataConfirmBinding implements ViewBinding {
    /**
     * This is the same object as container. It stays private and is exposed only through getRoot,
     * as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView aQuoiServentVosDonneesTitle;

    @NonNull
    public final AppCompatTextView afinDeMieuxComprendreLabel;

    /**
     * This view is not looked up among the children: bind casts the root itself into this field,
     * so it is the very view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView pourquoiAccepterCollecteDonneesLabel;

    @NonNull
    public final Button pourquoiAccepterCollecteDonneesNoButton;

    @NonNull
    public final Button pourquoiAccepterCollecteDonneesPersoButton;

    @NonNull
    public final AppCompatTextView pourquoiAccepterCollecteDonneesTitle;

    @NonNull
    public final Button pourquoiAccepterCollecteDonneesYesButton;

    @NonNull
    public final ImageView signalerProblemePicto;

    /**
     * A nested binding for the included toolbar. The toolbar's own views are reached through it,
     * not through fields of this class.
     */
    @NonNull
    public final LayoutToolbarGenericBinding toolbar;

    /**
     * The constructor is private, so instances come only from bind, which checks that every
     * argument was found before calling it.
     */
    private FragmentMyAccountPersonalDataConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView aQuoiServentVosDonneesTitle,
            @NonNull AppCompatTextView afinDeMieuxComprendreLabel,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView pourquoiAccepterCollecteDonneesLabel,
            @NonNull Button pourquoiAccepterCollecteDonneesNoButton,
            @NonNull Button pourquoiAccepterCollecteDonneesPersoButton,
            @NonNull AppCompatTextView pourquoiAccepterCollecteDonneesTitle,
            @NonNull Button pourquoiAccepterCollecteDonneesYesButton,
            @NonNull ImageView signalerProblemePicto,
            @NonNull LayoutToolbarGenericBinding toolbar) {
        this.rootView = rootView;
        this.aQuoiServentVosDonneesTitle = aQuoiServentVosDonneesTitle;
        this.afinDeMieuxComprendreLabel = afinDeMieuxComprendreLabel;
        this.container = container;
        this.pourquoiAccepterCollecteDonneesLabel = pourquoiAccepterCollecteDonneesLabel;
        this.pourquoiAccepterCollecteDonneesNoButton = pourquoiAccepterCollecteDonneesNoButton;
        this.pourquoiAccepterCollecteDonneesPersoButton = pourquoiAccepterCollecteDonneesPersoButton;
        this.pourquoiAccepterCollecteDonneesTitle = pourquoiAccepterCollecteDonneesTitle;
        this.pourquoiAccepterCollecteDonneesYesButton = pourquoiAccepterCollecteDonneesYesButton;
        this.signalerProblemePicto = signalerProblemePicto;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountPersonalDataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout parameters from a container, so the
        // root's layout_* attributes are not applied until the view is added somewhere. The root
        // is also not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is asked for. The parent is still
        // used to build layout parameters, and the attach happens below through addView, so the
        // value returned is always the inflated layout and never the parent.
        View root = inflater.inflate(R.layout.fragment_my_account_personal_data_confirm, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataConfirmBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its resource id in id.
        int id;
        missingId: {
            id = R.id.a_quoi_servent_vos_donnees_title;
            // findChildViewById searches only below rootView, skipping rootView itself, and
            // returns null when no descendant has the id. The lookup order decides which id gets
            // reported: if both the title and the label are absent, the title's id is named.
            AppCompatTextView aQuoiServentVosDonneesTitle = ViewBindings.findChildViewById(rootView, id);
            if (aQuoiServentVosDonneesTitle == null) {
                break missingId;
            }

            id = R.id.afin_de_mieux_comprendre_label;
            AppCompatTextView afinDeMieuxComprendreLabel = ViewBindings.findChildViewById(rootView, id);
            if (afinDeMieuxComprendreLabel == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never matches the
            // root itself. A root of another type throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.pourquoi_accepter_collecte_donnees_label;
            AppCompatTextView pourquoiAccepterCollecteDonneesLabel = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiAccepterCollecteDonneesLabel == null) {
                break missingId;
            }

            id = R.id.pourquoi_accepter_collecte_donnees_no_button;
            Button pourquoiAccepterCollecteDonneesNoButton = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiAccepterCollecteDonneesNoButton == null) {
                break missingId;
            }

            id = R.id.pourquoi_accepter_collecte_donnees_perso_button;
            Button pourquoiAccepterCollecteDonneesPersoButton = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiAccepterCollecteDonneesPersoButton == null) {
                break missingId;
            }

            id = R.id.pourquoi_accepter_collecte_donnees_title;
            AppCompatTextView pourquoiAccepterCollecteDonneesTitle = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiAccepterCollecteDonneesTitle == null) {
                break missingId;
            }

            id = R.id.pourquoi_accepter_collecte_donnees_yes_button;
            Button pourquoiAccepterCollecteDonneesYesButton = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiAccepterCollecteDonneesYesButton == null) {
                break missingId;
            }

            id = R.id.signaler_probleme_picto;
            ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
            if (signalerProblemePicto == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The include is fetched as a plain View, and only its presence is checked in this
            // block.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any checks on the toolbar's own children happen inside
            // LayoutToolbarGenericBinding.bind, not on this block's missing-id path.
            LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

            return new FragmentMyAccountPersonalDataConfirmBinding((ConstraintLayout) rootView, aQuoiServentVosDonneesTitle,
                    afinDeMieuxComprendreLabel, container, pourquoiAccepterCollecteDonneesLabel,
                    pourquoiAccepterCollecteDonneesNoButton, pourquoiAccepterCollecteDonneesPersoButton,
                    pourquoiAccepterCollecteDonneesTitle, pourquoiAccepterCollecteDonneesYesButton,
                    signalerProblemePicto, binding_toolbar);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
