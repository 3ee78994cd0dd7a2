/*
 * Identifies each tappable assistance option so the screen can choose its action.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance

enum class MaifAssistanceEnum {
     MAIFASSIST_24_7,
     ONLINE,
     OUTBORDERS,
     HANDICAP,
     CALLCOUNSELOR
}
