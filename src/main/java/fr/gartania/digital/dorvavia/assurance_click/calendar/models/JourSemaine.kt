/*
 * Lists the seven weekdays with Monday first, and ties each one to its java.util.Calendar
 * DAY_OF_WEEK constant.
 */
package fr.gartania.digital.dorvavia.assurance_click.calendar.models

import java.util.Calendar

enum class JourSemaine(val numeroJourSemaine: Int) {

    LUNDI(Calendar.MONDAY),
    MARDI(Calendar.TUESDAY),
    MERCREDI(Calendar.WEDNESDAY),
    JEUDI(Calendar.THURSDAY),
    VENDREDI(Calendar.FRIDAY),
    SAMEDI(Calendar.SATURDAY),
    DIMANCHE(Calendar.SUNDAY),
}
