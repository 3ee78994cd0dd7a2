/*
 * Describes one sheet: Gson fills id, code, label and URL from their JSON keys, while reference
 * has no annotation, so its field name serves as the key.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccidentFicheSinistre(
        var reference: String? = null,

        @SerializedName("idFicheSinistre")
        var idFicheSinistre: Long = 0,

        @SerializedName("code")
        var code: String? = null,

        @SerializedName("libelle")
        var libelle: String? = null,

        @SerializedName("url")
        var url: String? = null) : Serializable {

    companion object {

        private const val serialVersionUID = 1L
    }
}
