/*
 * Labels the two day groups, today and earlier, with French display text.
 */
package fr.gartania.digital.dorvavia.model.timeline

enum class DateRange(val label: String) {
    TODAY("Aujourd'hui"),
    YESTERDAY("Plus tôt...")
}
