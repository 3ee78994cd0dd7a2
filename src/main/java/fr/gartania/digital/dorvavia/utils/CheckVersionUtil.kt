/*
 * Builds the update prompts and sends the user to the app's store listing. checkVersion starts a
 * remote version lookup through the fetchVersion extension and stores the check time. When the
 * response arrives, that extension creates its own CheckVersionUtil and calls
 * showOptionalUpdateAlert or showMandatoryUpdateAlert. Both dialogs are non-cancelable and are
 * shown only while the activity is not finishing. Their update buttons go to openGooglePlayPage,
 * which tries the market: scheme first and falls back to the web listing. openAppRating is a
 * static entry point that targets the Play Store app by package name and also falls back to the
 * web.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R

class CheckVersionUtil(private val activity: FragmentActivity) {

    fun checkVersion() {
        // The time is in epoch seconds (milliseconds / 1000). The lookup is asynchronous, and
        // fetchVersion returns early when checking is disabled, so the time is stored as soon as
        // the call returns, whatever the outcome.
        val now = System.currentTimeMillis() / 1000

        // On check la version
        MaifFetcher(activity).fetchVersion(activity = activity)

        // On enregistre l'heure de la vérification
        Preferences.setLastVersionCheckTime( activity, now)
    }


    fun showMandatoryUpdateAlert(message : String?) {
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)


        // A null or empty server message falls back to the bundled default text.
        if (message != null  && message.isNotEmpty()) {
            builder.setMessage(message)
        } else {
            builder.setMessage(R.string.mandatory_update_msg_alert)
        }

        // When MaifEnvironment.isProd() returns false, a cancel button is added so the otherwise
        // blocking dialog can be dismissed.
        if (!MaifEnvironment.isProd())
            builder.setNegativeButton(activity.getString(R.string.debug_cancel)) { di, i -> di.dismiss() }
        // The positive listener is null here and is attached to the button after show. A listener
        // attached to the button itself replaces the builder's automatic dismiss, so the mandatory
        // dialog stays open after the user returns from the store.
        builder.setPositiveButton(activity.getString(R.string.popin_updateapp_btn_positive), null)

        val dialog = builder.create()

        // getButton only returns the button once the dialog is shown, so styling and the click
        // handler are set in the show listener.
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button.setTextColor(ContextCompat.getColor(activity, R.color.popin_button))
            button.setOnClickListener { openGooglePlayPage() }
        }
        // Because the dialog is not cancelable, Back would do nothing. This listener closes the
        // dialog and finishes the activity, so the only way past a mandatory update is to leave.
        // Returning false leaves the key event unconsumed.
        dialog.setOnKeyListener { dialog1, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                activity.finish() // Finish the activity when back button is pressed
            }

            false
        }

        dialog.setCancelable(false)

        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    fun showOptionalUpdateAlert(message : String?) {
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)

        if (message != null  && message.isNotEmpty()) {
            builder.setMessage(message)
        } else {
            builder.setMessage(R.string.optional_update_msg_alert)
        }
        // Updating opens the store and also finishes the activity.
        builder.setPositiveButton(activity.getString(R.string.popin_updateapp_btn_positive)) { dialog, i ->
            // Handle the "Update" action here
            openGooglePlayPage()
            activity.finish()
        }
        builder.setNegativeButton(activity.getString(R.string.cancel)) { dialog, i ->
            // Handle the "Cancel" action here
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.popin_button))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.popin_button))
        }
        // Here Back only dismisses the dialog, so an optional update can be skipped and the
        // activity stays open.
        dialog.setOnKeyListener { dialog1, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
            }

            false
        }

        dialog.setCancelable(false)

        if (!activity.isFinishing) {
            dialog.show()
        }
    }



    /**
     * The market: URI is handled by an installed store app. If nothing handles it,
     * ActivityNotFoundException is caught and the https listing is opened in a browser. A failure
     * of that second start is not caught.
     */
    private fun openGooglePlayPage() {
        val packageName: String = activity.packageName
        try {
            activity.startActivity(
                    Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                    Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    companion object {
        /**
         * Queries every activity that can handle the market intent and keeps the first one whose
         * package is com.android.vending. Setting an explicit component skips the app chooser, and
         * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context.
         */
        fun openAppRating(context: Context) {
            val appId = context.packageName
            val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            var marketFound = false

            // find all applications able to handle our rateIntent
            val otherApps = context.packageManager
                    .queryIntentActivities(rateIntent, 0)
            for (otherApp in otherApps) {
                // look for Google Play application
                if (otherApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    val otherAppActivity = otherApp.activityInfo
                    val componentName = ComponentName(
                            otherAppActivity.applicationInfo.packageName,
                            otherAppActivity.name
                    )
                    // open Google Play in its own task
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    rateIntent.component = componentName
                    context.startActivity(rateIntent)
                    marketFound = true
                    break
                }
            }

            // if GP not present on device, open web browser
            if (!marketFound) {
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
                context.startActivity(webIntent)
            }
        }
    }

}
