/*
 * Fills a quote card for housing products. Some methods write straight to a DevisViewHolder (title
 * text, download button), and the others append lines to a DetailsAdapter. Most of them choose
 * what to show from devis.productCode, and codes not listed in a when add or change nothing.
 * setHabitationType overwrites the title while setHabitationCity appends to it, so the city
 * survives only if it is set after the type. Adapter lines appear in call order, so the caller's
 * sequence fixes the order shown.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.content.Context
import android.view.View
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis

object DevisDetailsHabitationManager {

    /**
     * The button shows only for the four listed codes. Any other code, including null, sets GONE
     * so the button takes no space.
     */
    fun setDownloadPDFVisibility(holder: DevisViewHolder, devis: Devis) {
        when(devis.productCode) {
            "AHA", "AHJ", "APB", "MHJ" -> holder.btDownload.visibility = View.VISIBLE
            else -> holder.btDownload.visibility = View.GONE
        }
    }

    fun setHabitationCity(holder: DevisViewHolder, devis: Devis) {
        // Reads the title already set and appends a space plus the formatted city. For example,
        // title T becomes "T <city text>".
        holder.title.text = "${holder.title.text} ${holder.itemView.context.getString(R.string.devis_details_habitation_city, devis.risque?.habitation?.libelleCommune)}"
    }

    fun setHabitationFormule(context: Context, adapter: DetailsAdapter, devis: Devis) {
        when (devis.productCode) {
            "AHJ", "MHJ" -> {
                // AHJ and MHJ add a single line, using the resource without format arguments.
                adapter.addItem(
                    context.getString(
                        R.string.devis_details_habitation_contract_mhj
                    )
                )
            }
            "NOR" -> {
                // NOR adds two lines, both formatted with the formula name: the MHJ text first,
                // then the NOR text.
                adapter.addItem(
                    context.getString(
                        R.string.devis_details_habitation_contract_mhj,
                        devis.solution?.formule?.name
                    )
                )
                adapter.addItem(
                    context.getString(
                        R.string.devis_details_habitation_contract_nor,
                        devis.solution?.formule?.name
                    )
                )
            }
        }
    }

    fun setHabitationOptions(context: Context, adapter: DetailsAdapter, devis: Devis) {
        when (devis.productCode) {
            "AHA", "APB" -> {
                // If options is null, the safe call gives null, which passes this test. The
                // forEach below then does nothing, so lines come only from a non-empty list.
                if (devis.solution?.formule?.options?.isNullOrEmpty() != true) {
                    devis.solution?.formule?.options?.forEach {
                        if (it.codeOption != null) {
                            // Each code from "93" to "98" maps to its own string, giving one line
                            // per option in list order. Other codes add nothing.
                            when (it.codeOption) {
                                "93" -> adapter.addItem(
                                    context.getString(
                                        R.string.devis_details_habitation_option_1
                                    )
                                )
                                "94" -> adapter.addItem(
                                    context.getString(
                                        R.string.devis_details_habitation_option_2
                                    )
                                )
                                "95" -> adapter.addItem(
                                    context.getString(
                                        R.string.devis_details_habitation_option_3
                                    )
                                )
                                "96" -> adapter.addItem(
                                    context.getString(
                                        R.string.devis_details_habitation_option_4
                                    )
                                )
                                "97" -> adapter.addItem(
                                    context.getString(
                                        R.string.devis_details_habitation_option_5
                                    )
                                )
                                "98" -> adapter.addItem(
                                    context.getString(
                                        R.string.devis_details_habitation_option_6
                                    )
                                )
                            }
                        }
                    }
                }
            }
            "AHJ", "MHJ" -> if (devis.solution?.optionNomadeActive == true) {
                // The nomad line is added only when optionNomadeActive is true. Null or false adds
                // nothing.
                adapter.addItem(
                    context.getString(
                        R.string.devis_details_habitation_nomad_option
                    )
                )
            }
        }
    }

    fun setHabitationType(holder: DevisViewHolder, devis: Devis) {
        // The title falls back to the default type string in three cases: the nature code is null,
        // the code is "0", "4" or "11", or the label is null or empty. Otherwise the label becomes
        // the title.
        if (devis.risque?.habitation?.codeNatureLieuAssure != null) {
            when (devis.risque.habitation.codeNatureLieuAssure) {
                "0", "4", "11" -> {
                    holder.title.text =
                        holder.itemView.context.getString(R.string.devis_details_habitation_default_type)
                }
                else -> {
                    if (devis.risque.habitation.libelleNatureLieu.isNullOrEmpty()) {
                        holder.title.text =
                            holder.itemView.context.getString(R.string.devis_details_habitation_default_type)
                    } else {
                        holder.title.text = devis.risque.habitation.libelleNatureLieu
                    }
                }
            }
        } else {
            holder.title.text =
                holder.itemView.context.getString(R.string.devis_details_habitation_default_type)
        }
    }

    fun setHabitationTypeAddInfos(adapter: DetailsAdapter, devis: Devis) {
        when (devis.productCode) {
            "AHA", "APB" -> {
                // The type label is added only when its code is present and not "0" and the label
                // itself is non-null. This applies to AHA and APB only.
                if (devis.risque?.codeTypeLieuAssure != null &&
                    devis.risque.codeTypeLieuAssure != "0" &&
                    devis.risque.libelleTypeLieuAssure != null
                ) {
                    adapter.addItem(devis.risque.libelleTypeLieuAssure)
                }
                if (devis.solution?.formule?.name != null) {
                    // The formula name is upper-cased after "Contrat ". For example, "essentiel"
                    // gives "Contrat ESSENTIEL".
                    adapter.addItem("Contrat ${devis.solution.formule.name.uppercase()}")
                }
            }
        }
    }

}
