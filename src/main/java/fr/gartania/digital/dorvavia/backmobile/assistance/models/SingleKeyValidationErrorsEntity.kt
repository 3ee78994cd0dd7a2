/*
 * Gson-mapped, Java-serializable error response holding the "_errors" list of validation error
 * messages and the UUID of the failing request.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

data class SingleKeyValidationErrorsEntity (
    @SerializedName(value = "_errors")
    val errors: List<MessageSingleKeyValidationErrorsKeyEntity>,

    @SerializedName(value = "requestId")
    val requestId: UUID
): Serializable {
    companion object {
        /**
         * Kept fixed so Java serialization stays compatible.
         */
        private const val serialVersionUID: Long = 123
    }
}
