/*
 * Holds a push platform and token, both nullable and null by default.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class CozyNotificationPushToken(
    val platform: String? = null,
    val token: String? = null
) : Serializable
