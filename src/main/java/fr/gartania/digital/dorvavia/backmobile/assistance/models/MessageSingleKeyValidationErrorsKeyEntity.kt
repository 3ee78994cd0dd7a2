/*
 * Gson-mapped, Java-serializable record of one validation error: a non-null message and enum key,
 * plus optional args, description and field path that are null when absent.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessageSingleKeyValidationErrorsKeyEntity (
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
): Serializable {
    companion object {
        /**
         * Fixed at 123 so serialized instances stay readable after recompiling, as long as this
         * value is not changed.
         */
        private const val serialVersionUID: Long = 123
    }
}
