/*
 * Holds one accident claim record as Gson reads it from JSON and keeps it Serializable so it can
 * be passed around whole. Its enums turn the numeric string codes in the JSON into a claim state
 * and a claim type, and the companion turns a type into a lowercase French label.
 */
package fr.gartania.digital.dorvavia.model.accident

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import fr.gartania.digital.dorvavia.model.timeline.TimelineMessage

import java.io.Serializable

@StabilityInferred(parameters = 0)
data class Accident(var dateSurvenance: String? = null,
                    var isSinistreRefusPriseEnCharge: Boolean = false,
                    var codeAffichageSinistre: AccidentState? = null,
                    var libelleAffichageSinistre: AccidentStateLibele? = null,
                    var libelleUniversSinistre: String? = null,
                    var objetUniversSinistre: AccidentType? = null,
                    var referenceEvenement: String? = null,
                    @SerializedName("nom") var nomPersonnalise: String? = null,
                    var timelineMessages: TimelineMessage?,
                    var accidentDetails: AccidentDetail?,
                    var accidentContract: AccidentContrat?,
                    var ficheAccident: List<AccidentFicheSinistre>?,
                    var documents: List<AccidentClickableDocument>?) : Serializable {

    enum class AccidentState(var state:Int) {
        /**
         * Gson maps the JSON value "1" here; the state Int repeats that code for use in Kotlin.
         */
        @SerializedName("1")
        INPROGRESS(1),
        @SerializedName("2")
        ARCHIVED(2)
    }

    enum class AccidentStateLibele(var statelibele:String) {
        INPROGRESS("En cours"),
        ARCHIVED("Classé")
    }

    enum class AccidentType(var type: String?) {
        /**
         * Without a SerializedName, Gson matches this constant only by the name "UNKNOWN", not by
         * the value "0".
         */
        UNKNOWN("0"),
        @SerializedName("1")
        GENERIC("1"),
        @SerializedName("2")
        AUTO("2"),
        @SerializedName("3")
        BOAT("3"),
        @SerializedName("4")
        PERSON("4"),
        @SerializedName("5")
        HABITATION("5"),
        @SerializedName("6")
        MOTO("6")
    }

    companion object {
        private const val serialVersionUID = 1L

        /**
         * Only a null type reaches else, so null gives "générique" while PERSON, GENERIC and
         * UNKNOWN give an empty string.
         */
        fun getLibeleTypeOfAccident(type: AccidentType?) = when (type) {
            AccidentType.AUTO -> "auto"
            AccidentType.BOAT -> "bateau"
            AccidentType.MOTO -> "moto"
            AccidentType.HABITATION -> "habitation"
            AccidentType.PERSON -> ""
            AccidentType.GENERIC -> ""
            AccidentType.UNKNOWN -> ""
            else -> "générique"
        }
    }
}
