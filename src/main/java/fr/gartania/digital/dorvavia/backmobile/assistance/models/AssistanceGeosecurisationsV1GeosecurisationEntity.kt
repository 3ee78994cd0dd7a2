/*
 * Carries the telephone number of a geosecuring result; it is the data payload of the response
 * entity and is Java-serializable under a fixed version id.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

/**
 * Géosécurisation
 *
 * @property telephone
 */
public data class AssistanceGeosecurisationsV1GeosecurisationEntity(
    @SerializedName("telephone")
    public val telephone: kotlin.String,
) : java.io.Serializable {

    public companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
