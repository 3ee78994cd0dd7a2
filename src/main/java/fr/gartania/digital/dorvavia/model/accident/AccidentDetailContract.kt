/*
 * Gson fills these contract fields from JSON, and Serializable lets a whole instance be written
 * out as a Java-serialized object.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccidentDetailContract(
        @SerializedName("libelle")
        var libelle: String? = null,

        @SerializedName("numeroIdentifiantCvt")
        var numeroIdentifiantCvt: String? = null,

        var numeroRisque: String? = null,

        var codeProduit: Int,

        var codeFormule: Int) : Serializable {

    companion object {

        private const val serialVersionUID = 1L
    }
}
