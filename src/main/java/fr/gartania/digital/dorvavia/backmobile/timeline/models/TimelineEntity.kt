/*
 * Describes one page of a timeline: a fil object, its cards under "content", this page's offset,
 * and a nextOffset that stays null when the JSON omits it.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimelineEntity (
        @SerializedName("fil")
        var fil: FilEntity,

        @SerializedName("content")
        var content: List<CarteEntity>,

        @SerializedName("offset")
        var offset: Int,

        @SerializedName("nextOffset")
        var nextOffset: Int? = null
) : Serializable
{
    companion object
    {
        // Java serialization version shared by these models.
        private const val serialVersionUID: Long = 123
    }
}
