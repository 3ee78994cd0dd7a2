/*
 * Binds the views of the fragment_my_account_personal_data_services_maif_info layout: a
 * FrameLayout root holding a close image button, one Button named lesServicesMaifUrlLink, a
 * picture and a toolbar title. inflate builds the tree from the layout and hands it to bind. bind
 * looks up the four ids in turn and stops at the first that is absent, throwing an exception that
 * names it. It builds the instance only when all four are present.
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

public final class FragmentMyAccountPersonalDataServicesMaifInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnMenuClose;

    @NonNull
    public final Button lesServicesMaifUrlLink;

    @NonNull
    public final ImageView signalerProblemePicto;

    @NonNull
    public final TextView toolbarGenericTitle;

    private FragmentMyAccountPersonalDataServicesMaifInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton btnMenuClose, @NonNull Button lesServicesMaifUrlLink,
            @NonNull ImageView signalerProblemePicto, @NonNull TextView toolbarGenericTitle) {
        this.rootView = rootView;
        this.btnMenuClose = btnMenuClose;
        this.lesServicesMaifUrlLink = lesServicesMaifUrlLink;
        this.signalerProblemePicto = signalerProblemePicto;
        this.toolbarGenericTitle = toolbarGenericTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountPersonalDataServicesMaifInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataServicesMaifInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is left to addView, so the
        // FrameLayout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_my_account_personal_data_services_maif_info, parent, false);
        if (attachToParent) {
            // addView throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataServicesMaifInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its resource id in id.
        int id;
        missingId: {
            id = R.id.btn_menu_close;
            // findChildViewById looks only at views below rootView and yields null for an id that
            // is not there. With btn_menu_close checked first, it is the one named when every view
            // is absent.
            ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuClose == null) {
                break missingId;
            }

            id = R.id.les_services_maif_url_link;
            Button lesServicesMaifUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (lesServicesMaifUrlLink == null) {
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

            // A root that is not a FrameLayout throws ClassCastException at this cast, after all
            // the children have been found.
            return new FragmentMyAccountPersonalDataServicesMaifInfoBinding((FrameLayout) rootView,
                    btnMenuClose, lesServicesMaifUrlLink, signalerProblemePicto, toolbarGenericTitle);
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
