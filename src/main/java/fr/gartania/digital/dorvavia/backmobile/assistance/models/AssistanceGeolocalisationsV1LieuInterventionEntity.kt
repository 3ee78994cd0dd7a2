/*
 * Describes where an intervention takes place: a postal address with its code and commune, plus a
 * GPS position. It fills lieuIntervention in the detail entity.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssistanceGeolocalisationsV1LieuInterventionEntity(

    @SerializedName("adresse")
    val adresse: String,

    @SerializedName("codePostal")
    val codePostal: String,

    @SerializedName("commune")
    val commune: String,

    @SerializedName("position")
    val position: CommonsCoordonneesGpsEntity
) : Serializable {

    companion object {

        private const val serialVersionUID : Long = 123
    }
}
