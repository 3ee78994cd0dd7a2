package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Onglet avec le type 'INFORMATIONS'
 *
 * @param label Propriété label de l'information
 * @param informationsSecondaires Liste d'informations secondaires
 * @param valeur De type string
 */
data class IhmVueV2OngletInformationEntity (

    @SerializedName("label")
    val label: kotlin.String,

    @SerializedName("informationsSecondaires")
    val informationsSecondaires: kotlin.collections.List<IhmVueV2OngletInformationSecondaireEntity>? = null,

    @SerializedName("valeur")
    val valeur: kotlin.String? = null

) : Serializable {
    /**
     * This is the same fixed value as the sibling entities. A different value makes older
     * serialized data be rejected on read.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
