/*
 * Describes one timeline media item by its kind and two nullable URLs read from the url and
 * urlDark keys; Gson maps the type field through TimelineMediaType's annotated names.
 */
package fr.gartania.digital.dorvavia.model.timeline

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class TimelineMedia(
    @SerializedName("type")
    val type: TimelineMediaType,
    @SerializedName("url")
    val url: String?,
    @SerializedName("urlDark")
    val urlDark: String?
) : Serializable
