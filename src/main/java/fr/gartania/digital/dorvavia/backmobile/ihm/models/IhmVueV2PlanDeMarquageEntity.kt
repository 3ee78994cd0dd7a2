/*
 * Holds two optional string-to-string maps read from the JSON keys "atInternet" and "batch"; both
 * default to null and the class is Java-serializable.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2PlanDeMarquageEntity (

    @SerializedName("atInternet")
    val atInternet: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @SerializedName("batch")
    val batch: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Serializable {
    /**
     * Fixed serialization version; changing it stops previously serialized instances from being
     * read back.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
