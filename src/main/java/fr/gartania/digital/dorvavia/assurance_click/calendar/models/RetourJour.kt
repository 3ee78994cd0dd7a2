package fr.gartania.digital.dorvavia.assurance_click.calendar.models

import java.util.Date

/**
 *  **date** date du jour
 *
 *  **checked** jour coché oui ou non
 */

data class RetourJour(
    var date: Date? = null,
    var checked: Boolean? = null
)
