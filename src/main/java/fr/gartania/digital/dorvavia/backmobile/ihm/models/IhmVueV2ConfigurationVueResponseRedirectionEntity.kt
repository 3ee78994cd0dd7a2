/*
 * Redirection target of a view configuration response, holding one required link read from the
 * JSON key "lien".
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IhmVueV2ConfigurationVueResponseRedirectionEntity(
    @SerializedName("lien")
    val lien: IhmVueV2LienEntity

) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
