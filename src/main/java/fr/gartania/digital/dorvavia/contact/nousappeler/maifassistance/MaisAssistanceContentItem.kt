/*
 * Holds one tappable row: title, possibly empty subtitle, and its action type.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance

data class MaisAssistanceContentItem(
    val title: String,
    val subtitle: String,
    val type: MaifAssistanceEnum
)
