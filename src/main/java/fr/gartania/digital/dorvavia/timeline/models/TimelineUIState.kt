/*
 * Screen states for the timeline: fixed singleton states plus an Error that carries its message.
 */
package fr.gartania.digital.dorvavia.timeline.models

sealed interface TimelineUIState {
    object NoData: TimelineUIState
    object Loading: TimelineUIState
    object Fetching: TimelineUIState
    object UpdateData: TimelineUIState
    object Success: TimelineUIState
    class Error(val errorMsg: String) : TimelineUIState
}
