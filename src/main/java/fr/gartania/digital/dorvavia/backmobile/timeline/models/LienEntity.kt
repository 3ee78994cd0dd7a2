package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Modèle représentant un lien
 *
 * @param url url d'accès
 * @param type type de lien
 */
data class LienEntity (

    @SerializedName("url")
    var url: String,
    @SerializedName("type")
    var type: TypeLienEntity
) : Serializable {
    companion object {
        /**
         * Java serialization rejects streams written under a different value, so a stored
         * LienEntity only loads while this stays 123.
         */
        private const val serialVersionUID: Long = 123
    }
}
