/*
 * Wraps the separator layout, whose LinearLayout root has no child views looked up by id, so the
 * binding holds only that root. inflate loads the layout, and bind just checks the root and casts
 * it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSeparatorBinding implements ViewBinding {

    private final @NonNull
    LinearLayout rootView;

    private LayoutSeparatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    LayoutSeparatorBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only thing that stops a null root from being
        // stored and later returned by getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
        return new LayoutSeparatorBinding((LinearLayout) rootView);
    }
}
