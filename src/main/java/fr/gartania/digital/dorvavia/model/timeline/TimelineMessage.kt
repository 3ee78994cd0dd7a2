/*
 * Groups a timeline event's header and its exchanged AccidentMessage list as a mutable
 * serializable record. referenceEvenement and successfullRest carry no annotation, so Gson's
 * default mapping uses their field names as JSON keys.
 */
package fr.gartania.digital.dorvavia.model.timeline

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class TimelineMessage(
    var referenceEvenement: String? = null,
    @SerializedName("entete")
    var entete: String? = null,
    @SerializedName("echanges")
    var echanges: List<AccidentMessage>? = null,
    var successfullRest: Boolean? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
