/*
 * Pairs a title text with a STYLE read from the JSON key propriete.
 */
package fr.gartania.digital.dorvavia.model.greendao_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimelineTitre(
        var texte: String? = null,

        @field:SerializedName("propriete")
        var propriete: STYLE? = null) : Serializable {

    /**
     * Gson matches constant names such as "BOLD", not the string codes; unknown names give null.
     */
    enum class STYLE private constructor(private val style: String) {
        UNKNOWN(""),
        NORMAL("1"),
        BOLD("2")
    }

    companion object {
        private val serialVersionUID = 1L
    }
}
