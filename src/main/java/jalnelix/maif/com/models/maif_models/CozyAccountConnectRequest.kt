/*
 * Carries a connect request: the device push token, a platform that defaults to "ANDROID", and an
 * optional client id and secret.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class CozyAccountConnectRequest(
    val notificationPlatform: String="ANDROID",
    val notificationDeviceToken: String ,
    val clientSecret:String?=null,
    val clientId:String?=null
):Serializable
