/*
 * Gives typed access to the views of the fragment_notation_feedback_success layout. inflate
 * creates the tree and passes its root to bind. bind looks up each required descendant by ID,
 * binds the included toolbar through LayoutToolbarGenericBinding and builds the object through the
 * private constructor. Any missing ID aborts the whole bind with a NullPointerException that
 * carries the resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, directly or through
 * inflate.
 */
public final class FragmentNotationFeedbackSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The toolbar include is exposed as its own binding, and its children are reached through that
     * object.
     */
    @NonNull
    public final LayoutToolbarGenericBinding activityFeedbackToolbarLayout;

    @NonNull
    public final TextView attestationOtherWaySuccessDemandePriseEnCompte;

    @NonNull
    public final TextView attestationOtherWaySuccessFeedback;

    @NonNull
    public final Button attestationOtherWaySuccessFeedbackButton;

    @NonNull
    public final TextView attestationOtherWaySuccessMessage;

    @NonNull
    public final ImageView feedbackNotationSuccess;

    /**
     * Receives views that bind has already found and null-checked, and stores them without further
     * checks.
     */
    private FragmentNotationFeedbackSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarGenericBinding activityFeedbackToolbarLayout,
            @NonNull TextView attestationOtherWaySuccessDemandePriseEnCompte,
            @NonNull TextView attestationOtherWaySuccessFeedback,
            @NonNull Button attestationOtherWaySuccessFeedbackButton,
            @NonNull TextView attestationOtherWaySuccessMessage,
            @NonNull ImageView feedbackNotationSuccess) {
        this.rootView = rootView;
        this.activityFeedbackToolbarLayout = activityFeedbackToolbarLayout;
        this.attestationOtherWaySuccessDemandePriseEnCompte = attestationOtherWaySuccessDemandePriseEnCompte;
        this.attestationOtherWaySuccessFeedback = attestationOtherWaySuccessFeedback;
        this.attestationOtherWaySuccessFeedbackButton = attestationOtherWaySuccessFeedbackButton;
        this.attestationOtherWaySuccessMessage = attestationOtherWaySuccessMessage;
        this.feedbackNotationSuccess = feedbackNotationSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, typed as LinearLayout by the cast made there.
        return rootView;
    }

    @NonNull
    public static FragmentNotationFeedbackSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotationFeedbackSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only contributes layout params and inflate
        // returns the layout root, which bind expects. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_notation_feedback_success, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotationFeedbackSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so breaking out of this block leaves it naming the
        // view that was not found.
        missingId: {
            id = R.id.activity_feedback_toolbar_layout;
            View activityFeedbackToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityFeedbackToolbarLayout == null) {
                break missingId;
            }
            // Bound right after its own null check; any failure further down discards this nested
            // binding along with the rest.
            LayoutToolbarGenericBinding binding_activityFeedbackToolbarLayout = LayoutToolbarGenericBinding.bind(activityFeedbackToolbarLayout);

            id = R.id.attestation_other_way_success_demande_prise_en_compte;
            TextView attestationOtherWaySuccessDemandePriseEnCompte = ViewBindings.findChildViewById(rootView, id);
            if (attestationOtherWaySuccessDemandePriseEnCompte == null) {
                break missingId;
            }

            id = R.id.attestation_other_way_success_feedback;
            TextView attestationOtherWaySuccessFeedback = ViewBindings.findChildViewById(rootView, id);
            if (attestationOtherWaySuccessFeedback == null) {
                break missingId;
            }

            id = R.id.attestation_other_way_success_feedback_button;
            Button attestationOtherWaySuccessFeedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (attestationOtherWaySuccessFeedbackButton == null) {
                break missingId;
            }

            id = R.id.attestation_other_way_success_message;
            TextView attestationOtherWaySuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (attestationOtherWaySuccessMessage == null) {
                break missingId;
            }

            id = R.id.feedback_notation_success;
            ImageView feedbackNotationSuccess = ViewBindings.findChildViewById(rootView, id);
            if (feedbackNotationSuccess == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root
            // of another type.
            return new FragmentNotationFeedbackSuccessBinding((LinearLayout) rootView,
                    binding_activityFeedbackToolbarLayout,
                    attestationOtherWaySuccessDemandePriseEnCompte,
                    attestationOtherWaySuccessFeedback, attestationOtherWaySuccessFeedbackButton,
                    attestationOtherWaySuccessMessage, feedbackNotationSuccess);
        }
        // Only reached by a break. The numeric ID becomes a readable resource name, so the message
        // shows which view, in lookup order, was the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
