/*
 * Wraps the list of auxiliaire entities found under the JSON "data" key so that Gson can map a
 * whole response body, and keeps it Java-serializable.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity(
        @SerializedName("data") val data : List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity>,
) : Serializable {
    companion object {
            private const val serialVersionUID = 123L
    }
}
