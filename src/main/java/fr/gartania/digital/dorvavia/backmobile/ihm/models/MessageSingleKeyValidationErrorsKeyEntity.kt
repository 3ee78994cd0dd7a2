/*
 * Holds one validation error entry read from JSON through the Gson names below: message text, its
 * enum key, and optional args, description and field path, which default to null.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessageSingleKeyValidationErrorsKeyEntity(
    @SerializedName(value = "message")
    val message: String,

    @SerializedName(value = "messageKey")
    val messageKey: SingleKeyValidationErrorsKeyEntity,

    @SerializedName(value = "args")
    val args: List<String>? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "fieldPath")
    val fieldPath: String? = null
) : Serializable {
    companion object {
        /**
         * Java serialization checks this value on reading, so changing it rejects instances
         * written before the change.
         */
        private const val serialVersionUID: Long = 123
    }
}
