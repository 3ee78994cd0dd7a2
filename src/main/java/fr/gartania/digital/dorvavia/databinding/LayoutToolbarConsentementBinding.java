/*
 * Binds the layout_toolbar_consentement layout, whose root is itself a Toolbar holding a close
 * button and a progress bar. bind looks up only those two children, and genericToolbarCgu and
 * getRoot end up returning one object. A missing child stops bind with an exception naming its id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarConsentementBinding implements ViewBinding {

    public final @NonNull android.widget.ImageButton btnToolbarGenericClose; // NOPMD
    public final @NonNull androidx.appcompat.widget.Toolbar genericToolbarCgu; // NOPMD
    public final @NonNull android.widget.ProgressBar simpleProgressBar; // NOPMD

    private final @NonNull androidx.appcompat.widget.Toolbar rootView;

    private LayoutToolbarConsentementBinding(@NonNull Toolbar rootView, @NonNull ImageButton btnToolbarGenericClose, @NonNull Toolbar genericToolbarCgu, @NonNull ProgressBar simpleProgressBar) {
        this.rootView = rootView;
        this.btnToolbarGenericClose = btnToolbarGenericClose;
        this.genericToolbarCgu = genericToolbarCgu;
        this.simpleProgressBar = simpleProgressBar;
    }

    @Override
    public @NonNull androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    public static @NonNull LayoutToolbarConsentementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, the call fails at addView. Otherwise the root
     * is bound the same way whether it is attached or not.
     */
    public static @NonNull LayoutToolbarConsentementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_toolbar_consentement, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutToolbarConsentementBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Only two ids are checked. For example, if the close button exists but simpleProgressBar
        // does not, id is R.id.simpleProgressBar and the message ends in id/simpleProgressBar.
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.btn_toolbar_generic_close;
            android.widget.ImageButton btnToolbarGenericClose = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarGenericClose == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.simpleProgressBar;
            android.widget.ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleProgressBar == null) {
                break missingId;
            }

            // The root toolbar doubles as the genericToolbarCgu view.
            return new LayoutToolbarConsentementBinding((Toolbar) rootView, btnToolbarGenericClose, (Toolbar) rootView, simpleProgressBar);
        }
        // Reachable only through a break, so id always names a view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
