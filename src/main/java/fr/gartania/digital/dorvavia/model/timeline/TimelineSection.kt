/*
 * Timeline list entry that wraps one DateRange; unlike the other models here, it doesn't implement
 * Serializable.
 */
package fr.gartania.digital.dorvavia.model.timeline

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TimelineSection(
    val dateRange: DateRange
) : TimelineItem
