/*
 * Describes one section of a view's content as mapped by Gson. The elements list and display mode
 * are required, while the header, icon and label may be absent.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IhmVueV2ConfigurationVueResponseContenuSectionEntity(
    @SerializedName("elements")
    val elements: List<IhmVueV2ElementEntity>,

    @SerializedName("modeAffichage")
    val modeAffichage: IhmVueV2ModeAffichageEntity,

    @SerializedName("enteteSection")
    val enteteSection: IhmVueV2ConfigurationVueResponseContenuSectionEnteteSectionEntity? = null,

    @SerializedName("icone")
    val icone: IhmVueV2IconeEntity? = null,

    @SerializedName("label")
    val label: String? = null

) : Serializable {
    companion object {
        /**
         * Java serialization checks this value, so changing it stops previously serialized
         * instances from being read back.
         */
        private const val serialVersionUID: Long = 123
    }
}
