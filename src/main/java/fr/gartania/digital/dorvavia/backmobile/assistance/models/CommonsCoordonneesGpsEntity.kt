/*
 * Latitude and longitude serialized as two JSON numbers; it is the position type sent in the
 * geosecuring request body.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

/**
 * Coordonnées Gps
 *
 * @property latitude
 * @property longitude
 */
public data class CommonsCoordonneesGpsEntity(
    @SerializedName("latitude")
    public val latitude: kotlin.Double,
    @SerializedName("longitude")
    public val longitude: kotlin.Double,
) : java.io.Serializable {

    public companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
