/*
 * Holds one timeline card built from JSON by Gson, where only type is required and every other
 * field may be null. As a TimelineItem it can sit in the same list as TimelineCardCommands. It is
 * Serializable, so Java serialization also needs the nested media, link, metadata and priority
 * types to be Serializable.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimelineCard(
    val cardId: String? = null,
    val personId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val expiredAt: String? = null,
    var type: String,
    val tags: ArrayList<String>? = null,
    val title: String? = null,
    val content: String? = null,
    @SerializedName("media")
    val media: TimelineMedia? = null,
    @SerializedName("cardLink")
    val cardLink: TimelineCardMediaLink? = null,
    val metadata: ArrayList<TimelineTrackingMetadata>? = null,
    val parentCard: ArrayList<String>? = null,
    var read: Boolean? = false,
    @SerializedName("priority")
    val priority: TimelineItemPriority? = null,
    val like: Boolean? = false,
    var statusLoaded: Boolean? = false
) : TimelineItem, Serializable {

    /**
     * Known values for type, which is a plain String, so any other value is still accepted.
     */
    companion object {
        const val TYPE_ALERTE_PEGASE = "ALERTE_PEGASE"
        const val TYPE_EDITO = "EDITO"
        const val TYPE_BIENVENUE = "BIENVENUE"
        const val TYPE_SINISTRE = "SINISTRE"
        const val TYPE_MAINTENANCE = "MAINTENANCE"
    }

    enum class TimelineItemPriority(val value: String) {
        /**
         * Gson maps the JSON strings "2", "1" and "0" to these constants, and value repeats that
         * string for code.
         */
        @SerializedName("2")
        HIGH("2"),

        @SerializedName("1")
        MEDIUM("1"),

        @SerializedName("0")
        LOW("0")
    }
}
