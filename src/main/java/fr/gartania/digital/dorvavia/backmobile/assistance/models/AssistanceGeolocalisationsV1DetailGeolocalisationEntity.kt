/*
 * Holds the full tracking state of one intervention, which Gson reads from the JSON object under
 * data in AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

data class AssistanceGeolocalisationsV1DetailGeolocalisationEntity(

    @SerializedName("dateDerniereMiseAJour")
    val dateDerniereMiseAJour: OffsetDateTime,

    @SerializedName("delaiAvantArrivee")
    val delaiAvantArrivee: Long,

    @SerializedName("depanneur")
    val depanneur: AssistanceGeolocalisationsV1DepanneurGeolocalisationEntity,

    @SerializedName("dernierePosition")
    val dernierePosition: CommonsCoordonneesGpsEntity,

    @SerializedName("immatriculation")
    val immatriculation: String,

    @SerializedName("lieuIntervention")
    val lieuIntervention: AssistanceGeolocalisationsV1LieuInterventionEntity,

    @SerializedName("typeIntervention")
    val typeIntervention: AssistanceGeolocalisationsV1TypeInterventionEntity
) : Serializable {

    companion object {

        /**
         * A fixed serialVersionUID keeps Java-serialized copies readable after compatible changes
         * to the class.
         */
        private const val serialVersionUID : Long = 123
    }
}
