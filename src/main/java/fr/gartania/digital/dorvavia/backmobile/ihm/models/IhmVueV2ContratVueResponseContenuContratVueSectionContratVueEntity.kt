/*
 * Describes one section of a contract view, mapped by Gson field names. typeContenuSection is
 * either ELEMENTS or ONGLETS, which points to the matching list, elements or onglets. Both lists
 * are nullable, and this class does not check that the matching one is set.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity (

        @SerializedName("modeAffichage") val modeAffichage: IhmVueV2ModeAffichageEntity,
        @SerializedName("separateur") val separateur: kotlin.Boolean,
        @SerializedName("typeContenuSection") val typeContenuSection: IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity,
        @SerializedName("elements") val elements: List<IhmVueV2ElementEntity>? = null,
        @SerializedName("label") val label: kotlin.String? = null,
        @SerializedName("onglets") val onglets: List<IhmVueV2OngletEntity>? = null
): Serializable{
    companion object {
        /**
         * Same fixed version value as the other contract view entities.
         */
        private const val serialVersionUID: Long = 123
    }
}
