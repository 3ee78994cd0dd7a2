/*
 * Holds a validation error response: a list of keyed validation entries from "_errors" and the
 * request identifier, parsed as a UUID, from "requestId".
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class SingleKeyValidationErrorsEntity (
    @SerializedName("_errors")
    var errors: List<EnumKeyMessageValidationErrorKeyEntity>,
    
    @SerializedName("requestId")
    var requestId: UUID

) : Serializable
{
    companion object
    {
        private const val serialVersionUID: Long = 123
    }
}
