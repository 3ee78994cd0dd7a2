/*
 * Holds the V2 view content as read by Gson: a required list of sections, plus label and
 * planDeMarquageEcran, which are null when the JSON omits them.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2ConfigurationVueResponseContenuEntity (

    @SerializedName("sections")
    val sections: List<IhmVueV2ConfigurationVueResponseContenuSectionEntity>,

    @SerializedName("label")
    val label: kotlin.String? = null, 

    @SerializedName("planDeMarquageEcran")
    val planDeMarquageEcran: IhmVueV2PlanDeMarquageEntity? = null


) : Serializable {
    companion object {
        /**
         * Fixed version used by Java serialization for this class.
         */
        private const val serialVersionUID: Long = 123
    }
}
