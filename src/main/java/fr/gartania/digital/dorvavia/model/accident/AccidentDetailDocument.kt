/*
 * Pairs a document label with its URL; Gson reads both from JSON keys of the same names, and
 * instances are Java-serializable.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccidentDetailDocument(
        @SerializedName("libelle")
        var libelle: String? = null,

        @SerializedName("url")
        var url: String? = null) : Serializable {

    companion object {

        private const val serialVersionUID = 1L
    }
}
