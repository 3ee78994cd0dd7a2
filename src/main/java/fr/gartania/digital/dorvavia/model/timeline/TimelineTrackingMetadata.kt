/*
 * Holds one label and value text pair, marked Serializable for Java serialization.
 */
package fr.gartania.digital.dorvavia.model.timeline

import java.io.Serializable

data class TimelineTrackingMetadata(
    val label: String,
    val value: String
): Serializable
