/*
 * Handles broadcasts from the questionnaire notification. The launch action opens
 * LoginQuestionnaireActivity in a new task. Every non-null intent, whatever its action, then
 * dismisses the notification posted under id 42798.
 */
package fr.gartania.digital.dorvavia.authentif.questionnaire

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

class LoginQuestionnaireNotificationReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Matched against the intent action to open the questionnaire.
         */
        const val NOTIF_ACTION_LAUNCH_QUESTIONNAIRE: String = "notif_action_launch_questionnaire"
        /**
         * Has no branch of its own, so it only dismisses the notification.
         */
        const val NOTIF_ACTION_CANCEL: String = "notif_action_cancel"
        /**
         * Id used when posting the notification on Android versions below O.
         */
        const val NOTIF_ID: Int = 4240
    }

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            intent?.let {
                // A missing action counts as cancel; unknown actions also fall through and only
                // dismiss.
                when (it.action ?: NOTIF_ACTION_CANCEL) {
                    NOTIF_ACTION_LAUNCH_QUESTIONNAIRE -> LoginQuestionnaireActivity.newInstance(context).apply {
                        // Starting an activity from a receiver context requires a new task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        context.startActivity(it)
                    }
                }

                // Id of the notification posted on Android O and above
                NotificationManagerCompat.from(context).cancel(42798)
            }
        } catch (e: Exception) {
            // Any exception in the launch or the cancel is only logged.
            e.printStackTrace()
        }
    }
}
