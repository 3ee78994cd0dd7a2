/*
 * Gives typed access to the request-document error layout: an image, a nested toolbar binding and
 * a message text view. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up each required child in turn and either builds the binding or throws, naming the first
 * missing id. The private constructor leaves bind as the only way to create an instance, so every
 * field is set once and is never null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRequestDocumentErrorBinding implements ViewBinding {

    public final @NonNull android.widget.ImageView documentImageview; // NOPMD
    public final @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId; // NOPMD
    public final @NonNull android.widget.TextView requestDocumentErrorMessageInfos; // NOPMD

    private final @NonNull ConstraintLayout rootView;

    private LayoutRequestDocumentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView documentImageview, @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId, @NonNull TextView requestDocumentErrorMessageInfos) {
        this.rootView = rootView;
        this.documentImageview = documentImageview;
        this.layoutToolbarGenericId = layoutToolbarGenericId;
        this.requestDocumentErrorMessageInfos = requestDocumentErrorMessageInfos;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutRequestDocumentErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutRequestDocumentErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which bind needs,
        // rather than parent. Here parent only supplies layout params.
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_request_document_error, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutRequestDocumentErrorBinding bind(@NonNull android.view.View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried. If the
        // image is found but the toolbar is not, id is R.id.layout_toolbar_generic_id and the
        // message ends in id/layout_toolbar_generic_id.
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.document_imageview;
            android.widget.ImageView documentImageview = ViewBindings.findChildViewById(rootView, id);
            if (documentImageview == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.layout_toolbar_generic_id;
            android.view.View layoutToolbarGenericId_ = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarGenericId_ == null) {
                break missingId;
            }
            LayoutToolbarGenericBinding layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId_);
            id = fr.gartania.digital.dorvavia.R.id.request_document_error_message_infos;
            android.widget.TextView requestDocumentErrorMessageInfos = ViewBindings.findChildViewById(rootView, id);
            if (requestDocumentErrorMessageInfos == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutRequestDocumentErrorBinding((ConstraintLayout) rootView, documentImageview, layoutToolbarGenericId, requestDocumentErrorMessageInfos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
