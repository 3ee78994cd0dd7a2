/*
 * Describes one validation-error message, where the text and typed key are expected and args,
 * description and fieldPath default to null when absent.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageSingleKeyValidationErrorsKeyEntity(
        @SerializedName("message") val message : String,
        @SerializedName("messageKey") val messageKey : SingleKeyValidationErrorsKeyEntity,
        @SerializedName("args") val args : List<String>? = null,
        @SerializedName("description") val description : String? = null,
        @SerializedName("fieldPath") val fieldPath : String? = null,
) : Serializable {
    companion object {
            private const val serialVersionUID = 123L
    }
}
