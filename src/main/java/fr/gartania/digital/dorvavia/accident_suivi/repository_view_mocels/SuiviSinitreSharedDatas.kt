/*
 * Process-wide holders for accident lists (all, in progress, archived); each stays null until some
 * code assigns it.
 */
package fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels

import fr.gartania.digital.dorvavia.model.accident.Accident
import java.util.ArrayList

object SuiviSinitreSharedDatas {

    var allSinitres: ArrayList<Accident>? = null
    var inProgressSinistres: ArrayList<Accident>? = null
    var archivedSinistres: ArrayList<Accident>? = null
}
