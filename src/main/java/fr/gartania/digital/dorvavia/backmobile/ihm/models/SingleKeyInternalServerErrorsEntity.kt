/*
 * Wraps an internal-server error response: the entries read from the JSON key "_errors" and the
 * request's UUID, both required by the constructor.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

data class SingleKeyInternalServerErrorsEntity(
    @SerializedName(value = "_errors")
    val errors: List<MessageSingleKeyInternalServerErrorsKeyEntity>,

    @SerializedName(value = "requestId")
    val requestId: UUID
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
