/*
 * Timeline item holding only an optional action, which is null by default.
 */
package fr.gartania.digital.dorvavia.model.timeline

import java.io.Serializable

data class TimelineCardCommands(
    val action: TIMELINE_ACTION_TYPE? = null
) : TimelineItem, Serializable
