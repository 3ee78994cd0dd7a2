/*
 * Wraps a single folder reference that Gson reads from the referenceDossier JSON key.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccidentFolderDocument(
        @SerializedName("referenceDossier")
        var referenceDossier: String? = null) : Serializable
