/*
 * Binds the layout_switcher_env_item layout: a LinearLayout root holding three text views, one of
 * them named icon. inflate loads the layout and passes its root to bind. bind resolves the three
 * ids in turn and either throws with the first missing name or builds the binding once all three
 * are found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSwitcherEnvItemBinding implements ViewBinding {

    /**
     * This field is declared as a TextView despite its name. The layout's icon view must therefore
     * be a TextView or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    public final @NonNull TextView icon; // NOPMD
    public final @NonNull TextView nameText; // NOPMD
    public final @NonNull TextView urlText; // NOPMD

    private final @NonNull LinearLayout rootView;

    private LayoutSwitcherEnvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView icon, @NonNull TextView nameText, @NonNull TextView urlText) {
        this.rootView = rootView;
        this.icon = icon;
        this.nameText = nameText;
        this.urlText = urlText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutSwitcherEnvItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutSwitcherEnvItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_switcher_env_item, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutSwitcherEnvItemBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The checks run icon, name_text, url_text. If name_text is missing, id holds
        // R.id.name_text at the break and url_text is never looked up.
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.icon;
            TextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.url_text;
            TextView urlText = ViewBindings.findChildViewById(rootView, id);
            if (urlText == null) {
                break missingId;
            }

            return new LayoutSwitcherEnvItemBinding((LinearLayout) rootView, icon, nameText, urlText);
        }
        // The message carries the resource name rather than the raw integer, so the missing view
        // can be identified from a log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
