package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Modèle représentant un media
 *
 * @param type type de média: choix parmi une liste fermée: titre, paragraphe, labelAction, icone, image, video et lottie
 * @param valeur valeur du média
 * @param valeurDarkMode alternative du média pour le mode sombre
 */
data class MediaEntity (

    @SerializedName("type")
    var type: MediaTypeEntity,
    @SerializedName("valeur")
    var valeur: String,
    @SerializedName("valeurDarkMode")
    var valeurDarkMode: String
) : Serializable {
    companion object {
        /**
         * Java serialization compares this value on reading. A stored MediaEntity written with
         * another value throws InvalidClassException instead of loading.
         */
        private const val serialVersionUID: Long = 123
    }
}
