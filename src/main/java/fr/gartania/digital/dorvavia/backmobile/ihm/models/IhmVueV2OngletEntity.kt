package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Onglet
 *
 * @param label Propriété label de l'ongle
 * @param elements Propriété elements regroupant une ou plusieurs vues
 * @param informations Propriété informations d'un onglet avec le type 'INFORMATIONS'
 * @param planDeMarquageClic Objet planDeMarquage
 */
data class IhmVueV2OngletEntity (

    @SerializedName("label")
    val label: kotlin.String,

    @SerializedName("typeContenuOnglet")
    val typeContenuOnglet: IhmVueV2OngletTypeContenuOngletEntity,

    @SerializedName("elements")
    val elements: kotlin.collections.List<IhmVueV2ElementEntity>? = null,

    @SerializedName("informations")
    val informations: kotlin.collections.List<IhmVueV2OngletInformationEntity>? = null,

    @SerializedName("planDeMarquageClic")
    val planDeMarquageClic: IhmVueV2PlanDeMarquageEntity? = null

) : Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds. Changing it
     * makes Java deserialization of previously written objects fail with InvalidClassException.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
