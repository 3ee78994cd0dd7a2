/*
 * Describes one view element read through Gson and kept Java-serializable: enabled, label and
 * modeAffichageElement are required, while the other seven properties default to null. Here
 * sousLabel is a single string, not the list used in the header entity. Every nested type must
 * stay Serializable for the element to serialize.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2ElementEntity(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("label") val label: String,
    @SerializedName("modeAffichageElement") val modeAffichageElement: IhmVueV2ModeAffichageElementEntity,
    @SerializedName("enteteElement") val enteteElement: IhmVueV2ElementEnteteElementEntity? = null,
    @SerializedName("etiquette") val etiquette: String? = null,
    @SerializedName("footerElement") val footerElement: IhmVueV2ElementFooterElementEntity? = null,
    @SerializedName("icone") val icone: IhmVueV2IconeEntity? = null,
    @SerializedName("lien") val lien: IhmVueV2LienEntity? = null,
    @SerializedName("planDeMarquageClic") val planDeMarquageClic: IhmVueV2PlanDeMarquageEntity? = null,
    @SerializedName("sousLabel") val sousLabel: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
