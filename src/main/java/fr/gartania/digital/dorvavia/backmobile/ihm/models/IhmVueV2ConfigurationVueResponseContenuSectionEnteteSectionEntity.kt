/*
 * Header of a V2 content section, carrying a required label and an optional icone that is null
 * when the JSON omits it.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2ConfigurationVueResponseContenuSectionEnteteSectionEntity (

    @SerializedName("label")
    val label: kotlin.String, 

    @SerializedName("icone")
    val icone: IhmVueV2IconeEntity? = null


) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
