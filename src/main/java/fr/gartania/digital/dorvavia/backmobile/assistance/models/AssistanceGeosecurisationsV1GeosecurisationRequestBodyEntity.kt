/*
 * Request body for a geosecuring call that pairs a GPS position with a telephone number; both are
 * non-nullable and Gson writes them under same-named JSON keys.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

/**
 * Géosécurisation
 *
 * @property position
 * @property telephone
 */
public data class AssistanceGeosecurisationsV1GeosecurisationRequestBodyEntity(
    @SerializedName("position")
    public val position: CommonsCoordonneesGpsEntity,
    @SerializedName("telephone")
    public val telephone: kotlin.String,
) : java.io.Serializable {

    public companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
