/*
 * Holds typed references for an error layout rooted in a ConstraintLayout, with an icon, a title,
 * a subtitle, a retry button and an included toolbar. Both inflate methods create the view tree
 * and defer to bind, which can also wrap a root inflated elsewhere. bind looks up the five ids in
 * order and binds the toolbar through its own class. It builds the instance only when none is
 * missing; otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentIhmGeneratorErrorBinding implements ViewBinding {
    /**
     * ConstraintLayout root; bind casts the given view to this type, so any other root type fails
     * there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * These AppCompat types are the types each lookup result is assigned to, so a view of an
     * unrelated class under the same id throws ClassCastException at that assignment in bind.
     */
    @NonNull
    public final AppCompatButton retryButton;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LayoutToolbarGenericBinding toolbarIhmGeneratorError;

    /**
     * Private; bind supplies views that are already checked for null.
     */
    private FragmentIhmGeneratorErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatButton retryButton,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
            @NonNull LayoutToolbarGenericBinding toolbarIhmGeneratorError) {
        this.rootView = rootView;
        this.icon = icon;
        this.retryButton = retryButton;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarIhmGeneratorError = toolbarIhmGeneratorError;
    }

    /**
     * Returns the root that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    @NonNull
    public static FragmentIhmGeneratorErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIhmGeneratorErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root; parent, if given, only
        // shapes layout params.
        View root = inflater.inflate(R.layout.fragment_ihm_generator_error, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIhmGeneratorErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Since id is set before every search, the value left after a break is the failing id;
        // when all five are found, the return inside the block runs.
        missingId: {
            id = R.id.icon;
            // Generic ids such as icon and title are searched only among rootView's descendants,
            // so matches outside this layout's tree are never returned.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.retry_button;
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar_ihm_generator_error;
            View toolbarIhmGeneratorError = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIhmGeneratorError == null) {
                break missingId;
            }
            // Bound only after its view is found; this is the final step before construction.
            LayoutToolbarGenericBinding binding_toolbarIhmGeneratorError = LayoutToolbarGenericBinding.bind(toolbarIhmGeneratorError);

            return new FragmentIhmGeneratorErrorBinding((ConstraintLayout) rootView, icon, retryButton,
                    subtitle, title, binding_toolbarIhmGeneratorError);
        }
        // A missing retry button, for instance, produces a name ending in id/retry_button.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and escapes through inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
