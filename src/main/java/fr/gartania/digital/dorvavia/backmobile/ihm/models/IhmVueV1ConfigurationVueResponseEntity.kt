/*
 * Root of the view configuration parsed from JSON: sections, plus optional warnings (key
 * _warnings), label and planDeMarquageEcran.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this class without calling its constructor, so a missing sections key leaves it null
 * despite its non-null type.
 */
data class IhmVueV1ConfigurationVueResponseEntity(

    @SerializedName("sections") val sections: List<IhmVueV1ConfigurationVueResponseSectionEntity>,

    @SerializedName("_warnings") val warnings: List<MessageIhmVueV1ConfigurationVueResponseWarnKeyEntity>? = null,

    @SerializedName("label") val label: String? = null,

    @SerializedName("planDeMarquageEcran") val planDeMarquageEcran: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
