/*
 * Serializable model of a card in JSON. SerializedName pins each JSON key, so renaming a Kotlin
 * property does not change the wire format.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CarteEntity(

    @SerializedName("id")
    var id: kotlin.String,

    @SerializedName("medias")
    var medias: kotlin.collections.List<MediaEntity>,

    @SerializedName("plansDeMarquage")
    var plansDeMarquage: PlansDeMarquageEntity,

    @SerializedName("statuts")
    var statuts: kotlin.collections.List<EtiquetteEntity>,

    @SerializedName("lien")
    var lien: LienEntity? = null

) : Serializable {
    companion object {
        /**
         * A fixed version ID keeps Java-serialized instances readable while the class shape is
         * unchanged.
         */
        private const val serialVersionUID: Long = 123
    }

}
