/*
 * Binds the layout_colored_title_item layout, a LinearLayout root with one TextView looked up by
 * ID. Both inflate methods end in bind, which throws naming that ID if the TextView is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutColoredTitleItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView layoutColoredTitleTitle;

    private LayoutColoredTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutColoredTitleTitle) {
        this.rootView = rootView;
        this.layoutColoredTitleTitle = layoutColoredTitleTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColoredTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColoredTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; the parent only supplies
        // layout parameters, and when attachToParent is true it must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.layout_colored_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColoredTitleItemBinding bind(@NonNull View rootView) {
        // With a single child no labeled block is needed; the lookup searches below rootView, so
        // the TextView cannot be the root itself.
        int id = R.id.layout_colored_title_title;
        TextView layoutColoredTitleTitle = ViewBindings.findChildViewById(rootView, id);
        if (layoutColoredTitleTitle == null) {
            // The message ends in id/layout_colored_title_title, the resource name getResourceName
            // gives for this ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
        return new LayoutColoredTitleItemBinding((LinearLayout) rootView, layoutColoredTitleTitle);
    }
}
