/*
 * Pairs a required URL with the TimelineCardMediaType it belongs to.
 */
package fr.gartania.digital.dorvavia.model.timeline

import java.io.Serializable

data class TimelineCardMediaLink(
    val type: TimelineCardMediaType,
    val url: String
) : Serializable
