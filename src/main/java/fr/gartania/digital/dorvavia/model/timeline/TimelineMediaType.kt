/*
 * Media kinds; Gson matches JSON strings through @SerializedName, while value keeps the same
 * string for use in code.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName

enum class TimelineMediaType(val value: String) {
    @SerializedName("image")
    IMAGE("image"),

    @SerializedName("picto")
    PICTO("picto"),

    @SerializedName("video")
    VIDEO("video")
}
