/*
 * Models one page of timeline cards, with the JSON content field mapped to data, plus its
 * pagination info.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName

data class AllTimeline(
    @SerializedName("content")
    val data: List<TimelineCard>,
    val page: TimelinePagination
) : java.io.Serializable {

    /**
     * A single shared instance holding the current page, a refresh flag, the last pagination and
     * item lists grouped by day and pinning.
     */
    object timelineInfo {

        var currenPage = 0

        var refreshed = false

        var timelinePagination: TimelinePagination? = null

        var allTimeline: MutableList<TimelineItem>? = ArrayList<TimelineItem>()

        var listOfEelementsToday: MutableList<TimelineItem>? = ArrayList<TimelineItem>()

        var listOfEelementsYesterday: MutableList<TimelineItem>? = ArrayList<TimelineItem>()

        var listOfEelementsEpinglees: MutableList<TimelineItem>? = ArrayList<TimelineItem>()

        var listOfEelementsNotEpinglees: MutableList<TimelineCard>? = ArrayList<TimelineCard>()
    }
}
