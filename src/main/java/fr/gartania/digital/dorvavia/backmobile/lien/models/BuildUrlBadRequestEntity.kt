/*
 * Bad-request reply body that Gson fills with keyed errors from "_errors" and a UUID requestId.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class BuildUrlBadRequestEntity(

    @SerializedName("_errors")
    val errors: List<EnumKeyMessageBadRequestErrorKeyEntity>,

    @SerializedName("requestId")
    val requestId: UUID
)
