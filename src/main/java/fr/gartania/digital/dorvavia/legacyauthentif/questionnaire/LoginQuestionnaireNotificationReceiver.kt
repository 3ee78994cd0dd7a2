/*
 * Handles taps on the questionnaire notification's actions. For the launch action it starts
 * LoginQuestionnaireActivity, and for any non-null intent it then cancels the notification, using
 * the id that matches the Android version. A null intent does nothing.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.questionnaire

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationManagerCompat

class LoginQuestionnaireNotificationReceiver : BroadcastReceiver() {

    companion object {
        const val NOTIF_ID: Int = 4240
        const val NOTIF_ACTION_CANCEL: String = "notif_action_cancel"
        const val NOTIF_ACTION_LAUNCH_QUESTIONNAIRE: String = "notif_action_launch_questionnaire"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            try {
                // A missing action falls back to the cancel action, which has no branch in the
                // when below. Like any unknown action, it only cancels the notification.
                val action: String = intent.action ?: NOTIF_ACTION_CANCEL
                when (action) {
                    NOTIF_ACTION_LAUNCH_QUESTIONNAIRE -> {
                        val startLoginQuestionnaireActivity =
                            LoginQuestionnaireActivity.newInstance(context)
                        // A receiver context is not an activity, so starting an activity from it
                        // requires NEW_TASK.
                        startLoginQuestionnaireActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(startLoginQuestionnaireActivity)
                    }
                }
                val notificationManager = NotificationManagerCompat.from(context)
                // Id of the notification posted on API 26+, NOTIF_ID below
                notificationManager.cancel(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 42798 else NOTIF_ID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
