/*
 * Receives push messages and token updates from Firebase Cloud Messaging. For a message with a
 * non-empty data payload, PushTokenManager classifies it and builds the target intent. Unless the
 * type is BATCH or no intent results, the intent is wrapped in a PendingIntent and the message's
 * notification part is shown through buildNotification. A new token subscribes the app to the
 * "global" topic, is saved in Preferences, and has its refreshed flag reset to false.
 */
package fr.gartania.digital.dorvavia.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.pushnotifications.PushTokenManager
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.Preferences

class FirebaseMessageService : FirebaseMessagingService() {
     private fun buildNotification(remoteNotification: RemoteMessage.Notification, intent: PendingIntent) {
        val notificationChannelId = applicationContext.getString(R.string.notification_channel_id)
        // setOngoing stops the user from swiping the notification away, while setAutoCancel
        // removes it once it is tapped.
        val notification = NotificationCompat.Builder(this, notificationChannelId)
            .setContentTitle(remoteNotification.title)
            .setContentText(remoteNotification.body)
            .setSmallIcon(R.drawable.ic_stat_ic_launcher)
            .setColor(resources.getColor(R.color.red, null))
            .setContentIntent(intent)
            .setStyle(NotificationCompat.BigTextStyle())
            .setOngoing(true)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .build()

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. This runs on every notification, and
        // creating a channel that already exists does not duplicate it.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = applicationContext.getString(R.string.channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            notificationManager.createNotificationChannel(NotificationChannel(notificationChannelId, name, importance))
        }
        // Every notification uses the same id, so a new one replaces the previous one instead of
        // stacking.
        notificationManager.notify(Constant.GLOBAL_PUSH_NOTIF_ID, notification)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i("COZY", "------------------ remoteMessage-" + remoteMessage.data + "--------------------------")
        // Messages without a data payload are ignored, even when they carry a notification part.
        if(!remoteMessage.data.isEmpty()){
            val type = PushTokenManager.getNotificationsType(remoteMessage)
            val intent = PushTokenManager.generateIntent(this, remoteMessage.data, type)
            if(type != PushTokenManager.NotificationType.BATCH && intent != null){
                // With request code 0 and FLAG_UPDATE_CURRENT, each new PendingIntent updates the
                // extras of the previous one. FLAG_IMMUTABLE prevents the receiving side from
                // altering the intent.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent!!, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                // Only the notification section is displayed, so a data-only message shows
                // nothing.
                remoteMessage.notification?.let { buildNotification(it, pendingIntent) }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        println("FirebaseMessageService " )
        FirebaseMessaging.getInstance().subscribeToTopic("global")
        Preferences.setNotificationToken(this, token)
        Preferences.setNotificationTokenRefreshed(this, false)
    }
}
