/*
 * Holds a latitude and longitude pair read from JSON fields of the same names, as non-null doubles
 * with no range checks.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonsCoordonneesGpsEntity(
        @SerializedName("latitude") val latitude : Double,
        @SerializedName("longitude") val longitude : Double,
) : Serializable {
    companion object {
            private const val serialVersionUID = 123L
    }
}
