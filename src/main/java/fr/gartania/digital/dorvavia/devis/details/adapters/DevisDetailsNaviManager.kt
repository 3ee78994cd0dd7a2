/*
 * Adds navigation-quote rows to a DetailsAdapter, one row per call: the boat model, the formule
 * name and, when positive, the daily price. Each method reads the Devis through safe calls and
 * formats a string resource with the Context, so the caller's order of calls sets the row order.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.content.Context
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis

object DevisDetailsNaviManager {


    /**
     * set navi model
     */
    fun setNaviModel(context: Context, adapter: DetailsAdapter, devis: Devis) {
        // Model genre "3" shows its own label instead of maker and model
        val hullType = devis.risque?.boat?.codeGenreModeleBateau
        // Only the exact code "3" takes the label branch; a null, empty or any other code falls
        // through to the maker-and-model string.
        if (hullType != null && hullType.isNotEmpty() && hullType == "3") {
            adapter.addItem(devis.risque.boat?.libelleGenreModeleBateau)
        }
        else {
            adapter.addItem(
                context.getString(
                    R.string.devis_details_model_navi,
                    devis.risque?.boat?.libelleConstructeur,
                    devis.risque?.boat?.model
                )
            )
        }
    }

    /**
     * Set details navi Insurance
     */
    fun setNaviFormule(context: Context, adapter: DetailsAdapter, devis: Devis) {
        adapter.addItem(
            context.getString(
                R.string.devis_details_formule_navigation,
                devis.solution?.formule?.name
            )
        )
    }

    /**
     * set navi prices
     */
    fun setNaviPrices(context: Context, adapter: DetailsAdapter, devis: Devis) {
        // A null, zero or negative price adds no row; a stored 1250 is divided to 12.5 before
        // formatting.
        if (devis.dailyPrice != null && devis.dailyPrice > 0) {
            adapter.addItem(
                context.getString(
                    R.string.devis_details_day_price,
                    (devis.dailyPrice.toFloat() / 100.0f)
                )
            )
        }
    }
}
