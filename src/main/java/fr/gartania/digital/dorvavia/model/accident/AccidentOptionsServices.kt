package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Option ou service du contrat concerné par un sinistre.
 */
data class AccidentOptionsServices(
        @SerializedName("libelle")
        var libelle: String? = null) : Serializable {

    companion object {

        private const val serialVersionUID = 1L
    }
}
