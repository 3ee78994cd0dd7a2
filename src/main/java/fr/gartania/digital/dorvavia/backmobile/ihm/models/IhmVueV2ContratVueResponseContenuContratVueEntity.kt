/*
 * Holds a contract view's content as Gson maps it from JSON: a required list of sections, plus an
 * optional label and planDeMarquageEcran.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IhmVueV2ContratVueResponseContenuContratVueEntity (

        @SerializedName("sections") val sections: List<IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity>,
        @SerializedName("label") val label: kotlin.String? = null,
        @SerializedName("planDeMarquageEcran") val planDeMarquageEcran: IhmVueV2PlanDeMarquageEntity? = null
): Serializable{
    companion object {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable while the fields stay
         * compatible.
         */
        private const val serialVersionUID: Long = 123
    }
}
