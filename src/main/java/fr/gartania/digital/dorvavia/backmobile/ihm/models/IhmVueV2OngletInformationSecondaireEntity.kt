package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * InformationSecondaire
 *
 * @param label Propriété label de l'information secondaire
 * @param valeur De type string
 */
data class IhmVueV2OngletInformationSecondaireEntity (

    @SerializedName("label")
    val label: kotlin.String,

    @SerializedName("valeur")
    val valeur: kotlin.String? = null

) : Serializable{
    /**
     * Changing this constant breaks deserialization of instances serialized with the previous
     * value.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
