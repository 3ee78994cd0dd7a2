/*
 * Binds the views of the fragment_my_account_personal_data_sante_application_info layout: a
 * FrameLayout root with a close image button, a Button field named crashlytics, a picture and a
 * toolbar title. inflate creates the tree from the layout and hands it to bind. bind resolves the
 * four ids in order and throws NullPointerException naming the first one that is absent, so a
 * returned instance always has all four fields set.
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

public final class FragmentMyAccountPersonalDataSanteApplicationInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnMenuClose;

    @NonNull
    public final Button crashlytics;

    @NonNull
    public final ImageView signalerProblemePicto;

    @NonNull
    public final TextView toolbarGenericTitle;

    private FragmentMyAccountPersonalDataSanteApplicationInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton btnMenuClose, @NonNull Button crashlytics,
            @NonNull ImageView signalerProblemePicto, @NonNull TextView toolbarGenericTitle) {
        this.rootView = rootView;
        this.btnMenuClose = btnMenuClose;
        this.crashlytics = crashlytics;
        this.signalerProblemePicto = signalerProblemePicto;
        this.toolbarGenericTitle = toolbarGenericTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountPersonalDataSanteApplicationInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataSanteApplicationInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated FrameLayout is what gets bound. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_my_account_personal_data_sante_application_info, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataSanteApplicationInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its resource id in id.
        int id;
        missingId: {
            id = R.id.btn_menu_close;
            // Only views below rootView are searched. btn_menu_close is checked first, so a tree
            // lacking every view reports btn_menu_close.
            ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuClose == null) {
                break missingId;
            }

            id = R.id.crashlytics;
            Button crashlytics = ViewBindings.findChildViewById(rootView, id);
            if (crashlytics == null) {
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

            // The cast to FrameLayout throws ClassCastException for any other root type. It runs
            // only after all four lookups have succeeded.
            return new FragmentMyAccountPersonalDataSanteApplicationInfoBinding((FrameLayout) rootView,
                    btnMenuClose, crashlytics, signalerProblemePicto, toolbarGenericTitle);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
