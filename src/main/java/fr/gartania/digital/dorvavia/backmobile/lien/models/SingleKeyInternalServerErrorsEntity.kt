/*
 * Gson model of an internal-server error body: the errors under "_errors" plus the request's UUID.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SingleKeyInternalServerErrorsEntity(
    @SerializedName("_errors")
    val errors: List<EnumKeyMessageInternalServerErrorKeyEntity>,
    @SerializedName("requestId")
    val requestId: UUID
)
