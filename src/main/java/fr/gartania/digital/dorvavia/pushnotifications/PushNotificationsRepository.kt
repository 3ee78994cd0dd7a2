/*
 * Sends a push token to the server through the Retrofit service manager. Only after a successful
 * HTTP response does it store the token in Preferences, mark it as refreshed and subscribe the
 * device to the Firebase topic "global". Empty tokens are rejected before any network call.
 * Transport failures and error codes are only printed and leave the stored preferences as they
 * were.
 */
package fr.gartania.digital.dorvavia.pushnotifications

import android.content.Context
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessaging

import fr.gartania.digital.dorvavia.model.notifications.NotificationPushToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import fr.gartania.digital.dorvavia.utils.Preferences

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Classe qui envoie le token de notification au serveur, puis inscrit l'application
 * au topic Firebase "global"
 */
class PushNotificationsRepository {

    /**
     * Envoie le token de notification au serveur et, en cas de succès, le persiste dans les préférences
     * @param context : context de l'activité qui fait appel à l'ajout du token
     */
    companion object {
        fun subscribeToMaifNotifications(context: Context, token: String) {

            val pushToken = NotificationPushToken(token)
            // An empty token skips the request entirely and only logs, so nothing is stored and no
            // topic subscription is attempted.
            if (!TextUtils.isEmpty(pushToken.token)) {

                RetrofitServiceManager(context).updateMaifNotificationToken(pushToken, object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        println("Error sending notification token. Message = " + t.message)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            println("Notification token sent.")
                            // The token is persisted only here, so a failed or rejected upload
                            // keeps the previously stored token, and the refreshed flag is set
                            // together with it.
                            Preferences.setNotificationToken(context, pushToken.token)
                            Preferences.setNotificationTokenRefreshed(context, true)
                            // The topic subscription starts only after the server accepted the
                            // token. The completion listener runs for both outcomes, so the first
                            // message prints either way and the failure line is added when the
                            // task did not succeed.
                            FirebaseMessaging.getInstance().subscribeToTopic("global")
                                    .addOnCompleteListener { task ->
                                        println("subscribed to global Topic ")
                                        if (!task.isSuccessful) {
                                            println("Subscription to global Topic failed")
                                        }
                                    }
                           } else {
                            // isSuccessful covers codes 200 to 299, so a 401, for example, lands
                            // here and nothing is persisted.
                            println("Error sending notification token. Code : " + response.code())
                        }
                    }
                })
            } else {
                println("Notification null or empty.")
            }
        }
    }
}
