/*
 * Holds one accident document as Gson decodes it from JSON. Its file size and creation date stay
 * raw strings, and the folders it belongs to come as a nested list.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so any key missing from the JSON leaves that property null.
 * urlPdf has no mapped key. Java serialization also needs AccidentFolderDocument to be
 * serializable.
 */
data class AccidentClickableDocument(
    @SerializedName("identifiantDocument")
    var identifiantDocument: Int? = null,
    @SerializedName("identifiantFichier")
    var identifiantFichier: String? = null,
    @SerializedName("libelleDocument")
    var libelleDocument: String? = null,
    @SerializedName("tailleFichier")
    var tailleFichier: String? = null,
    @SerializedName("libelleTypeDocument")
    var libelleTypeDocument: String? = null,
    @SerializedName("mnemoTypeDocument")
    var mnemoTypeDocument: String? = null,
    @SerializedName("dossiers")
    var dossiers: List<AccidentFolderDocument>? = null,
    @SerializedName("dateCreationDocument")
    var dateCreationDocument: String? = null,
    var urlPdf: String? = null
) : Serializable
