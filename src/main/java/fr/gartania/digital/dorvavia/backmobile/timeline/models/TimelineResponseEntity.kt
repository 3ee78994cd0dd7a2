/*
 * Envelope that Gson reads from a JSON object whose "data" key holds one timeline page.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimelineResponseEntity (
        @SerializedName("data")
        var data: TimelineEntity

) : Serializable
{
    companion object
    {
        private const val serialVersionUID: Long = 123
    }
}
