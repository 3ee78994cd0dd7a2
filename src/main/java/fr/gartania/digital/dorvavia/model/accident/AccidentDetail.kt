/*
 * Holds one claim's details as read from JSON by Gson, where each annotated property takes the
 * JSON key written in its annotation. Implementing Serializable lets a whole instance, with its
 * nested enum values, be written and read back as one object.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so absent keys leave null, 0 or false.
 */
data class AccidentDetail(
    var referenceEvenement: String?=null,
    @SerializedName("dateSurvenance")
    var dateSurvenance: String?=null,
    @SerializedName("lieuSurvenance")
    var lieuSurvenance: String?=null,
    @SerializedName("codeUniversSinistre")
    var codeUniversSinistre: Accident.AccidentType? = null,
    @SerializedName("libelleUniversSinistre")
    var libelleUniversSinistre: LIBELE_TYPE_SINISTRE?=null,
    @SerializedName("codeAffichageSinistre")
    var codeAffichageSinistre: Int = 0,
    @SerializedName("libelleAffichageSinistre")
    var libelleAffichageSinistre: String?=null,
    @SerializedName("titre")
    var titre: String?=null,
    @SerializedName("description")
    var description: String?=null,
    @SerializedName("codePicto")
    var codePicto: Int = 0,
    @SerializedName("picto")
    var picto: String?=null,
    @SerializedName("typeSinistre")
    var typeSinistre: String?=null,
    @SerializedName("numeroTelephoneGestionnaire")
    var numeroTelephoneGestionnaire: String?=null,
    @SerializedName("objetUniversSinistre")
    var objetUniversSinistre: Int = 0,
    @SerializedName("sinistreEnCours")
    var sinistreEnCours: Boolean = false,
    @SerializedName("multiSocietaire")
    var multiSocietaire: Boolean = false,
    @SerializedName("codeGestionnaire")
    var codeGestionnaire: String?=null,
    @SerializedName("entiteGestion")
    var entiteGestion: String?=null,
    var nomPersonnalise:String?=null
):Serializable{
    /**
     * Gson matches these constants by their names, not by the wrapped label.
     */
    enum class LIBELE_TYPE_SINISTRE(private val value: String) {
        HABILITATION("habitation"),
        AUTOMOTO("auto-moto");
        /**
         * Gives the lowercase label, such as "auto-moto" for AUTOMOTO, wherever the constant is
         * turned into a string.
         */
        override fun toString(): String {
            return value
        }
    }
    companion object {
        /**
         * A fixed value keeps earlier serialized copies readable.
         */
        private const val serialVersionUID = 1L
    }
}
