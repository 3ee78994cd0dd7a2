/*
 * One internal-server error entry with the same JSON fields as the bad-request entry, except that
 * messageKey is an InternalServerErrorKeyEntity. The optional fieldPath, description and args
 * default to null.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class EnumKeyMessageInternalServerErrorKeyEntity(

    @SerializedName("message")
    val message: String,

    @SerializedName("messageKey")
    val messageKey: InternalServerErrorKeyEntity,

    @SerializedName("fieldPath")
    val fieldPath: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("args")
    val args: List<String>? = null
)
