/*
 * Serializable, all-optional carrier of a deeplink action, its target link, xtor and parameter.
 */
package fr.gartania.digital.dorvavia.applink

import java.io.Serializable

data class DeeplinkConfig(
    val action: String? = null,
    val deeplink: String? = null,
    val xtor: String? = null,
    val param: String? = null
    ) : Serializable
