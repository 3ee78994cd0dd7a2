/*
 * Binds the request-document validation layout, exposing six views and a nested toolbar binding as
 * public final fields. inflate loads the layout and delegates to bind. bind checks seven ids in a
 * fixed order, stops at the first one that resolves to null and throws with that id's resource
 * name. Only when all seven are present is the root cast to ConstraintLayout and the binding
 * built, so a caller never gets a partly filled instance.
 */
package fr.gartania.digital.dorvavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRequestDocumentValidationBinding implements ViewBinding {

    public final @NonNull androidx.appcompat.widget.AppCompatTextView adressText; // NOPMD
    /**
     * This view is found by id among the root's descendants, so it is an inner ConstraintLayout
     * separate from rootView, even though both have the same type.
     */
    public final @NonNull ConstraintLayout constraintLayout; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatImageView imageView7; // NOPMD
    public final @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatTextView requestDocumentValidMessage; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatTextView requestDocumentValidMessageInfos; // NOPMD
    public final @NonNull androidx.appcompat.widget.AppCompatTextView textView14; // NOPMD

    /**
     * Kept apart from the public fields and exposed only through getRoot, the one method the
     * ViewBinding interface declares.
     */
    private final @NonNull ConstraintLayout rootView;

    private LayoutRequestDocumentValidationBinding(@NonNull ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView adressText, @NonNull ConstraintLayout constraintLayout, @NonNull androidx.appcompat.widget.AppCompatImageView imageView7, @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId, @NonNull androidx.appcompat.widget.AppCompatTextView requestDocumentValidMessage, @NonNull androidx.appcompat.widget.AppCompatTextView requestDocumentValidMessageInfos, @NonNull androidx.appcompat.widget.AppCompatTextView textView14) {
        this.rootView = rootView;
        this.adressText = adressText;
        this.constraintLayout = constraintLayout;
        this.imageView7 = imageView7;
        this.layoutToolbarGenericId = layoutToolbarGenericId;
        this.requestDocumentValidMessage = requestDocumentValidMessage;
        this.requestDocumentValidMessageInfos = requestDocumentValidMessageInfos;
        this.textView14 = textView14;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutRequestDocumentValidationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passing a null parent and false means the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutRequestDocumentValidationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(fr.gartania.digital.dorvavia.R.layout.layout_request_document_validation, parent, false);
        // Attaching happens here rather than inside inflate, so root stays the layout's own root
        // for bind. A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static @NonNull LayoutRequestDocumentValidationBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The order of the checks below decides which id is reported when several are missing.
        // With both adress_text and textView14 absent, the first check breaks out and only
        // adress_text appears in the message.
        missingId: {
            id = fr.gartania.digital.dorvavia.R.id.adress_text;
            androidx.appcompat.widget.AppCompatTextView adressText = ViewBindings.findChildViewById(rootView, id);
            if (adressText == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.imageView7;
            androidx.appcompat.widget.AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.layout_toolbar_generic_id;
            // The toolbar is fetched as a plain View and then handed to
            // LayoutToolbarGenericBinding.bind, which produces the typed field.
            android.view.View layoutToolbarGenericId_ = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarGenericId_ == null) {
                break missingId;
            }
            LayoutToolbarGenericBinding layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId_);
            id = fr.gartania.digital.dorvavia.R.id.request_document_valid_message;
            androidx.appcompat.widget.AppCompatTextView requestDocumentValidMessage = ViewBindings.findChildViewById(rootView, id);
            if (requestDocumentValidMessage == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.request_document_valid_message_infos;
            androidx.appcompat.widget.AppCompatTextView requestDocumentValidMessageInfos = ViewBindings.findChildViewById(rootView, id);
            if (requestDocumentValidMessageInfos == null) {
                break missingId;
            }
            id = fr.gartania.digital.dorvavia.R.id.textView14;
            androidx.appcompat.widget.AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            return new LayoutRequestDocumentValidationBinding((ConstraintLayout) rootView, adressText, constraintLayout, imageView7, layoutToolbarGenericId, requestDocumentValidMessage, requestDocumentValidMessageInfos, textView14);
        }
        // Reached only through a break. id then names the view whose lookup returned null, and
        // getResourceName turns it into a readable package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
