/*
 * Icon of a button: one image URL for normal display and one for dark mode, both read from JSON.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV1ConfigurationVueResponseSectionBoutonIconeEntity(

    @SerializedName("url") val url: String,

    @SerializedName("urlDarkMode") val urlDarkMode: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
