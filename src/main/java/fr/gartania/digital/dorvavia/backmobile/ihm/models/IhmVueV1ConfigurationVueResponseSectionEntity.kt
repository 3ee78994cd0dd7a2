/*
 * Holds one section of the view configuration response as read by Gson: boutons, id and
 * modeAffichage are declared non-null, while label is null when absent.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV1ConfigurationVueResponseSectionEntity (

    @SerializedName("boutons")
    val boutons: List<IhmVueV1ConfigurationVueResponseSectionBoutonEntity>,

    @SerializedName("id")
    val id: kotlin.String,

    @SerializedName("modeAffichage")
    val modeAffichage: IhmVueV1ConfigurationVueResponseSectionModeEntity,

    @SerializedName("label")
    val label: kotlin.String? = null, 


) : Serializable {
    companion object {
        /**
         * Changing this value stops previously Java-serialized instances from being read back.
         */
        private const val serialVersionUID: Long = 123
    }
}
