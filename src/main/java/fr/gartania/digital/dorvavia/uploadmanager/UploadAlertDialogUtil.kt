/*
 * Builds upload warning and error dialogs through the alertDialog builder, all with the same title
 * resource and one negative button; callers use the companion functions without creating an
 * instance.
 */
package fr.gartania.digital.dorvavia.uploadmanager

import android.content.Context
import fr.gartania.components.alert_dialog.AlertButton
import fr.gartania.components.alert_dialog.alertDialog
import fr.gartania.components.alert_dialog.label
import fr.gartania.components.alert_dialog.message
import fr.gartania.components.alert_dialog.negativeButton
import fr.gartania.components.alert_dialog.title
import fr.gartania.digital.dorvavia.R

class UploadAlertDialogUtil {
    companion object {
        /**
         * The caller supplies the message text; the OK button has no callback attached here.
         */
        fun showDocumentAutorisationDeniedAlert(context: Context, message: String) {
            alertDialog(context) {
                title { R.string.doc_not_supported_title }
                message { message }
                negativeButton { AlertButton.ok() }
            }
        }
        fun showDocumentNotSuppportedAlert(context: Context) {
            alertDialog(context) {
                title { R.string.doc_not_supported_title }
                // Unlike the functions that take a message, this text is read from a string
                // resource with the given context.
                message { context.getString(R.string.doc_not_supported_text) }
                negativeButton { AlertButton.ok() }
            }
        }
        fun showDocumentSizeEmptyAlertForSinistre(context: Context) {
            alertDialog(context) {
                title { R.string.doc_not_supported_title }
                message { context.getString(R.string.size_doc_empty_sinistre) }
                // The button takes a custom label resource instead of AlertButton.ok, and no click
                // handler is given.
                negativeButton { label { R.string.size_limit_button } }
            }
        }
        /**
         * The action defaults to a no-op, so callers may omit it.
         */
        fun showErrorAlertDialog(context: Context, message: String, action: () -> Unit = {}) {
            alertDialog(context) {
                title { R.string.doc_not_supported_title }
                message { message }
                negativeButton { AlertButton.ok {dialog, _->
                    dialog.dismiss()
                    action()
                } }
            }
        }
    }
}
