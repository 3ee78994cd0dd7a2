/*
 * Holds one not-found error entry read from JSON through the Gson names below: message text, its
 * enum key, and optional args, description and field path, which default to null.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessageSingleKeyNotFoundErrorsNotFoundErrorKeyEntity(
    @SerializedName(value = "message")
    val message: String,

    @SerializedName(value = "messageKey")
    val messageKey: SingleKeyNotFoundErrorsNotFoundErrorKeyEntity,

    @SerializedName(value = "args")
    val args: List<String>? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "fieldPath")
    val fieldPath: String? = null
) : Serializable {
    companion object {
        /**
         * Java serialization checks this value when reading an instance back, so changing it
         * rejects instances written earlier.
         */
        private const val serialVersionUID: Long = 123
    }
}
