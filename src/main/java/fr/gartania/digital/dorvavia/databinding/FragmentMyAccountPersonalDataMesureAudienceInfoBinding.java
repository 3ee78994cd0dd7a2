/*
 * Binds the views of the fragment_my_account_personal_data_mesure_audience_info layout into final
 * public fields. The layout has a FrameLayout root holding three buttons, a close image button, a
 * picture and a toolbar title. inflate builds the tree from the layout and passes it to bind, and
 * bind can also be called on an existing tree. bind resolves the six ids one after another and
 * throws on the first one that is absent, naming it. Unlike the confirm binding, the close button
 * and title here are plain fields found under the root, not parts of a nested binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountPersonalDataMesureAudienceInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button adjustLink;

    @NonNull
    public final Button adjustRemoveData;

    @NonNull
    public final Button atInternet;

    @NonNull
    public final ImageButton btnMenuClose;

    @NonNull
    public final ImageView signalerProblemePicto;

    @NonNull
    public final TextView toolbarGenericTitle;

    private FragmentMyAccountPersonalDataMesureAudienceInfoBinding(@NonNull FrameLayout rootView,
            @NonNull Button adjustLink, @NonNull Button adjustRemoveData, @NonNull Button atInternet,
            @NonNull ImageButton btnMenuClose, @NonNull ImageView signalerProblemePicto,
            @NonNull TextView toolbarGenericTitle) {
        this.rootView = rootView;
        this.adjustLink = adjustLink;
        this.adjustRemoveData = adjustRemoveData;
        this.atInternet = atInternet;
        this.btnMenuClose = btnMenuClose;
        this.signalerProblemePicto = signalerProblemePicto;
        this.toolbarGenericTitle = toolbarGenericTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountPersonalDataMesureAudienceInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataMesureAudienceInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the value returned is the inflated FrameLayout. The parent
        // only supplies layout parameters, and the attach is done by addView below.
        View root = inflater.inflate(R.layout.fragment_my_account_personal_data_mesure_audience_info, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from adjust_link to toolbar_generic_title. When several views
     * are absent, only the first in that order is reported.
     */
    @NonNull
    public static FragmentMyAccountPersonalDataMesureAudienceInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its resource id in id.
        int id;
        missingId: {
            id = R.id.adjust_link;
            // findChildViewById skips rootView itself and returns null when no view below it
            // carries the id.
            Button adjustLink = ViewBindings.findChildViewById(rootView, id);
            if (adjustLink == null) {
                break missingId;
            }

            id = R.id.adjust_remove_data;
            Button adjustRemoveData = ViewBindings.findChildViewById(rootView, id);
            if (adjustRemoveData == null) {
                break missingId;
            }

            id = R.id.at_internet;
            Button atInternet = ViewBindings.findChildViewById(rootView, id);
            if (atInternet == null) {
                break missingId;
            }

            id = R.id.btn_menu_close;
            ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuClose == null) {
                break missingId;
            }

            id = R.id.signaler_probleme_picto;
            ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
            if (signalerProblemePicto == null) {
                break missingId;
            }

            id = R.id.toolbar_generic_title;
            TextView toolbarGenericTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarGenericTitle == null) {
                break missingId;
            }

            // The cast comes last here, so a root that is not a FrameLayout throws
            // ClassCastException only after every child has been found.
            return new FragmentMyAccountPersonalDataMesureAudienceInfoBinding(
                (FrameLayout) rootView, adjustLink, adjustRemoveData, atInternet, btnMenuClose,
                signalerProblemePicto, toolbarGenericTitle);
        }
        // getResourceName gives the id's package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
