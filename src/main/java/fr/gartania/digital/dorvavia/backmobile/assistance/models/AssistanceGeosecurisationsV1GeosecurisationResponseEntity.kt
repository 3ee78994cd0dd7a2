/*
 * Wraps a geosecuring result under the JSON key data, so clients read the number as
 * data.telephone; the wrapped entity is non-nullable in Kotlin.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

/**
 * Réponse à une géosécurisation
 *
 * @property `data`
 */
public data class AssistanceGeosecurisationsV1GeosecurisationResponseEntity(
    @SerializedName("data")
    public val `data`: AssistanceGeosecurisationsV1GeosecurisationEntity,
) : java.io.Serializable {

    public companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
