/*
 * Adds driver-related lines for a quote to a DetailsAdapter. One method reads the driver's first
 * and last name from the Devis. The other joins the commercial names of AUTO contracts held in
 * AppData. Each method adds at most one line, so the order in which the caller invokes them sets
 * the display order.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import jalnelix.maif.com.models.maif_models.RiskContract
import android.content.Context
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.utils.AppData

object DevisDetailsChildDriverManager {

    fun setChildDriverDriverName(context: Context, adapter: DetailsAdapter, devis: Devis) {
        // Both names must be non-empty and must not be the literal text "null", which would
        // otherwise be printed as a name.
        if (!devis.risque?.car?.prenomConducteur.isNullOrEmpty() &&
            !devis.risque?.car?.nomConducteur.isNullOrEmpty() &&
            devis.risque?.car?.prenomConducteur != "null" &&
            devis.risque?.car?.nomConducteur != "null") {
            adapter.addItem(context.getString(R.string.devis_child_driver_name, devis.risque?.car?.prenomConducteur, devis.risque?.car?.nomConducteur))
        }
    }

    fun setChildDriverVehiclesBrand(context: Context, adapter: DetailsAdapter){
        // Only contracts in the AUTO vehicle category count, and those without a denomination are
        // skipped by mapNotNull. For example, "Clio" and "208" become "Clio, 208".
        val denominations = ArrayList(AppData.getInstance().contracts.filter {
            it.risque.codeCategorieVehicule == RiskContract.CategorieVehicule.AUTO
        }.mapNotNull { it.risque.denominationCommerciale })

        val listDenominationsString = denominations.joinToString(", ")
        // With no AUTO denominations the joined string is empty and no line is added.
        if (listDenominationsString.isNotEmpty()) {
            adapter.addItem(context.getString(R.string.devis_child_driver_vehicles, listDenominationsString))
        }
    }
}
