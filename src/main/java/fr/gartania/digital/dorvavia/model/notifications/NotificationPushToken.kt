/*
 * Pairs a push token with its device family, which defaults to ANDROID.
 */
package fr.gartania.digital.dorvavia.model.notifications

data class NotificationPushToken(
    var token: String,
    var familyDevice: String = "ANDROID"
) : java.io.Serializable
