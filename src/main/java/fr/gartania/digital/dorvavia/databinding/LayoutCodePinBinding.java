/*
 * Gives typed access to the views of the layout_code_pin layout: a GridLayout root holding ten
 * digit Buttons, two ImageButtons and a CardView. Both inflate methods end in bind, and bind can
 * also be given a view inflated elsewhere. bind looks up the thirteen children by ID in a fixed
 * order and builds the object only once all are found, so every public field of an instance is
 * non-null. Otherwise it throws, naming the first ID it could not find. The object keeps no state
 * beyond these final references, set once at construction.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Every reference is assigned once in the private constructor, which only bind calls, so an
 * instance cannot exist with a missing view.
 */
public final class LayoutCodePinBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot; bind casts the bound view to GridLayout,
     * so the root of layout_code_pin must be a GridLayout.
     */
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final ImageButton activityProcessPinCodeBackButton;

    @NonNull
    public final Button activityProcessPinCodeNumber0Button;

    @NonNull
    public final Button activityProcessPinCodeNumber1Button;

    @NonNull
    public final Button activityProcessPinCodeNumber2Button;

    @NonNull
    public final Button activityProcessPinCodeNumber3Button;

    @NonNull
    public final Button activityProcessPinCodeNumber4Button;

    @NonNull
    public final Button activityProcessPinCodeNumber5Button;

    @NonNull
    public final Button activityProcessPinCodeNumber6Button;

    @NonNull
    public final Button activityProcessPinCodeNumber7Button;

    @NonNull
    public final Button activityProcessPinCodeNumber8Button;

    @NonNull
    public final Button activityProcessPinCodeNumber9Button;

    @NonNull
    public final ImageButton activityProcessPinCodeNumberTouchFaceButton;

    @NonNull
    public final CardView activityProcessPinCodeNumberTouchFaceCard;

    /**
     * Private so that bind, after its null checks, is the only way in; the arguments are stored as
     * given, with no further checks.
     */
    private LayoutCodePinBinding(@NonNull GridLayout rootView, @NonNull ImageButton activityProcessPinCodeBackButton, @NonNull Button activityProcessPinCodeNumber0Button, @NonNull Button activityProcessPinCodeNumber1Button, @NonNull Button activityProcessPinCodeNumber2Button, @NonNull Button activityProcessPinCodeNumber3Button, @NonNull Button activityProcessPinCodeNumber4Button, @NonNull Button activityProcessPinCodeNumber5Button, @NonNull Button activityProcessPinCodeNumber6Button, @NonNull Button activityProcessPinCodeNumber7Button, @NonNull Button activityProcessPinCodeNumber8Button, @NonNull Button activityProcessPinCodeNumber9Button, @NonNull ImageButton activityProcessPinCodeNumberTouchFaceButton, @NonNull CardView activityProcessPinCodeNumberTouchFaceCard) {
        this.rootView = rootView;
        this.activityProcessPinCodeBackButton = activityProcessPinCodeBackButton;
        this.activityProcessPinCodeNumber0Button = activityProcessPinCodeNumber0Button;
        this.activityProcessPinCodeNumber1Button = activityProcessPinCodeNumber1Button;
        this.activityProcessPinCodeNumber2Button = activityProcessPinCodeNumber2Button;
        this.activityProcessPinCodeNumber3Button = activityProcessPinCodeNumber3Button;
        this.activityProcessPinCodeNumber4Button = activityProcessPinCodeNumber4Button;
        this.activityProcessPinCodeNumber5Button = activityProcessPinCodeNumber5Button;
        this.activityProcessPinCodeNumber6Button = activityProcessPinCodeNumber6Button;
        this.activityProcessPinCodeNumber7Button = activityProcessPinCodeNumber7Button;
        this.activityProcessPinCodeNumber8Button = activityProcessPinCodeNumber8Button;
        this.activityProcessPinCodeNumber9Button = activityProcessPinCodeNumber9Button;
        this.activityProcessPinCodeNumberTouchFaceButton = activityProcessPinCodeNumberTouchFaceButton;
        this.activityProcessPinCodeNumberTouchFaceCard = activityProcessPinCodeNumberTouchFaceCard;
    }

    /**
     * Narrows the ViewBinding return type to GridLayout, so callers can use GridLayout methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent, LayoutInflater does not turn
     * the root's layout_ attributes from the XML into layout parameters.
     */
    @NonNull
    public static LayoutCodePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCodePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent, which is the view bind expects to cast; the parent, when given,
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_code_pin, parent, false);
        // The root is added by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Takes the same path as a view inflated elsewhere: bind checks the children and builds
        // the result.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and their descendants, but
     * not rootView itself, and returns null when an ID is absent; the root must also be a
     * GridLayout for the final cast.
     */
    @NonNull
    public static LayoutCodePinBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its ID can be reported.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found;
        // the checks follow field order, so when several views are missing only the first in that
        // order is reported.
        missingId: {
            id = R.id.activity_process_pin_code_back_button;
            ImageButton activityProcessPinCodeBackButton = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeBackButton == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_0_button;
            Button activityProcessPinCodeNumber0Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber0Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_1_button;
            Button activityProcessPinCodeNumber1Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber1Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_2_button;
            Button activityProcessPinCodeNumber2Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber2Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_3_button;
            Button activityProcessPinCodeNumber3Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber3Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_4_button;
            Button activityProcessPinCodeNumber4Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber4Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_5_button;
            Button activityProcessPinCodeNumber5Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber5Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_6_button;
            Button activityProcessPinCodeNumber6Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber6Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_7_button;
            Button activityProcessPinCodeNumber7Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber7Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_8_button;
            Button activityProcessPinCodeNumber8Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber8Button == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_9_button;
            Button activityProcessPinCodeNumber9Button = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumber9Button == null) {
                break missingId;
            }

            // The touch-face button and its card are looked up separately; findViewById ignores
            // visibility, so both IDs must be in the layout even if either is hidden.
            id = R.id.activity_process_pin_code_number_touch_face_button;
            ImageButton activityProcessPinCodeNumberTouchFaceButton = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumberTouchFaceButton == null) {
                break missingId;
            }

            id = R.id.activity_process_pin_code_number_touch_face_card;
            CardView activityProcessPinCodeNumberTouchFaceCard = ViewBindings.findChildViewById(rootView, id);
            if (activityProcessPinCodeNumberTouchFaceCard == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; if the root is not a GridLayout, the
            // cast throws ClassCastException instead of the exception below.
            return new LayoutCodePinBinding((GridLayout) rootView, activityProcessPinCodeBackButton,
                    activityProcessPinCodeNumber0Button, activityProcessPinCodeNumber1Button,
                    activityProcessPinCodeNumber2Button, activityProcessPinCodeNumber3Button,
                    activityProcessPinCodeNumber4Button, activityProcessPinCodeNumber5Button,
                    activityProcessPinCodeNumber6Button, activityProcessPinCodeNumber7Button,
                    activityProcessPinCodeNumber8Button, activityProcessPinCodeNumber9Button,
                    activityProcessPinCodeNumberTouchFaceButton, activityProcessPinCodeNumberTouchFaceCard);
        }
        // Example: if only the "3" button is absent, the break fires with id equal to
        // R.id.activity_process_pin_code_number_3_button, and getResourceName turns it into a
        // package:type/entry name ending in id/activity_process_pin_code_number_3_button.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name, so the missing view is named at bind time
        // and never shows up as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
