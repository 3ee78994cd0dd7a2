/*
 * Wraps the list of geolocalisation summaries found under the JSON key data. An empty JSON array
 * gives an empty list.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssistanceGeolocalisationsV1GeolocalisationsResponseEntity(

    @SerializedName("data")
    val data: List<AssistanceGeolocalisationsV1GeolocalisationEntity>
) : Serializable {

    companion object {

        private const val serialVersionUID : Long = 123
    }
}
