/*
 * Gson model of a not-found error body: the errors under "_errors" plus the request's UUID.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SingleKeyNotFoundErrorsEntity(
    @SerializedName("_errors")
    val errors: List<EnumKeyMessageNotFoundErrorKeyEntity>,
    @SerializedName("requestId")
    val requestId: UUID
)
