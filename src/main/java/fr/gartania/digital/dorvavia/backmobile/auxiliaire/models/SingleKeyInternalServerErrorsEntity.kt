/*
 * Groups the internal-server-error messages read from the JSON "_errors" key with the request's
 * UUID, which Gson fills from the "requestId" field.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class SingleKeyInternalServerErrorsEntity(
        @SerializedName("_errors") val errors : List<MessageSingleKeyInternalServerErrorsKeyEntity>,
        @SerializedName("requestId") val requestId : UUID,
) : Serializable {
    companion object {
            private const val serialVersionUID = 123L
    }
}
