/*
 * Wraps the single detail object found under the JSON key data, so Gson reads the response
 * envelope straight into the nested entity.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity(

    @SerializedName("data")
    val data: AssistanceGeolocalisationsV1DetailGeolocalisationEntity
) : Serializable {

    companion object {

        private const val serialVersionUID : Long = 123
    }
}
