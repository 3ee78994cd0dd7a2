/*
 * Fills the quote card for personal-protection products, choosing text and rows by productCode
 * among "SANTE", "PRAXIS", "PJ" and "PACS". Two methods set the holder's title and download
 * button, and the others append rows to a DetailsAdapter, so the caller's order of calls fixes the
 * row order. A productCode outside a method's branches leaves the holder or adapter unchanged by
 * that method.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.content.Context
import android.view.View
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis

object DevisDetailsPersonalProtectionManager {

    /**
     * Set PP Download PDF
     */
    fun setDownloadPDFVisibility(holder: DevisViewHolder?, devis: Devis) {
        // There is no else branch, so for any other code the button keeps whatever visibility it
        // already had.
        when (devis.productCode) {
            "SANTE" -> {
                holder?.btDownload?.visibility = View.VISIBLE
            }
            "PRAXIS" -> {
                holder?.btDownload?.visibility = View.VISIBLE
            }
            "PJ" -> {
                holder?.btDownload?.visibility = View.GONE
            }
            "PACS" -> {
                holder?.btDownload?.visibility = View.GONE
            }
        }
    }


    /**
     * Set Title
     */
    fun setPersonalProtectionType(holder: DevisViewHolder?, devis: Devis) {
        // Returning from the else branch leaves the title untouched for unknown codes instead of
        // clearing it.
        val resId = when (devis.productCode) {
            "SANTE" -> R.string.devis_personal_protection_type_sante
            "PRAXIS" -> R.string.devis_personal_protection_type_praxis
            "PJ" -> R.string.devis_personal_protection_type_pj
            "PACS" -> R.string.devis_personal_protection_type_pacs
            else -> return
        }
        // A null holder skips the whole assignment, and the text is resolved with the item view's
        // own context rather than a passed-in one.
        holder?.title?.text = holder?.itemView?.context?.getString(resId)
    }


    /**
     * Set details 2 wheels
     */
    fun setPersonalProtection2Wheels(context: Context, adapter: DetailsAdapter, devis: Devis) {
        // Only PACS quotes get the two-wheel row; every other product adds nothing here.
        if (devis.productCode == "PACS") {
            // 2 wheels
            if (devis.risque?.nombreVehicule2Roues != null && devis.risque.nombreVehicule2Roues.toInt() > 0) {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_2_wheels,
                        devis.risque.nombreVehicule2Roues.toString()
                    )
                )
            }
            else {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_2_wheels,
                        context.getString(R.string.devis_personal_protection_no_vehicle)
                    )
                )
            }
        }
    }

    /**
     * Set details 4 wheels
     */
    fun setPersonalProtection4Wheels(context: Context, adapter: DetailsAdapter, devis: Devis) {
        if (devis.productCode == "PACS") {
            // 4 wheels
            if (devis.risque?.nombreVehicule4Roues != null && devis.risque.nombreVehicule4Roues.toInt() > 0) {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_4_wheels,
                        devis.risque.nombreVehicule4Roues.toString()
                    )
                )
            }
            else {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_4_wheels,
                        context.getString(R.string.devis_personal_protection_no_vehicle)
                    )
                )
            }
        }
    }

    /**
     * set details type contract
     */
    fun setPersonalProtectionContract(context: Context, adapter: DetailsAdapter, devis: Devis) {
        // PJ has no branch here, so PJ quotes get no contract row, and unknown codes add none
        // either.
        when (devis.productCode) {
            "SANTE" -> {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_contract_sante
                    )
                )
            }
            "PRAXIS" -> {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_contract_praxis
                    )
                )
            }
            "PACS" -> {
                adapter.addItem(
                    context.getString(
                        R.string.devis_personal_protection_contract_pacs
                    )
                )
            }
        }
    }

    /**
     * set PP formule
     */
    fun setPersonalProtectionFormule(context: Context, adapter: DetailsAdapter, devis: Devis) {
        val productCode = devis.productCode
        // SANTE shows the formule name, while PRAXIS puts the family-situation label into the same
        // formule string; a null value on either path adds no row, and other codes add none.
        when {
            productCode == "SANTE" -> {
                devis.solution?.formule?.name?.let {
                    adapter.addItem(
                        context.getString(
                            R.string.devis_personal_protection_formule,
                            it
                        )
                    )
                }
            }
            productCode == "PRAXIS" -> {
                devis.risque?.libelleSituationFamille?.let {
                    adapter.addItem(
                        context.getString(
                            R.string.devis_personal_protection_formule,
                            it
                        )
                    )
                }
            }
            else -> {

            }
        }
    }
}
