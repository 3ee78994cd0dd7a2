/*
 * Binds the layout_toolbar_create_account layout, whose root is a Toolbar containing a back
 * button, a close button and a title text view. The inflate overloads load the layout and hand its
 * root to bind. bind resolves the three children by id and passes the root itself for the
 * genericToolbar field. If any child is absent, bind throws a NullPointerException naming the
 * first missing id.
 */
package fr.gartania.digital.dorvavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarCreateAccountBinding implements ViewBinding {

    /**
     * Found by id among the toolbar's descendants. It must be an AppCompatImageButton or a
     * subclass, as must toolbarCloseBtn.
     */
    public final @NonNull androidx.appcompat.widget.AppCompatImageButton btnToolbarGenericBack; // NOPMD
    public final @NonNull androidx.appcompat.widget.Toolbar genericToolbar; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatImageButton toolbarCloseBtn; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatTextView toolbarGenericTitle; // NOPMD

    private final @NonNull androidx.appcompat.widget.Toolbar rootView;

    private LayoutToolbarCreateAccountBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageButton btnToolbarGenericBack, @NonNull Toolbar genericToolbar, @NonNull AppCompatImageButton toolbarCloseBtn, @NonNull AppCompatTextView toolbarGenericTitle) {
        this.rootView = rootView;
        this.btnToolbarGenericBack = btnToolbarGenericBack;
        this.genericToolbar = genericToolbar;
        this.toolbarCloseBtn = toolbarCloseBtn;
        this.toolbarGenericTitle = toolbarGenericTitle;
    }

    @Override
    public @NonNull androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    public static @NonNull LayoutToolbarCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutToolbarCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the Toolbar root that bind and
        // getRoot rely on. The flag is applied separately below.
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_toolbar_create_account, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutToolbarCreateAccountBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Ids are tried as back button, close button, then title. If the back button and title are
        // both missing, only btn_toolbar_generic_back is reported, because the first break ends
        // the search.
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.btn_toolbar_generic_back;
            androidx.appcompat.widget.AppCompatImageButton btnToolbarGenericBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarGenericBack == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.toolbar_close_btn;
            androidx.appcompat.widget.AppCompatImageButton toolbarCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseBtn == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.toolbar_generic_title;
            androidx.appcompat.widget.AppCompatTextView toolbarGenericTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarGenericTitle == null) {
                break missingId;
            }

            // The root toolbar doubles as the genericToolbar view.
            return new LayoutToolbarCreateAccountBinding((Toolbar) rootView, btnToolbarGenericBack, (Toolbar) rootView, toolbarCloseBtn, toolbarGenericTitle);
        }
        // getResourceName gives the package:type/entry form of the id, which is appended to a
        // fixed prefix to build the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
