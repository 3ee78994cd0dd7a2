/*
 * Pairs a title text with a STYLE read from the propriete key.
 */
package fr.gartania.digital.dorvavia.model.timeline

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class TimelineTitre(
    var texte: String? = null,
    @SerializedName("propriete")
    var propriete: STYLE? = null
) : Serializable {
    enum class STYLE(private val style: String) {
        UNKNOWN(""), NORMAL("1"), BOLD("2")
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
