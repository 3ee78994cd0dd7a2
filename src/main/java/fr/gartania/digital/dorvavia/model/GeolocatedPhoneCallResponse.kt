/*
 * Carries a call's state code and label, uidIMA and telephone, all nullable.
 */
package fr.gartania.digital.dorvavia.model

data class GeolocatedPhoneCallResponse(
    val stateCode: Int?,
    val stateLabel: String?,
    val uidIMA: String?,
    val telephone: String?
)
