/*
 * Lists the timeline item kinds. Gson maps FILE and SINISTRE by their constant names, not by their
 * value strings, because only the other three have a @SerializedName.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName

enum class TimelineItemType(val value: String) {
    FILE("fichier"),
    SINISTRE("sinistre"),
    @SerializedName("EDITO")
    EDITO("EDITO"),
    @SerializedName("MAINTENANCE")
    MAINTENANCE("MAINTENANCE"),
    @SerializedName("BIENVENUE")
    BIENVENUE("BIENVENUE")
}
