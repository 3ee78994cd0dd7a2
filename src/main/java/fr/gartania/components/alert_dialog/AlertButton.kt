/*
 * Pairs a dialog button's string label with its click callback, which by default just dismisses
 * the dialog. Companion factories build the standard ok, cancel and continue buttons with that
 * same default, and the defaults can be replaced.
 */
package fr.gartania.components.alert_dialog

import android.content.DialogInterface
import androidx.annotation.StringRes
import fr.gartania.components.R

data class AlertButton(@StringRes var labelId: Int, var listener: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) {
    companion object {
        fun ok(listener: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) =
            AlertButton(labelId = R.string.popup_ok, listener = listener)

        fun cancel(listener: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) =
            AlertButton(labelId = R.string.popup_cancel, listener = listener)

        fun continuer(listener: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }) =
            AlertButton(labelId = R.string.popup_continue, listener = listener)
    }
}
