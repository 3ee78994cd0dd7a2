/*
 * Summarises one geolocalisation as an id, a plate and an intervention type. A list of these fills
 * the data field of AssistanceGeolocalisationsV1GeolocalisationsResponseEntity.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssistanceGeolocalisationsV1GeolocalisationEntity(

    @SerializedName("idGeolocalisation")
    val idGeolocalisation: String,

    @SerializedName("immatriculation")
    val immatriculation: String,

    @SerializedName("typeIntervention")
    val typeIntervention: AssistanceGeolocalisationsV1TypeInterventionEntity
) : Serializable {

    companion object {

        private const val serialVersionUID : Long = 123
    }
}
