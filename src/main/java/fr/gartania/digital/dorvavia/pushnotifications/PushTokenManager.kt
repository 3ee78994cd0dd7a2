/*
 * Turns incoming push messages into launch Intents for SplashScreenActivity and later acts on
 * them. getNotificationsType separates Batch pushes from the app's own. generateIntent copies
 * either a page or an action with its params from the message data into extras. setMaifNotifAction
 * then sets the intent action to "page" or "phone", and redirectNotificationAction acts only when
 * that action matches, so it must run after setMaifNotifAction on the same intent.
 */
package fr.gartania.digital.dorvavia.pushnotifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.batch.android.Batch
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.SplashScreenActivity
import fr.gartania.digital.dorvavia.model.notifications.NotificationParams
import fr.gartania.digital.dorvavia.utils.Util

class PushTokenManager {
    enum class NotificationType {
        MAIF,
        BATCH
    }

    companion object {
        fun generateIntent(context: Context, data: Map<String, String>, notificationType: NotificationType): Intent {
            val intent = Intent()
            when (notificationType) {
                NotificationType.MAIF -> {
                    // The extras that setMaifNotifAction and redirectNotificationAction read.
                    if (!TextUtils.isEmpty(data["page"])) {
                        // A page wins: when the data holds both page and action, only page is
                        // copied.
                        intent.putExtra("page", data["page"])
                    } else if (!TextUtils.isEmpty(data["action"])) {
                        intent.putExtra("action", data["action"])
                        intent.putExtra("params", data["params"])
                    }
                }
                // Batch messages get no extras, only the target class and flags set below.
                NotificationType.BATCH -> {}
            }
            intent.setClass(context, SplashScreenActivity::class.java)
            // Together these flags make a running SplashScreenActivity at the top of the task
            // receive the intent through onNewIntent instead of starting a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }

        /**
         * Batch pushes are displayed by Batch; every other message is the app's own.
         */
        fun getNotificationsType(remoteMessage: RemoteMessage): NotificationType {
            Log.i("COZY ", "remote message $remoteMessage")
            return if (Batch.Push.isBatchPush(remoteMessage)) NotificationType.BATCH else NotificationType.MAIF

        }

        fun redirectNotificationAction(activity: FragmentActivity?, intent: Intent) {

            val uri = intent.getStringExtra("page")
            val action = intent.getStringExtra("action")

            if(!TextUtils.isEmpty(uri)) {
                if (uri?.startsWith("maif://") == false && intent.action ==   "page") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    activity?.startActivity(intent)
                    Adjust.appWillOpenUrl(Uri.parse(uri), activity)
                }
            }

            if(!TextUtils.isEmpty(action)) {
                // Example: with action=PHONE_CALL, setMaifNotifAction has set the action to
                // "phone" and the call goes ahead; an intent that also had a page was set to
                // "page" instead and skips it.
                if (action == "PHONE_CALL" && intent.action ==   "phone") {
                    val params = intent.getStringExtra("params")
                    // params is a JSON string mapped onto NotificationParams; without it there is no
                    // number to call.
                    Gson().fromJson(params, NotificationParams::class.java)?.let { Util.startCall(activity, it.phoneNumber) }
                }
            }

        }
        fun setMaifNotifAction(context: Context?, intent: Intent) {
            val uri = intent.getStringExtra("page")
            val action = intent.getStringExtra("action")
            // The branches are checked in order, so a page extra gives "page" even when an action
            // extra exists too; with neither, the intent action is left as it was.
            when {
                TextUtils.isEmpty(uri).not() -> {
                    intent.action = "page"
                }
                TextUtils.isEmpty(action).not() -> {
                    intent.action = "phone"
                }
            }
            // With a null context, the target class is not set.
            context?.let { intent.setClass(it, SplashScreenActivity::class.java) }
        }
    }
}
