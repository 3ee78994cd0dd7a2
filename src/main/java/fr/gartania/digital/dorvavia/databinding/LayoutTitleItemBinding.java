/*
 * Binds the layout_title_item layout, exposing its picture view and a CustomTextView title over a
 * LinearLayout root. The inflate overloads load the layout and pass its root to bind. bind
 * requires both children and throws, naming the first absent id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutTitleItemBinding implements ViewBinding {

    public final @NonNull ImageView layoutTitlePicto; // NOPMD
    /**
     * Typed as the project's CustomTextView, so the layout must declare this view with that class
     * or a subclass for the lookup's cast to succeed.
     */
    public final @NonNull CustomTextView layoutTitleTitle; // NOPMD

    private final @NonNull LinearLayout rootView;

    private LayoutTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView layoutTitlePicto, @NonNull CustomTextView layoutTitleTitle) {
        this.rootView = rootView;
        this.layoutTitlePicto = layoutTitlePicto;
        this.layoutTitleTitle = layoutTitleTitle;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent, while attaching is left to the flag below. This keeps the
     * returned root the item's own LinearLayout even when it is attached.
     */
    public static @NonNull LayoutTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_title_item, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutTitleItemBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.layout_title_picto;
            ImageView layoutTitlePicto = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitlePicto == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.layout_title_title;
            CustomTextView layoutTitleTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleTitle == null) {
                break missingId;
            }

            // Once both children are found, the root is cast to LinearLayout, which the layout
            // must use as its top-level element.
            return new LayoutTitleItemBinding((LinearLayout) rootView, layoutTitlePicto, layoutTitleTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
