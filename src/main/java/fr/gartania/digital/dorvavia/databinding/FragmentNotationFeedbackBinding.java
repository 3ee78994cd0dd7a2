/*
 * Holds typed references to the views of the fragment_notation_feedback layout, so callers can use
 * them without doing their own lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required descendant by ID, wraps the included toolbar in its
 * own LayoutToolbarGenericBinding and hands everything to the private constructor. Every field is
 * final and set once, so a binding keeps pointing at the views it was bound to even if the tree
 * later changes. bind fails fast with a NullPointerException that names the first ID it cannot
 * find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.feedback.view.FeedbackRadioButton;

/**
 * Instances can only be built by bind, because the constructor is private; both inflate overloads
 * also go through bind.
 */
public final class FragmentNotationFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included toolbar as a nested binding rather than a plain View, so the toolbar's
     * children are reached through this object.
     */
    @NonNull
    public final LayoutToolbarGenericBinding activityFeedbackToolbarLayout;

    @NonNull
    public final View borderTitle;

    @NonNull
    public final Button envoyer;

    @NonNull
    public final TextView facultatifLabel;

    @NonNull
    public final FeedbackRadioButton indifferent;

    @NonNull
    public final ImageView informationIcon;

    @NonNull
    public final TextView informationText;

    @NonNull
    public final FeedbackRadioButton insatisfait;

    @NonNull
    public final TextView pourquoiLabel;

    @NonNull
    public final EditText pourquoiTextarea;

    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final TextView ressentiLabel;

    @NonNull
    public final FeedbackRadioButton satisfait;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final FeedbackRadioButton tresInsatisfait;

    @NonNull
    public final FeedbackRadioButton tresSatisfait;

    private FragmentNotationFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarGenericBinding activityFeedbackToolbarLayout,
            @NonNull View borderTitle, @NonNull Button envoyer,
            @NonNull TextView facultatifLabel, @NonNull FeedbackRadioButton indifferent,
            @NonNull ImageView informationIcon, @NonNull TextView informationText,
            @NonNull FeedbackRadioButton insatisfait, @NonNull TextView pourquoiLabel,
            @NonNull EditText pourquoiTextarea, @NonNull LinearLayout radioGroup,
            @NonNull TextView ressentiLabel, @NonNull FeedbackRadioButton satisfait,
            @NonNull ScrollView scrollview, @NonNull FeedbackRadioButton tresInsatisfait,
            @NonNull FeedbackRadioButton tresSatisfait) {
        this.rootView = rootView;
        this.activityFeedbackToolbarLayout = activityFeedbackToolbarLayout;
        this.borderTitle = borderTitle;
        this.envoyer = envoyer;
        this.facultatifLabel = facultatifLabel;
        this.indifferent = indifferent;
        this.informationIcon = informationIcon;
        this.informationText = informationText;
        this.insatisfait = insatisfait;
        this.pourquoiLabel = pourquoiLabel;
        this.pourquoiTextarea = pourquoiTextarea;
        this.radioGroup = radioGroup;
        this.ressentiLabel = ressentiLabel;
        this.satisfait = satisfait;
        this.scrollview = scrollview;
        this.tresInsatisfait = tresInsatisfait;
        this.tresSatisfait = tresSatisfait;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that was passed to bind, cast to LinearLayout there.
        return rootView;
    }

    @NonNull
    public static FragmentNotationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached, so
        // the caller must add it to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach forced to false still lets the parent supply layout params for the
        // root. It also keeps the attach step below under this method's control, so bind always
        // receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_notation_feedback, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // May throw if the inflated layout lacks any required ID.
        return bind(root);
    }

    @NonNull
    public static FragmentNotationFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its ID into id before searching, so any break leaves id holding the ID
        // that was missing. The block only ends normally by returning.
        missingId: {
            id = R.id.activity_feedback_toolbar_layout;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // returns null when nothing matches.
            View activityFeedbackToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityFeedbackToolbarLayout == null) {
                break missingId;
            }
            // The toolbar is bound as soon as it is found, before the remaining checks; if a later
            // view is missing, this nested binding is simply dropped.
            LayoutToolbarGenericBinding binding_activityFeedbackToolbarLayout = LayoutToolbarGenericBinding.bind(activityFeedbackToolbarLayout);

            id = R.id.border_title;
            View borderTitle = ViewBindings.findChildViewById(rootView, id);
            if (borderTitle == null) {
                break missingId;
            }

            id = R.id.envoyer;
            // The lookup is generic and casts to the declared type, so a view of another class
            // carrying this ID throws ClassCastException here rather than breaking out.
            Button envoyer = ViewBindings.findChildViewById(rootView, id);
            if (envoyer == null) {
                break missingId;
            }

            id = R.id.facultatif_label;
            TextView facultatifLabel = ViewBindings.findChildViewById(rootView, id);
            if (facultatifLabel == null) {
                break missingId;
            }

            id = R.id.indifferent;
            FeedbackRadioButton indifferent = ViewBindings.findChildViewById(rootView, id);
            if (indifferent == null) {
                break missingId;
            }

            id = R.id.information_icon;
            ImageView informationIcon = ViewBindings.findChildViewById(rootView, id);
            if (informationIcon == null) {
                break missingId;
            }

            id = R.id.information_text;
            TextView informationText = ViewBindings.findChildViewById(rootView, id);
            if (informationText == null) {
                break missingId;
            }

            id = R.id.insatisfait;
            FeedbackRadioButton insatisfait = ViewBindings.findChildViewById(rootView, id);
            if (insatisfait == null) {
                break missingId;
            }

            id = R.id.pourquoi_label;
            TextView pourquoiLabel = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiLabel == null) {
                break missingId;
            }

            id = R.id.pourquoi_textarea;
            EditText pourquoiTextarea = ViewBindings.findChildViewById(rootView, id);
            if (pourquoiTextarea == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.ressenti_label;
            TextView ressentiLabel = ViewBindings.findChildViewById(rootView, id);
            if (ressentiLabel == null) {
                break missingId;
            }

            id = R.id.satisfait;
            FeedbackRadioButton satisfait = ViewBindings.findChildViewById(rootView, id);
            if (satisfait == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tres_insatisfait;
            FeedbackRadioButton tresInsatisfait = ViewBindings.findChildViewById(rootView, id);
            if (tresInsatisfait == null) {
                break missingId;
            }

            id = R.id.tres_satisfait;
            FeedbackRadioButton tresSatisfait = ViewBindings.findChildViewById(rootView, id);
            if (tresSatisfait == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type fails
            // here with ClassCastException, after every lookup has succeeded.
            return new FragmentNotationFeedbackBinding((LinearLayout) rootView,
                    binding_activityFeedbackToolbarLayout, borderTitle, envoyer, facultatifLabel,
                    indifferent, informationIcon, informationText, insatisfait, pourquoiLabel,
                    pourquoiTextarea, radioGroup, ressentiLabel, satisfait, scrollview,
                    tresInsatisfait, tresSatisfait);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name; for example, a missing envoyer gives a name ending in id/envoyer. Lookups
        // run in the order above, so only the first absent view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; every missing view ends in this single exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
