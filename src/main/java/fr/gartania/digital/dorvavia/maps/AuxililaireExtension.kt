/*
 * Extension members turn the raw fields of an auxiliary entity into map-ready data: a LatLng,
 * intervention scopes parsed from ids, a multi-line address, a text search and a marker drawable.
 * The marker functions rely on interventionScopes, which parses domainesIntervention again on
 * every read. The filtered marker overload falls back to the unfiltered one.
 */
package fr.gartania.digital.dorvavia.maps

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.maps.Repairer.RepairerInterventionScope
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import java.util.Locale

val AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.coordinates: LatLng
    get() = LatLng(position.latitude, position.longitude)

/**
 * Recomputed on every access. Ids are mapped one by one through fromId, in their original order.
 */
val AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.interventionScopes: Array<RepairerInterventionScope>
    get() = domainesIntervention.map { RepairerInterventionScope.fromId(it) }.toTypedArray()

/**
 * Does a case-insensitive substring test in the default locale, checking family label, then name,
 * then address, and stops at the first hit. An empty search matches every entity, because
 * contains("") is true.
 */
fun AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.match(search: String): Boolean {
    val lowerCaseSearch = search.lowercase(Locale.getDefault())
    if (libelleFamille.lowercase(Locale.getDefault()).contains(lowerCaseSearch)) {
        return true
    }
    if (nom.lowercase(Locale.getDefault()).contains(lowerCaseSearch)) {
        return true
    }
    return address.lowercase(Locale.getDefault()).contains(lowerCaseSearch)
}

val AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.address: String
    get() {
        val address = StringBuilder()

        // Joins the non-blank address lines with line breaks
        fun appendLineIfNotEmpty(line: String?) {
            if (!line.isNullOrBlank()) {
                // The separator goes only between kept lines, so blank or null lines leave no
                // empty rows.
                if (address.isNotEmpty()) address.append("\n")
                address.append(line)
            }
        }

        appendLineIfNotEmpty(this.ligneAdresse1)
        appendLineIfNotEmpty(this.ligneAdresse2)
        appendLineIfNotEmpty(this.ligneAdresse3)
        appendLineIfNotEmpty(this.ligneAdresse4)

        return address.toString()
    }

fun AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.interveneForScope(scope: RepairerInterventionScope): Boolean {
    return scope in this.interventionScopes
}

fun AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.getMarkerDrawableId(big: Boolean, context: Context?): Int {
    val hasDarkMode = ThemeHelper.hasDarkMode(context!!)
    // REPAIRER is checked first, so an entity with both the repairer and glazing scopes gets the
    // generic repairer icon.
    return when {
        interveneForScope(RepairerInterventionScope.REPAIRER) -> R.drawable.picto_reparateur_actif
        interveneForScope(RepairerInterventionScope.GLAZING) -> if (hasDarkMode) R.drawable.picto_reparateur_pare_brise_actif_dark else R.drawable.picto_reparateur_pare_brise_actif
        else -> R.drawable.picto_reparateur_actif
    }
}

fun AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity.getMarkerDrawableId(big: Boolean, filterId: String?, context: Context?): Int {
    val hasDarkMode = ThemeHelper.hasDarkMode(context!!)
    when {
        // The glazing icon is chosen only when the filter resolves to GLAZING and the entity
        // covers glazing. For example, an entity with both scopes shows the windscreen icon under
        // a glazing filter, but the generic icon without one.
        filterId != null
                && RepairerInterventionScope.fromId(filterId) == RepairerInterventionScope.GLAZING
                && interveneForScope(RepairerInterventionScope.GLAZING) -> return if (hasDarkMode) R.drawable.picto_reparateur_pare_brise_actif_dark else R.drawable.picto_reparateur_pare_brise_actif
    }
    return getMarkerDrawableId(big, context)
}
