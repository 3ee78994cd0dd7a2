/*
 * Ties each timeline priority to a digit string, and Gson reads and writes that same digit.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName

enum class TimelineItemPriority(val value: String) {
    @SerializedName("2")
    HIGH("2"),
    @SerializedName("1")
    MEDIUM("1"),
    @SerializedName("0")
    LOW("0")
}
