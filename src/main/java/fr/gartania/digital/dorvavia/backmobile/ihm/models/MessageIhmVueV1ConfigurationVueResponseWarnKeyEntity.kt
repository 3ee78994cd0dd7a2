/*
 * Gson maps this JSON message to a required text and key, with optional args, description and
 * field path that default to null when constructed from Kotlin.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageIhmVueV1ConfigurationVueResponseWarnKeyEntity(
    @SerializedName("message") val message: String,
    @SerializedName("messageKey") val messageKey: IhmVueV1ConfigurationVueResponseWarnKeyEntity,
    @SerializedName("args") val args: List<String>? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("fieldPath") val fieldPath: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed id keeps serialized copies readable after recompiling, as long as the fields
         * stay the same.
         */
        private const val serialVersionUID = 123L
    }
}
