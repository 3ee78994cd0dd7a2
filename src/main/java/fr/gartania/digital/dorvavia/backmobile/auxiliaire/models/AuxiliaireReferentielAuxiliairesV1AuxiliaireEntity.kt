/*
 * Holds one auxiliaire record parsed from JSON; SerializedName fixes each field's JSON key, so
 * renaming a property leaves the wire format unchanged.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * position's type must also be Serializable, or Java serialization of this object fails; the five
 * nullable fields default to null only in Kotlin constructor calls, because Gson sets fields
 * directly.
 */
data class AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity(
        @field:SerializedName("distanceFormatee")
        val distanceFormatee: kotlin.String,
        @field:SerializedName("domainesIntervention")
        val domainesIntervention: kotlin.collections.List<kotlin.String>,
        @field:SerializedName("libelleFamille")
        val libelleFamille: kotlin.String,
        @field:SerializedName("ligneAdresse1")
        val ligneAdresse1: kotlin.String,
        @field:SerializedName("ligneAdresse4")
        val ligneAdresse4: kotlin.String,
        @field:SerializedName("nom")
        val nom: kotlin.String,
        @field:SerializedName("numero")
        val numero: kotlin.Int,
        @field:SerializedName("position")
        val position: CommonsCoordonneesGpsEntity,
        @field:SerializedName("ligneAdresse2")
        val ligneAdresse2: kotlin.String? = null,
        @field:SerializedName("ligneAdresse3")
        val ligneAdresse3: kotlin.String? = null,
        @field:SerializedName("mail")
        val mail: kotlin.String? = null,
        @field:SerializedName("telephone")
        val telephone: kotlin.String? = null,
        @field:SerializedName("urlSite")
        val urlSite: kotlin.String? = null
) : Serializable {
    companion object {
        /**
         * Changing this value makes instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID: kotlin.Long = 123
    }
}
