/*
 * Gives typed access to the views of the fragment_pin_code_create layout, including its
 * forgotten-code text view. inflate builds the tree and passes its root to bind. bind resolves
 * each required descendant by ID, binds the include_code_pin view through LayoutCodePinBinding and
 * builds the object with the private constructor. Two FrameLayouts are kept apart: the outer root,
 * returned by getRoot, and the descendant with ID root_view, held in the public rootView field. If
 * any ID is absent, bind throws a NullPointerException naming it instead of returning a partial
 * binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class FragmentPinCodeCreateBinding implements ViewBinding {
    /**
     * This is what getRoot returns; it is not the same view as the public rootView field.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Button activityProcessPinCodeCancelButton;

    @NonNull
    public final TextView activityProcessPinCodeErrorTextview;

    @NonNull
    public final TextView activityProcessPinCodeForgottenTextview;

    @NonNull
    public final RecyclerView activityProcessPinCodeIndicatorsRecyclerview;

    @NonNull
    public final TextView activityProcessPinCodeTitleTextview;

    @NonNull
    public final ScrollView allContainerScreen;

    /**
     * The included PIN layout is held as a nested binding, so its children are reached through it.
     */
    @NonNull
    public final LayoutCodePinBinding includeCodePin;

    /**
     * This is a descendant carrying ID root_view, found by lookup inside the outer root.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Stores references that bind has already found and null-checked; no lookups happen here.
     */
    private FragmentPinCodeCreateBinding(@NonNull FrameLayout root,
            @NonNull Button activityProcessPinCodeCancelButton,
            @NonNull TextView activityProcessPinCodeErrorTextview,
            @NonNull TextView activityProcessPinCodeForgottenTextview,
            @NonNull RecyclerView activityProcessPinCodeIndicatorsRecyclerview,
            @NonNull TextView activityProcessPinCodeTitleTextview,
            @NonNull ScrollView allContainerScreen, @NonNull LayoutCodePinBinding includeCodePin,
            @NonNull FrameLayout rootView) {
        this.root = root;
        this.activityProcessPinCodeCancelButton = activityProcessPinCodeCancelButton;
        this.activityProcessPinCodeErrorTextview = activityProcessPinCodeErrorTextview;
        this.activityProcessPinCodeForgottenTextview = activityProcessPinCodeForgottenTextview;
        this.activityProcessPinCodeIndicatorsRecyclerview = activityProcessPinCodeIndicatorsRecyclerview;
        this.activityProcessPinCodeTitleTextview = activityProcessPinCodeTitleTextview;
        this.allContainerScreen = allContainerScreen;
        this.includeCodePin = includeCodePin;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outer view passed to bind, cast to FrameLayout there.
        return root;
    }

    @NonNull
    public static FragmentPinCodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPinCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that inflate returns the layout root for bind, whatever the
        // caller asked for; attaching is handled just below.
        View root = inflater.inflate(R.layout.fragment_pin_code_create, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPinCodeCreateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Since id is set before each lookup, a break leaves the failing ID in it for the message
        // built after the block.
        missingId: {
            id = R.id.activity_process_pin_code_cancel_button;
            Button activityProcessPinCodeCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeCancelButton == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_error_textview;
            TextView activityProcessPinCodeErrorTextview = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeErrorTextview == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_forgotten_textview;
            // Required like every other view; if it is absent, bind breaks here and reports this
            // ID.
            TextView activityProcessPinCodeForgottenTextview = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeForgottenTextview == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_indicators_recyclerview;
            RecyclerView activityProcessPinCodeIndicatorsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeIndicatorsRecyclerview == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_title_textview;
            TextView activityProcessPinCodeTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeTitleTextview == null) {
                break missingId;
            }

            id = R.id.all_container_screen;
            ScrollView allContainerScreen = ViewBindings.findChildViewById(rootView, id);
            if (allContainerScreen == null) {
                break missingId;
            }

            id = R.id.include_code_pin;
            // Kept as a plain View because it is only passed to the nested binding's bind.
            View includeCodePin = ViewBindings.findChildViewById(rootView, id);
            if (includeCodePin == null) {
                break missingId;
            }
            // Bound before root_view is checked; if that later lookup fails, this binding is
            // discarded.
            LayoutCodePinBinding binding_includeCodePin = LayoutCodePinBinding.bind(includeCodePin);

            id = R.id.root_view;
            // The name rootView1 avoids clashing with the parameter. Since the search covers
            // descendants only, the outer root cannot match here even if it carries this ID.
            FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }

            // The cast of the outer root to FrameLayout throws ClassCastException if the bound
            // root is of another type.
            return new FragmentPinCodeCreateBinding((FrameLayout) rootView,
                    activityProcessPinCodeCancelButton, activityProcessPinCodeErrorTextview,
                    activityProcessPinCodeForgottenTextview,
                    activityProcessPinCodeIndicatorsRecyclerview, activityProcessPinCodeTitleTextview,
                    allContainerScreen, binding_includeCodePin, rootView1);
        }
        // Only a break leads here; the first missing ID in lookup order is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
