/*
 * Target of a button's link: a type value and a url string, both mapped from JSON keys of the same
 * names.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV1ConfigurationVueResponseSectionBoutonLienEntity(

    @SerializedName("type") val type: IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity,

    @SerializedName("url") val url: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
