/*
 * Carries an event's header and its list of AccidentMessage exchanges parsed from JSON, beside a
 * reference and a success flag.
 */
package fr.gartania.digital.dorvavia.model.greendao_models

import com.google.gson.annotations.SerializedName
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage
import java.io.Serializable

data class TimelineMessage(
        var referenceEvenement: String? = null,

        @field:SerializedName("entete")
        var entete: String? = null,

        @field:SerializedName("echanges")
        var echanges: List<AccidentMessage>? = null,

        var successfullRest: Boolean? = null) : Serializable {

    companion object {
        private val serialVersionUID = 1L
    }
}
