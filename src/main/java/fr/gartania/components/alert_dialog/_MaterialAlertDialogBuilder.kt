/*
 * Kotlin DSL helpers for building and showing Material alert dialogs. alertDialog creates a
 * builder with R.style.DialogTheme, runs the caller's block on it, then creates and shows the
 * dialog. The button helpers start from an AlertButton preset (cancel, continuer or ok), pass it
 * through an optional init lambda, and register its labelId and listener on the builder. label and
 * onClick change the button and return it, so they can be chained inside those init lambdas.
 */
package fr.gartania.components.alert_dialog

import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StringRes

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import fr.gartania.components.R

fun alertDialog(
    context: Context?,
    init: MaterialAlertDialogBuilder.() -> Unit
) {
    // A null context shows nothing and raises no error.
    context?.let {
        MaterialAlertDialogBuilder(it, R.style.DialogTheme).apply {
            // The block runs before create(), so its title, message and button calls all apply to
            // the dialog that is shown.
            init()
        }.create().show()
    }
}

fun button(
    @StringRes
    labelId: Int,
    init: (AlertButton.() -> AlertButton)?
): AlertButton =
    AlertButton(labelId = labelId).let { if (init != null) it.init() else it }

fun MaterialAlertDialogBuilder.negativeButton(
    init: (AlertButton.() -> AlertButton)?
) {
    // The lambda must end with an AlertButton, for example { label { R.string.x }.onClick { _, _
    // -> } }, because its return value is what gets registered.
    AlertButton.cancel().let { if (init != null) it.init() else it }
        .apply {
            setNegativeButton(labelId, listener)
        }
}

fun MaterialAlertDialogBuilder.neutralButton(
    init: (AlertButton.() -> AlertButton)?
) {
    AlertButton.continuer().let { if (init != null) it.init() else it }
        .apply {
            setNeutralButton(labelId, listener)
        }
}

fun MaterialAlertDialogBuilder.positiveButton(
    init: (AlertButton.() -> AlertButton)?
) {
    AlertButton.ok().let { if (init != null) it.init() else it }
        .apply {
            setPositiveButton(labelId, listener)
        }
}

fun MaterialAlertDialogBuilder.negativeButton(
    @StringRes
    labelId: Int,
    init: (() -> AlertButton)?
) {
    // This init has no receiver. When it is given, its button's labelId replaces the labelId
    // argument.
    val button = init?.invoke() ?: AlertButton(labelId = labelId)
    setNegativeButton(button.labelId, button.listener)
}

fun MaterialAlertDialogBuilder.neutralButton() {
    neutralButton(null)
}

fun MaterialAlertDialogBuilder.positiveButton() {
    positiveButton(null)
}

fun MaterialAlertDialogBuilder.negativeButton() {
    negativeButton(null)
}

fun AlertButton.label(
    init: () -> Int
): AlertButton = apply {
    labelId = init()
}

fun MaterialAlertDialogBuilder.message(
    init: () -> String
) {
    setMessage(init())
}

fun MaterialAlertDialogBuilder.messageId(
    init: () -> Int
) {
    // The Int goes to the resource-id overload of setMessage, so it must be a string resource.
    setMessage(init())
}

fun AlertButton.onClick(
    listener: (DialogInterface, Int) -> Unit
): AlertButton = apply {
    this.listener = listener
}

fun MaterialAlertDialogBuilder.title(
    init: () -> Int
) {
    setTitle(init())
}
