/*
 * Sealed marker for timeline list entries; implementers such as TimelineSection must share this
 * package and module.
 */
package fr.gartania.digital.dorvavia.model.timeline

sealed interface TimelineItem
