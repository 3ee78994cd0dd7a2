/*
 * Binds the views of the fragment_my_account_personal_data_settings layout into final fields. The
 * layout has a FrameLayout root holding a contact button, two images, a RecyclerView for the items
 * and an included toolbar, which is wrapped in a LayoutToolbarGenericBinding. inflate creates the
 * tree and passes it to bind, and bind resolves the five ids in order, throwing on the first that
 * is missing. The RecyclerView is only referenced here: nothing in this class sets an adapter or
 * layout manager on it.
 */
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

public final class FragmentMyAccountPersonalDataSettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button contactButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ImageView signalerProblemePicto;

    /**
     * A nested binding of the included toolbar, found under the id
     * toolbar_my_account_personal_data_settings rather than under toolbar as in the confirm
     * binding.
     */
    @NonNull
    public final LayoutToolbarGenericBinding toolbarMyAccountPersonalDataSettings;

    private FragmentMyAccountPersonalDataSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull Button contactButton, @NonNull ImageView imageView,
            @NonNull RecyclerView itemsList, @NonNull ImageView signalerProblemePicto,
            @NonNull LayoutToolbarGenericBinding toolbarMyAccountPersonalDataSettings) {
        this.rootView = rootView;
        this.contactButton = contactButton;
        this.imageView = imageView;
        this.itemsList = itemsList;
        this.signalerProblemePicto = signalerProblemePicto;
        this.toolbarMyAccountPersonalDataSettings = toolbarMyAccountPersonalDataSettings;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountPersonalDataSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attach and no layout parameters taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the FrameLayout itself is returned and bound. Any attach is
        // done by addView below.
        View root = inflater.inflate(R.layout.fragment_my_account_personal_data_settings, parent, false);
        // When this flag is true the parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountPersonalDataSettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its resource id in id.
        int id;
        missingId: {
            id = R.id.contact_button;
            Button contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.items_list;
            // The RecyclerView is found like any other child, and a missing one stops binding with
            // its id in the message.
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.signaler_probleme_picto;
            ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
            if (signalerProblemePicto == null) {
                break missingId;
            }

            id = R.id.toolbar_my_account_personal_data_settings;
            // The included toolbar is fetched as a plain View, and only its presence is checked
            // before it is wrapped.
            View toolbarMyAccountPersonalDataSettings = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMyAccountPersonalDataSettings == null) {
                break missingId;
            }
            // Checks on the toolbar's inner views belong to LayoutToolbarGenericBinding.bind, not
            // to the missing-id path of this block.
            LayoutToolbarGenericBinding binding_toolbarMyAccountPersonalDataSettings = LayoutToolbarGenericBinding.bind(toolbarMyAccountPersonalDataSettings);

            // The FrameLayout cast throws ClassCastException for another root type, and only after
            // every lookup has passed.
            return new FragmentMyAccountPersonalDataSettingsBinding((FrameLayout) rootView,
                    contactButton, imageView, itemsList, signalerProblemePicto,
                    binding_toolbarMyAccountPersonalDataSettings);
        }
        // Reached only through a break. getResourceName turns the id into package:type/entry form
        // and itself throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
