/*
 * Serializable model of one internal server error message: the text and its key, plus an optional
 * field path, description and arguments.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson does not apply Kotlin non-null checks, so if message or messageKey is missing from the
 * JSON, it can still be null at runtime.
 */
data class EnumKeyMessageInternalServerErrorKeyEntity(

    @SerializedName("message")
    var message: kotlin.String,

    @SerializedName("messageKey")
    var messageKey: InternalServerErrorKeyEntity,

    @SerializedName("fieldPath")
    var fieldPath: kotlin.String? = null,

    @SerializedName("description")
    var description: kotlin.String? = null,

    @SerializedName("args")
    var args: kotlin.collections.List<kotlin.String>? = null

) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }

}
