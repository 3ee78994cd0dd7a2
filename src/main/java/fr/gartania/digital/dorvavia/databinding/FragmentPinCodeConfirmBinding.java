/*
 * Gives typed access to the views of the fragment_pin_code_confirm layout. inflate creates the
 * tree and hands its root to bind. bind looks up each required descendant by ID, wraps the
 * include_code_pin view in a LayoutCodePinBinding and passes everything to the private
 * constructor. The layout's outer root and a descendant with ID root_view are kept as two separate
 * FrameLayout fields. A missing ID makes bind throw a NullPointerException naming it.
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

public final class FragmentPinCodeConfirmBinding implements ViewBinding {
    /**
     * This is the view returned by getRoot, and it is distinct from the public rootView field
     * below.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Button activityProcessPinCodeCancelButton;

    @NonNull
    public final TextView activityProcessPinCodeErrorTextview;

    @NonNull
    public final RecyclerView activityProcessPinCodeIndicatorsRecyclerview;

    @NonNull
    public final TextView activityProcessPinCodeTitleTextview;

    @NonNull
    public final ScrollView allContainerScreen;

    /**
     * Exposes the included PIN layout through its own binding rather than as a raw View.
     */
    @NonNull
    public final LayoutCodePinBinding includeCodePin;

    /**
     * This is a descendant with ID root_view, found by lookup, and not the object returned by
     * getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Only stores what bind has already found and checked; root and rootView arrive as two
     * different views.
     */
    private FragmentPinCodeConfirmBinding(@NonNull FrameLayout root,
            @NonNull Button activityProcessPinCodeCancelButton,
            @NonNull TextView activityProcessPinCodeErrorTextview,
            @NonNull RecyclerView activityProcessPinCodeIndicatorsRecyclerview,
            @NonNull TextView activityProcessPinCodeTitleTextview,
            @NonNull ScrollView allContainerScreen, @NonNull LayoutCodePinBinding includeCodePin,
            @NonNull FrameLayout rootView) {
        this.root = root;
        this.activityProcessPinCodeCancelButton = activityProcessPinCodeCancelButton;
        this.activityProcessPinCodeErrorTextview = activityProcessPinCodeErrorTextview;
        this.activityProcessPinCodeIndicatorsRecyclerview = activityProcessPinCodeIndicatorsRecyclerview;
        this.activityProcessPinCodeTitleTextview = activityProcessPinCodeTitleTextview;
        this.allContainerScreen = allContainerScreen;
        this.includeCodePin = includeCodePin;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPinCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPinCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout's own root for bind, while a
        // non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_pin_code_confirm, parent, false);
        if (attachToParent) {
            // Requires a non-null parent if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPinCodeConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first records its ID in id, so after a break, id identifies the view that
        // was missing.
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
            // Looked up as a plain View because it is only handed on to LayoutCodePinBinding.bind.
            View includeCodePin = ViewBindings.findChildViewById(rootView, id);
            if (includeCodePin == null) {
                break missingId;
            }
            LayoutCodePinBinding binding_includeCodePin = LayoutCodePinBinding.bind(includeCodePin);

            id = R.id.root_view;
            // Named rootView1 so it does not shadow the rootView parameter. findChildViewById
            // skips the root itself, so this only matches a descendant with this ID.
            FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }

            // The outer root is cast to FrameLayout, which throws ClassCastException if bind is
            // given a root of another type.
            return new FragmentPinCodeConfirmBinding((FrameLayout) rootView,
                    activityProcessPinCodeCancelButton, activityProcessPinCodeErrorTextview,
                    activityProcessPinCodeIndicatorsRecyclerview, activityProcessPinCodeTitleTextview,
                    allContainerScreen, binding_includeCodePin, rootView1);
        }
        // Reached only by a break; the resource name of the first missing ID, in lookup order, is
        // put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
