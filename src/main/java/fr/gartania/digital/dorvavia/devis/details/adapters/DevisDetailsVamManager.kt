/*
 * Fills the quote card for quotes whose risque holds a car: the title comes from the car name,
 * then a row for the formule name and one row per named option are appended to a DetailsAdapter in
 * that call order.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.content.Context
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis

object DevisDetailsVamManager {


    /**
     * Set title
     */
    fun setTitle(holder: DevisViewHolder?, devis: Devis) {
        // A null risque or car sets the title text to null, which replaces any text left from an
        // earlier bind.
        holder?.title?.text =
            devis.risque?.car?.name

    }


    /**
     * Set details vam formule
     */
    fun setVamFormule(context: Context, adapter: DetailsAdapter, devis: Devis) {
        adapter.addItem(
            context.getString(
                R.string.devis_details_formule_vam,
                devis.solution?.formule?.name
            )
        )
    }

    /**
     * set vam options
     */
    fun setVamOptions(context: Context, adapter: DetailsAdapter, devis: Devis) {

        // Null or empty option lists add nothing; with three options where one has a null name,
        // only two rows are added, in list order.
        if(devis.solution?.formule?.options !=null && !devis.solution.formule.options.isNullOrEmpty()) {
            for (option in devis.solution.formule.options) {
                if (option.name != null) {
                    adapter.addItem(
                        context.getString(
                            R.string.devis_details_option_vam,
                            option.name
                        )
                    )
                }
            }
        }
    }
}
