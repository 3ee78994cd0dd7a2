/*
 * Fetches the login questionnaire configuration when a broadcast arrives and, if it is active and
 * has at least one response, caches it in the AppData singleton and posts a notification whose tap
 * opens LoginQuestionnaireActivity. The request goes through the RetrofitServiceManager extension
 * and is enqueued, so all work after the fetch happens later in the Retrofit callback.
 * reloadLoginQuestionnaireConfig runs the same request and the same acceptance check, but hands
 * the responses to a LoginQuestionnaireResponseAdapter instead of notifying. Both paths write the
 * same AppData field, so whichever succeeds last sets the cached configuration.
 */
package fr.gartania.digital.dorvavia.authentif.questionnaire

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireConfig
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receiver for login questionnaire alarm
 */
class LoginQuestionnaireAlarmReceiver : BroadcastReceiver() {

    /**
     * The intent is not inspected, so any broadcast delivered here starts a fetch. onReceive
     * returns as soon as the request is enqueued, before any response.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        getLoginQuestionnaireConfig(context)
    }

    /**
     * Refreshes an on-screen list instead of posting a notification. When a response is rejected,
     * the adapter keeps whatever list it already had.
     */
    fun reloadLoginQuestionnaireConfig(adapter: LoginQuestionnaireResponseAdapter, context: Context) {
        RetrofitServiceManager(context).getLoginQuestionnaireConfig(object : Callback<LoginQuestionnaireConfig> {
            override fun onResponse(call: Call<LoginQuestionnaireConfig>, response: Response<LoginQuestionnaireConfig>) {
                // A non-2xx response is dropped without logging, and nothing is cached.
                if (response.isSuccessful) {
                    val loginQuestionnaireConfig = response.body()

                    // A successful response with an empty body leaves AppData and the adapter
                    // unchanged.
                    if (loginQuestionnaireConfig == null) {
                        return
                    }

                    // Only an active configuration with at least one response replaces the cached
                    // value. An inactive or empty one leaves the previously cached configuration
                    // in place.
                    if (loginQuestionnaireConfig.active && loginQuestionnaireConfig.availableRespons.isNotEmpty()) {
                        AppData.getInstance().loginQuestionnaireConfig = loginQuestionnaireConfig

                        adapter.setList(loginQuestionnaireConfig.availableRespons)
                    }
                }
            }

            // A network or parsing failure is only logged; the caller gets no signal.
            override fun onFailure(call: Call<LoginQuestionnaireConfig>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Alarm path: same request and check as the reload path, ending in a notification.
     */
    private fun getLoginQuestionnaireConfig(context: Context) {
        RetrofitServiceManager(context).getLoginQuestionnaireConfig(object : Callback<LoginQuestionnaireConfig> {
            override fun onResponse(call: Call<LoginQuestionnaireConfig>, response: Response<LoginQuestionnaireConfig>) {
                if (response.isSuccessful) {
                    val loginQuestionnaireConfig = response.body()

                    if (loginQuestionnaireConfig == null) {
                        return
                    }

                    // The notification is posted only under the same active-and-non-empty rule, so
                    // an inactive configuration produces no notification.
                    if (loginQuestionnaireConfig.active && loginQuestionnaireConfig.availableRespons.isNotEmpty()) {
                        AppData.getInstance().loginQuestionnaireConfig = loginQuestionnaireConfig

                        // Any exception thrown while showing the notification is caught here so
                        // the Retrofit callback itself does not fail.
                        try {
                            showLoginQuestionnaireNotification(context, loginQuestionnaireConfig)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }

            override fun onFailure(call: Call<LoginQuestionnaireConfig>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    private fun showLoginQuestionnaireNotification(context: Context, loginQuestionnaireConfig: LoginQuestionnaireConfig) {
        try {
            // The tap opens the questionnaire itself: Android 12 and above block an activity start
            // from a receiver that a notification tap reaches.
            val notificationClickIntent = LoginQuestionnaireActivity.newInstance(context)
            // The receiver context is not an activity, so the started activity needs its own task.
            notificationClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
            // PendingIntent slot, updated in place. FLAG_IMMUTABLE stops the receiver of the
            // intent from altering it.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, notificationClickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val channelName = context.getString(R.string.channel_name)

            // From API 26 a notification must belong to a channel; older versions take the
            // NotificationCompat branch without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The channel id is fixed, so calling createNotificationChannel again on each
                // alarm does not create duplicate channels.
                val notificationChannel = NotificationChannel("maif_app_channel", channelName, importance)
                val notification = Notification.Builder(context, "maif_app_channel")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(loginQuestionnaireConfig.notificationTitle)
                        .setStyle(Notification.BigTextStyle()
                                .bigText(loginQuestionnaireConfig.notificationDescription))
                        .setContentText(loginQuestionnaireConfig.notificationDescription)
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build()

                // The channel is registered before notify because a notification posted to an
                // unknown channel is not shown.
                notifManager.createNotificationChannel(notificationChannel)

                // Same id as the one cancelled by LoginQuestionnaireNotificationReceiver
                notifManager.notify(42798, notification)
            } else {
                val builder = NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(loginQuestionnaireConfig.notificationTitle)
                        .setStyle(NotificationCompat.BigTextStyle()
                                .bigText(loginQuestionnaireConfig.notificationDescription))
                        .setContentText(loginQuestionnaireConfig.notificationDescription)
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)

                val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Posts under NOTIF_ID (4240), while the branch for Android O and above posts
                // under 42798.
                notifManager.notify(LoginQuestionnaireNotificationReceiver.NOTIF_ID, builder.build())
            }
        } catch (e: Exception) {
            // Failures while building or posting are only logged, so no notification appears and
            // nothing is retried.
            e.printStackTrace()
        }

    }
}
