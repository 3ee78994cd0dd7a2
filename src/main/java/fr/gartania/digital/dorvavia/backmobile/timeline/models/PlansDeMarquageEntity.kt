/*
 * Carries two optional string-to-string maps that Gson reads from the JSON keys "atInternet" and
 * "batch"; each stays null when its key is absent.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlansDeMarquageEntity (
        @SerializedName("atInternet")
        var atInternet: Map<String, String>? = null,

        @SerializedName("batch")
        var batch: Map<String, String>? = null
) : Serializable
{
    companion object
    {
        private const val serialVersionUID: Long = 123
    }
}
