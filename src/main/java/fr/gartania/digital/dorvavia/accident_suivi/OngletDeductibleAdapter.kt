/*
 * Builds a one-row RecyclerView for an accident follow-up tab. The row shows deductible messages
 * and contribution messages, and on request a short table of contribution impacts.
 * onBindViewHolder gets each list from the private builders, which read the two models passed to
 * the constructor, and reveals a section only when its list is non-empty.
 * getEveryCotisationMessages hides the evaluate button and title before it fills its list, and
 * shows the button again only for IMPACT. The impact table is built inside the click listener, so
 * it is computed when the user clicks.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.ArrayItemModel
import fr.gartania.digital.dorvavia.model.accident.AccidentCotisation
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleAndResponsability
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.ArrayList
import java.util.Calendar

class OngletDeductibleAdapter(
    private val context: Context,
    private val accidentDeductibleAndResponsability: AccidentDeductibleAndResponsability,
    private val impactCotisation: AccidentCotisation
) : RecyclerView.Adapter<OngletDeductibleAdapter.ViewHolder>() {
    /**
     * Caps the number of impact rows: with three impacts, only the first two are shown.
     */
    private val ARRAY_ELEMENTS_MAX = 2

    private fun getEveryCotisationImpact(): ArrayList<ArrayItemModel> {
        val array = ArrayList<ArrayItemModel>()
        try {
            // The loop bound is the smaller of the list size and the cap: one impact gives one
            // row, five give two. A null impactsCotisation throws NullPointerException here, which
            // the catch below turns into an empty list.
            for (i in 0 until (if (impactCotisation.impactsCotisation!!.size <= ARRAY_ELEMENTS_MAX) impactCotisation.impactsCotisation!!.size else ARRAY_ELEMENTS_MAX)) {
                // The amount is turned into text even when it is null, so a missing tarifTTC reads
                // as "null € / an".
                val tarifTTC: String = impactCotisation.impactsCotisation?.get(i)?.tarifTTC.toString() + " € / an"
                var label = ""
                // If the current year is N, an exercice of N or earlier uses the present-tense
                // text and N+1 uses the future text.
                if (impactCotisation.impactsCotisation?.get(i)?.exercice!! <= Calendar.getInstance()[Calendar.YEAR]) {
                    label = context.getString(R.string.sinistre_impact_present,impactCotisation.impactsCotisation?.get(i)?.exercice.toString())
                } else {
                    label = context.getString(R.string.sinistre_impact_futur,impactCotisation.impactsCotisation?.get(i)?.exercice.toString())
                }
                array.add(ArrayItemModel(label, tarifTTC ))
            }
        } catch (e: NullPointerException) {
            // Only NullPointerException is caught; rows added before the failure are kept and
            // returned.
            e.printStackTrace()
        }
        return array
    }

    private fun getEveryCotisationMessages(holder: ViewHolder?): ArrayList<String> {
        val array = ArrayList<String>()

        // Hidden on every bind so a recycled holder does not keep the button from an earlier
        // IMPACT state.
        holder?.evaluateContributions?.visibility = View.GONE
        holder?.evaluationTitle?.visibility = View.GONE

        try {
            when (impactCotisation.codeImpactCotisation) {
                AccidentCotisation.CodeImpactCotisation.NO_INSURANCE -> array.add(context.getString(R.string.sinistre_cotiation_plusassure))
                AccidentCotisation.CodeImpactCotisation.DIFFERED_IMPACT -> array.add(
                    context.getString(
                        R.string.sinistre_cotiation_differe,
                        Calendar.getInstance()[Calendar.YEAR].toString()
                    )
                )
                AccidentCotisation.CodeImpactCotisation.IMPACT -> {
                    array.add(context.getString(R.string.sinistre_cotisation_impact))
                    holder?.evaluateContributions?.visibility = View.VISIBLE
                }
                AccidentCotisation.CodeImpactCotisation.NO_IMPACT -> array.add(context.getString(R.string.sinistre_cotisation_sansimpact))
                AccidentCotisation.CodeImpactCotisation.NO_PENALITIES -> array.add(context.getString(R.string.sinistre_cotisation_sansimpact))
                else -> Log.e("MAIFFR","Code impact cotisation : " + impactCotisation.codeImpactCotisation)
            }
        } catch (e: Exception) {
            // On a failure or an unknown code the list may stay empty, and then the contribution
            // section is not revealed.
            e.printStackTrace()
        }
        return array
    }


    private fun getEveryDeductibleMessages(): ArrayList<String> {
        val array: ArrayList<String>
        try {
            array = ArrayList()
            // The responsibility message comes first and is added only if it is non-empty. Each
            // deductible's messageSocietaire follows in order; null messages are skipped, but
            // empty ones are kept.
            accidentDeductibleAndResponsability.event?.let { event ->
                event.messageResponsabilites
                    ?.takeIf { !it.isNullOrEmpty() }
                    ?.let { responsibilities ->
                        array.add(responsibilities)
                    }
            }

            accidentDeductibleAndResponsability.supportedDeductibles?.forEach { deductibleSupported ->
                deductibleSupported.messageSocietaire
                    ?.let {
                        array.add(it)
                    }
            }
        } catch (e: Exception) {
            // Any exception discards partial content, which leaves the deductible section hidden.
            return ArrayList()
        }
        return array
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_onglet_deductible_foldable, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val everyDeductibleMessages = getEveryDeductibleMessages()
        val everyCotisationMessages = getEveryCotisationMessages(holder)
        val hasDeductible = everyDeductibleMessages.isNotEmpty()
        val hasCotisationMessages = everyCotisationMessages.isNotEmpty()

        // Sections are only ever made visible here, never hidden, so an empty list falls back to
        // the layout's default visibility.
        if (hasDeductible) {
            holder.labelFranchise?.visibility = View.VISIBLE
            holder.listeFrachise?.visibility = View.VISIBLE
            holder.listeFrachise?.adapter = ListMessageAdapter(everyDeductibleMessages)
            holder.listeFrachise?.layoutManager = LinearLayoutManager(context)
            holder.listeFrachise?.adapter?.notifyDataSetChanged()
        }
        if (hasCotisationMessages) {
            holder.labelCotisations?.visibility = View.VISIBLE
            holder.listeCotisations?.visibility = View.VISIBLE
            holder.listeCotisations?.adapter = ListMessageAdapter(everyCotisationMessages)
            holder.listeCotisations?.layoutManager = LinearLayoutManager(context)
            holder.listeCotisations?.adapter?.notifyDataSetChanged()
        }

        // The listener is set for every code, but the button is visible only for IMPACT. On click
        // it swaps the button for the table, title and disclaimer, and tracks the navigation.
        holder.evaluateContributions?.setOnClickListener {
            holder.evaluationContribution?.adapter = AccidentArrayAdapter(getEveryCotisationImpact())
            holder.evaluationContribution?.layoutManager = LinearLayoutManager(context)
            holder.evaluationContribution?.adapter?.notifyDataSetChanged()

            holder.evaluateContributions?.visibility = View.GONE
            holder.evaluationContribution?.visibility = View.VISIBLE
            holder.evaluationTitle?.text
            holder.evaluationTitle?.visibility = View.VISIBLE
            holder.noContractualValue?.visibility = View.VISIBLE
            TrackingHelper.trackNavigation(context,"details|evaluer-cotisation","suividesinistre")
        }
    }

    override fun getItemCount(): Int {
        return 1
    }


    /**
     * Views are looked up once per holder and typed as nullable, so a missing id just skips that
     * view through the safe calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listeFrachise : RecyclerView? = itemView.findViewById(R.id.rv_soc_messages)
        var labelFranchise : TextView? = itemView.findViewById(R.id.tv_title_franchises)
        var labelCotisations : TextView? = itemView.findViewById(R.id.tv_title_cotisations)
        var listeCotisations : RecyclerView? = itemView.findViewById(R.id.rv_soc_cotisations)
        var evaluateContributions = itemView.findViewById(R.id.btn_evaluer_cotisation) as Button?
        var evaluationContribution = itemView.findViewById(R.id.rv_cotisations) as RecyclerView?
        var evaluationTitle = itemView.findViewById(R.id.tv_evaluation_cotisation_text) as TextView?
        var noContractualValue = itemView.findViewById(R.id.tv_aucune_valeur_contractuelle) as TextView?
    }
}
