/*
 * Requires a push token, while the refresh token is optional and the platform defaults to Android.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

data class CozyAccountPushConnect(
    val refreshToken: String? = null,
    val pushNotifToken: String,
    val platform: String = "Android"
)
