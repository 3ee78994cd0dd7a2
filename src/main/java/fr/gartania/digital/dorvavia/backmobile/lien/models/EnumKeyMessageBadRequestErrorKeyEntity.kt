/*
 * One bad-request error entry: a message and a messageKey that Gson matches against the enum's
 * serialized names. The optional fieldPath, description and args default to null.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class EnumKeyMessageBadRequestErrorKeyEntity(

    @SerializedName("message")
    val message: String,

    @SerializedName("messageKey")
    val messageKey: BadRequestErrorKeyEntity,

    @SerializedName("fieldPath")
    val fieldPath: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("args")
    val args: List<String>? = null
)
