/*
 * One button in a section, with a required enabled flag, label and link, and optional etiquette,
 * icone and planDeMarquageClic values, each bound to the JSON key of the same name.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV1ConfigurationVueResponseSectionBoutonEntity(

    @SerializedName("enabled") val enabled: Boolean,

    @SerializedName("label") val label: String,

    @SerializedName("lien") val lien: IhmVueV1ConfigurationVueResponseSectionBoutonLienEntity,

    @SerializedName("etiquette") val etiquette: String? = null,

    @SerializedName("icone") val icone: IhmVueV1ConfigurationVueResponseSectionBoutonIconeEntity? = null,

    @SerializedName("planDeMarquageClic") val planDeMarquageClic: String? = null
) : Serializable {
    companion object {
        /**
         * Same fixed serialVersionUID as the other models in this package.
         */
        private const val serialVersionUID: Long = 123
    }
}
