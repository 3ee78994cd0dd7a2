/*
 * Fills the quote card for one product with a fixed title and two contract rows. The rows show the
 * preconised amount and then the selected amount, each formatted by DevisUtils and inserted into a
 * string resource.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.annotation.SuppressLint
import android.content.Context
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.devis.DevisUtils
import fr.gartania.digital.dorvavia.model.devis.Devis

object DevisDetailsRassurcapManager {


    /**
     * Set title
     */
    fun setTitle(holder: DevisViewHolder?) {
        // The title is a fixed literal that does not depend on the Devis, so every quote of this
        // kind reads the same.
        holder?.title?.text =
            "Assurance décès RASSURCAP SOLUTIONS"

    }

    /**
     * set details type contract
     */
    @SuppressLint("StringFormatInvalid")
    fun setRassurcapContract(context: Context, adapter: DetailsAdapter, devis: Devis) {

        // Added first, so the preconised amount precedes the selected amount in the adapter's
        // list.
        adapter.addItem(
            context.getString(
                R.string.devis_personal_protection_contract_rassurcap_preconised,
                DevisUtils.getFormatedDevisRassurcapPreconisedPrice(devis)
            )
        )

        adapter.addItem(
            context.getString(
                R.string.devis_personal_protection_contract_rassurcap_montant_selected,
                DevisUtils.getFormatedDevisRassurcapSelectedPrice(devis)
            )
        )
    }

}
