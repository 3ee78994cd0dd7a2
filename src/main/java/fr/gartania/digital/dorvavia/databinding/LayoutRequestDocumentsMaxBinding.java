/*
 * Binds the layout_request_documents_max layout, exposing an image, a nested toolbar binding and
 * two text views as public final fields. The inflate overloads load the layout and defer to bind.
 * bind resolves the four children by id in declaration order and throws on the first one it cannot
 * find. The root is held privately and returned by getRoot.
 */
package fr.gartania.digital.dorvavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRequestDocumentsMaxBinding implements ViewBinding {

    public final @NonNull androidx.appcompat.widget.AppCompatImageView documentImageview; // NOPMD
    public final @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatTextView maxLimitMessageDetails; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatTextView maxLimitMessageInfos; // NOPMD

    private final @NonNull ConstraintLayout rootView;

    private LayoutRequestDocumentsMaxBinding(@NonNull ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView documentImageview, @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId, @NonNull androidx.appcompat.widget.AppCompatTextView maxLimitMessageDetails, @NonNull androidx.appcompat.widget.AppCompatTextView maxLimitMessageInfos) {
        this.rootView = rootView;
        this.documentImageview = documentImageview;
        this.layoutToolbarGenericId = layoutToolbarGenericId;
        this.maxLimitMessageDetails = maxLimitMessageDetails;
        this.maxLimitMessageInfos = maxLimitMessageInfos;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and its root has no container layout
     * params until it is added somewhere.
     */
    public static @NonNull LayoutRequestDocumentsMaxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutRequestDocumentsMaxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_request_documents_max, parent, false);
        // parent is dereferenced only when attachToParent is true, so a null parent is accepted
        // when the flag is false.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutRequestDocumentsMaxBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.document_imageview;
            // findChildViewById searches the root's descendants and returns null when nothing
            // matches, which sends control to the throw after the block.
            androidx.appcompat.widget.AppCompatImageView documentImageview = ViewBindings.findChildViewById(rootView, id);
            if (documentImageview == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.layout_toolbar_generic_id;
            android.view.View layoutToolbarGenericId_ = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarGenericId_ == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its root is found, before the two message
            // views are checked.
            LayoutToolbarGenericBinding layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId_);
            id = fr.gartania.digital.dorvavia.R.id.max_limit_message_details;
            androidx.appcompat.widget.AppCompatTextView maxLimitMessageDetails = ViewBindings.findChildViewById(rootView, id);
            if (maxLimitMessageDetails == null) {
                break missingId;
            }
            // If max_limit_message_details was found but this view is not, id is
            // R.id.max_limit_message_infos and the exception names id/max_limit_message_infos.
            id = fr.gartania.digital.dorvavia.R.id.max_limit_message_infos;
            androidx.appcompat.widget.AppCompatTextView maxLimitMessageInfos = ViewBindings.findChildViewById(rootView, id);
            if (maxLimitMessageInfos == null) {
                break missingId;
            }

            return new LayoutRequestDocumentsMaxBinding((ConstraintLayout) rootView, documentImageview, layoutToolbarGenericId, maxLimitMessageDetails, maxLimitMessageInfos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
