/*
 * Gson-mapped payload pairing the "_errors" list of validation messages with the request's UUID,
 * serializable through Java serialization.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

data class SingleKeyValidationErrorsEntity (

    @SerializedName(value = "_errors") 
    val errors: List<MessageSingleKeyValidationErrorsKeyEntity>,

    @SerializedName(value = "requestId") 
    val requestId: UUID
) : Serializable{
    companion object {
        /**
         * Fixed version id; changing it makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 123
    }
}
