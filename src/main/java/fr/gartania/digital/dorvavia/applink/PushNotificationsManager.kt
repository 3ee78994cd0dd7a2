/*
 * Classifies incoming push messages, builds a launch intent for the splash screen, and later acts
 * on the stored extras. getNotificationsType picks BATCH, COZY or MAIF, and generateIntent copies
 * the matching data keys into extras. setMaifNotifAction marks the intent's action as "page" or
 * "phone", and redirectNotificationAction acts only when that marker matches the extra present.
 * The "route" extra uses the same key that convertCozyRouteToDeeplink reads.
 */
package fr.gartania.digital.dorvavia.applink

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
import fr.gartania.digital.dorvavia.activity.SplashScreenActivity
import fr.gartania.digital.dorvavia.model.notifications.NotificationParams
import fr.gartania.digital.dorvavia.utils.Util

class PushNotificationsManager {

    enum class NotificationType {
        MAIF,
        COZY,
        BATCH
    }

    companion object {

        /**
         * A non-empty "page" wins over "action", so an intent carrying both is marked "page" only;
         * with neither, the intent action is left as it was. The class is set only when context is
         * non-null.
         */
        fun setMaifNotifAction(context: Context?, intent: Intent) {
            val page = intent.getStringExtra("page")
            val action = intent.getStringExtra("action")

            if (!TextUtils.isEmpty(page)) {
                intent.action = "page"
            } else if (!TextUtils.isEmpty(action)) {
                intent.action = "phone"
            }

            context?.let { intent.setClass(it, SplashScreenActivity::class.java) }
        }

        fun redirectNotificationAction(activity: FragmentActivity?, intent: Intent) {
            val page = intent.getStringExtra("page")
            val action = intent.getStringExtra("action")

            // Pages starting with the excluded custom scheme are not opened here. Other pages go
            // to ACTION_VIEW and are reported to Adjust as an opened URL.
            if (!TextUtils.isEmpty(page) && page?.startsWith("maif://") != true) {
                if (intent.action == "page") {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
                    Adjust.appWillOpenUrl(Uri.parse(page), activity)
                }
            }

            if (!TextUtils.isEmpty(action)) {
                if (action == "PHONE_CALL") {
                    if (intent.action == "phone"
                    ) {
                        val params = intent.getStringExtra("params")
                        // The params extra is JSON parsed into NotificationParams, and a null
                        // result skips the call.
                        val notificationParams : NotificationParams? = Gson().fromJson(params, NotificationParams::class.java)
                        notificationParams?.let { Util.startCall(activity, it.phoneNumber) }
                    }
                }
            }
        }

        fun generateIntent(context: Context, data : Map<String,String>, notificationType: NotificationType): Intent {
            val intent: Intent = Intent()
            // For MAIF data, page takes precedence, and params is copied only together with
            // action. BATCH falls into the empty else branch and gets no extras.
            when (notificationType) {
                NotificationType.MAIF -> {
                    val page = data.get("page")
                    val action = data.get("action")

                    if (!TextUtils.isEmpty(page)) {
                        intent.putExtra("page", page)
                    } else if (!TextUtils.isEmpty(action)) {
                        intent.putExtra("action", action)
                        intent.putExtra("params", data.get("params"))
                    }
                }
                NotificationType.COZY -> {
                    Log.i("COZY ", "data route ${data.get("route")}")
                    intent.putExtra("route", data.get("route"))
                }
                else -> {
                }
            }
            // Every notification type launches SplashScreenActivity with the same flags.
            intent.setClass(
                context,
                SplashScreenActivity::class.java
            )

            // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = 0x24000000

            return intent
        }

        fun getNotificationsType(remoteMessage: RemoteMessage): NotificationType {
            Log.i("COZY ", "remote message ${remoteMessage}")
            // The Batch check runs first, so a Batch push that also carries "route" is still
            // classified BATCH. Otherwise the presence of a "route" key alone selects COZY.
            return if (Batch.Push.isBatchPush(remoteMessage))
                NotificationType.BATCH
            else {
                if(remoteMessage.data.containsKey("route")){
                    Log.i("COZY ", "ca vient de cozy")
                    NotificationType.COZY
                }
                else NotificationType.MAIF
            }
        }

    }
}
