/*
 * Fills the quote card for professional-protection products: one method titles the card for the
 * "OME" code and hides the download button, and the others append bullet-prefixed rows to a
 * DetailsAdapter. The beneficiary and cotisation rows read the Devis risque and solution, with
 * amounts divided by 100 before formatting.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.content.Context
import android.view.View
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis

object DevisDetailsProfessionalProtectionManager {


    /**
     * Set Title
     */
    fun setProfessionalProtectionType(holder: DevisViewHolder?, devis: Devis) {
        when (devis.productCode) {
            "OME" -> {
                holder?.title?.text =
                    holder?.itemView?.context?.getString(R.string.devis_professional_protection_type_ome)
            }
            else -> {

            }
        }
        // The download button is hidden for every product code, including codes that leave the
        // title unset.
        holder?.btDownload?.visibility = View.GONE

    }

    /**
     * Set beneficiary count and cotisations
     */
    fun setProfessionalProtectionBeneficiaryCount(
        context: Context,
        adapter: DetailsAdapter,
        devis: Devis
    ) {
        // Counts above 1 use the plural resource with the number itself; a count of 1 uses the
        // singular resource with the count as text; null, 0 or negative still add the singular row
        // with the no-beneficiary text.
        if (devis.risque?.nombreBeneficiaireDevis != null && devis.risque.nombreBeneficiaireDevis > 1) {
            adapter.addItem(
                "\u2022 " + context.getString(
                    R.string.devis_professional_protection_beneficiary_count_many,
                    devis.risque.nombreBeneficiaireDevis
                )
            )
        } else if (devis.risque?.nombreBeneficiaireDevis != null && devis.risque.nombreBeneficiaireDevis > 0) {
            adapter.addItem(
                "\u2022 " + context.getString(
                    R.string.devis_professional_protection_beneficiary_count_one,
                    devis.risque.nombreBeneficiaireDevis.toString()
                )
            )
        } else {
            adapter.addItem(
                "\u2022 " + context.getString(
                    R.string.devis_professional_protection_beneficiary_count_one,
                    context.getString(R.string.devis_professional_protection_beneficiary_count_no)
                )
            )
        }

        // The amount goes through toInt() before dividing, so a stored 4599 becomes 45.99; this
        // row is skipped only when the amount is null.
        if (devis.solution?.montantCotisationMaif != null) {
            adapter.addItem(
                "\u2022 " + context.getString(
                    R.string.devis_professional_protection_cotisation_maif,
                    devis.solution?.montantCotisationMaif!!.toInt() / 100.0f
                )
            )
        }

        // This cotisation row needs adhesionAsl to be exactly true and a non-null amount; a false
        // or null flag hides it even when an amount is present.
        if (devis.solution?.adhesionAsl == true && devis.solution?.montantCotisationAsl != null) {
            adapter.addItem(
                "\u2022 " + context.getString(
                    R.string.devis_professional_protection_cotisation_asl,
                    devis.solution?.montantCotisationAsl!!.toInt() / 100.0f
                )
            )
        }
    }

    /**
     * set details type contract
     */
    fun setProfessionalProtectionContract(context: Context, adapter: DetailsAdapter, devis: Devis) {
        // Only OME gets a contract row; every other code adds nothing.
        when (devis.productCode) {
            "OME" -> {
                adapter.addItem(
                    "\u2022 " + context.getString(
                        R.string.devis_professional_protection_contract_ome
                    )
                )
            }
            else -> {

            }
        }
    }
}
