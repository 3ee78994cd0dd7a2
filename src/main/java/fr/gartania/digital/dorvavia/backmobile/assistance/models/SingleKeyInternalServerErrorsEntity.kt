/*
 * Gson-mapped, Java-serializable error response holding the "_errors" list of internal-server
 * error messages and the UUID of the request that failed.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

data class SingleKeyInternalServerErrorsEntity (
    @SerializedName(value = "_errors")
    val errors: List<MessageSingleKeyInternalServerErrorsKeyEntity>,

    @SerializedName(value = "requestId")
    val requestId: UUID
): Serializable {
    companion object {
        /**
         * Kept fixed so Java serialization stays compatible across rebuilds.
         */
        private const val serialVersionUID: Long = 123
    }
}
