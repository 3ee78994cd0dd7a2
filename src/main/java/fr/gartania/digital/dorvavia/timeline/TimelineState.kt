/*
 * Immutable set of timeline flags, all false by default; change one with copy.
 */
package fr.gartania.digital.dorvavia.timeline

data class TimelineState(
    val networkApiError: Boolean = false,
    val timelineRefreshed: Boolean = false,
    val refreshTimelineStatus: Boolean = false,
    val refreshCozyTokenFail: Boolean = false
)
