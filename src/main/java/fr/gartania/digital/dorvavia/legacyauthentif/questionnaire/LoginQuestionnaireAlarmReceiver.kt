/*
 * Fetches the login questionnaire configuration whenever a broadcast reaches this receiver and, if
 * the configuration is active and offers at least one response, stores it in the AppData singleton
 * and posts a notification that opens LoginQuestionnaireActivity. The path is onReceive, then
 * getLoginQuestionnaireConfig, which enqueues an asynchronous Retrofit call, and then its
 * onResponse callback, which calls showLoginQuestionnaireNotification. Because the call is
 * asynchronous, onReceive returns at once and the notification is posted later.
 * reloadLoginQuestionnaireConfig applies the same fetch and the same filter, but it hands the
 * responses to a LoginQuestionnaireResponseAdapter instead of notifying.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.questionnaire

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
 * Silences lint's warning about the Build.VERSION.SDK_INT check in the notification code.
 */
@Suppress("ObsoleteSdkInt")
class LoginQuestionnaireAlarmReceiver : BroadcastReceiver() {

    /**
     * Posts a notification whose tap opens LoginQuestionnaireActivity itself: from Android 12 an
     * app targeting it may not start an activity from a receiver the tap reaches. Any exception is
     * printed and swallowed, so nothing escapes the receiver.
     */
    private fun showLoginQuestionnaireNotification(
        context: Context,
        loginQuestionnaireConfig: LoginQuestionnaireConfig
    ) {
        try {
            val notifIntent =
                LoginQuestionnaireActivity.newInstance(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every alarm
            // and replaces its extras. FLAG_IMMUTABLE stops the sender from altering the intent.
            val notifPendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    notifIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            val name = context.getString(R.string.channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // API 26+ needs a notification channel, so that branch uses the platform builder with
            // a channel id. Older versions use the compat builder without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    context.getString(R.string.notification_channel_id),
                    name,
                    importance
                )
                val notification = Notification.Builder(context, "maif_app_channel")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(loginQuestionnaireConfig.notificationTitle)
                    .setStyle(
                        Notification.BigTextStyle()
                            .bigText(loginQuestionnaireConfig.notificationDescription)
                    )
                    .setContentText(loginQuestionnaireConfig.notificationDescription)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(notifPendingIntent)
                    .setAutoCancel(true)
                    .build()
                val mNotificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // Creating a channel whose id already exists does not duplicate it, so calling
                // this on every alarm is harmless.
                mNotificationManager.createNotificationChannel(channel)
                // Posting again with the same id replaces the earlier notification.
                // LoginQuestionnaireNotificationReceiver cancels this id on API 26+.
                mNotificationManager.notify(
                    42798,
                    notification
                )
            } else {
                val notificationBuilder = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(loginQuestionnaireConfig.notificationTitle)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(loginQuestionnaireConfig.notificationDescription)
                    )
                    .setContentText(loginQuestionnaireConfig.notificationDescription)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(notifPendingIntent)
                    .setAutoCancel(true)

                val mNotificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // This id is the one LoginQuestionnaireNotificationReceiver cancels below API 26.
                mNotificationManager.notify(
                    LoginQuestionnaireNotificationReceiver.NOTIF_ID,
                    notificationBuilder.build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retrofit on Android delivers callbacks on the main thread. Only a successful response with a
     * non-null body that is active and has at least one response leads to storing and notifying.
     */
    private fun getLoginQuestionnaireConfig(context: Context) {
        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getLoginQuestionnaireConfig(object : Callback<LoginQuestionnaireConfig> {
            override fun onResponse(
                call: Call<LoginQuestionnaireConfig>,
                response: Response<LoginQuestionnaireConfig>
            ) {
                if (response.isSuccessful) {
                    val loginQuestionnaireConfig: LoginQuestionnaireConfig? = response.body()
                    loginQuestionnaireConfig?.let {
                        // For example, active = true with an empty availableRespons list stores
                        // nothing and posts nothing, so AppData keeps whatever config it held
                        // before.
                        if (it.active && it.availableRespons.isNotEmpty()) {
                            // The config is stored first, so AppData already holds it by the time
                            // the notification is shown.
                            AppData.getInstance().setLoginQuestionnaireConfig(it)
                            try {
                                showLoginQuestionnaireNotification(context, it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LoginQuestionnaireConfig>, t: Throwable) {
                // Network or parsing failures are only printed, with no retry, until the next
                // broadcast arrives.
                t.printStackTrace()
            }
        })
    }

    /**
     * The intent's action and extras are ignored, so any broadcast delivered here triggers a
     * fetch.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        getLoginQuestionnaireConfig(context)
    }

    /**
     * This needs an instance of the receiver and is called directly, not through a broadcast. It
     * uses the same filter as the notification path but fills the adapter instead of posting
     * anything.
     */
    fun reloadLoginQuestionnaireConfig(adapter: LoginQuestionnaireResponseAdapter, context: Context) {
        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getLoginQuestionnaireConfig(object : Callback<LoginQuestionnaireConfig> {
            override fun onResponse(
                call: Call<LoginQuestionnaireConfig>,
                response: Response<LoginQuestionnaireConfig>
            ) {
                if (response.isSuccessful) {
                    val loginQuestionnaireConfig: LoginQuestionnaireConfig? = response.body()
                    loginQuestionnaireConfig?.let {
                        if (it.active && it.availableRespons.isNotEmpty()) {
                            AppData.getInstance().setLoginQuestionnaireConfig(it)
                            // setList calls notifyDataSetChanged, which relies on this callback
                            // running on the main thread.
                            adapter.setList(it.availableRespons)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LoginQuestionnaireConfig>, t: Throwable) {
                // On failure the adapter keeps its current list.
                t.printStackTrace()
            }
        })
    }
}
