/*
 * Actions on timeline cards; @SerializedName makes Gson read and write each constant by its wire
 * string, so READ becomes MarkAsRead.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName

enum class TIMELINE_ACTION_TYPE (val value: String) {
    @SerializedName("Like")
    LIKE("Like"),
    @SerializedName("MarkAsRead")
    READ("MarkAsRead"),
    @SerializedName("MarkAsUnRead")
    UNREAD("MarkAsUnRead"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN")
}
