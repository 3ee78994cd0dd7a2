/*
 * Holds an error response: a list of keyed error entries from "_errors" and the request
 * identifier, parsed as a UUID, from "requestId".
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class SingleKeyInternalServerErrorsEntity (
    @SerializedName("_errors")
    var errors: List<EnumKeyMessageInternalServerErrorKeyEntity>,
    
    @SerializedName("requestId")
    var requestId: UUID

) : Serializable
{
    companion object
    {
        // Fixed serialization version; changing it makes instances serialized earlier unreadable.
        private const val serialVersionUID: Long = 123
    }
}
