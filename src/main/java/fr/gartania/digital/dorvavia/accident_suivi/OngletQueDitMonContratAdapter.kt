/*
 * Shows a list that always has exactly one row. That row holds the headings and newline-joined
 * labels of the contracts and the options of one AccidentContrat, above a nested vertical list of
 * its documents. onBindViewHolder sets the contract heading and then calls the two text builders,
 * which also show or hide their sections. It then attaches a ListDocumentsContractAdapter that
 * passes PDF clicks to the given listener. A null AccidentContrat hides both text sections and
 * leaves the document list without an adapter.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutOngletQueditmoncontratFoldableBinding
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat

class OngletQueDitMonContratAdapter(
    private val context: FragmentActivity, // activity
    private val accidentContrat: AccidentContrat?, // sinistre
    loader: FrameLayout?,
    private val listener: ListDocumentsContractAdapter.PDFButtonClickListener
): RecyclerView.Adapter<OngletQueDitMonContratAdapter.ViewHolder?>() {
    /**
     * Holds the binding of the most recently created view holder, so binding throws until
     * onCreateViewHolder has run at least once.
     */
    private var _binding: LayoutOngletQueditmoncontratFoldableBinding? = null
    val binding: LayoutOngletQueditmoncontratFoldableBinding get() =  _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        //invocation du layout
        _binding = LayoutOngletQueditmoncontratFoldableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the single panel is the only row and the position argument
        // is not used when binding.
        return 1
    }

    inner class ViewHolder(binding: LayoutOngletQueditmoncontratFoldableBinding)
        : RecyclerView.ViewHolder(binding.root) {
            var concernedContracts: TextView
            var listConcernedContracts: TextView
            var rvListPdf: RecyclerView

            var concernedOptions: TextView
            var listConcernedOptions: TextView
            var separatorList: View

            init {
                concernedContracts = binding.tvContratsConcerned
                listConcernedContracts = binding.tvListConcernedContracts
                rvListPdf = binding.rvListPdf

                concernedOptions = binding.tvOptionsServices
                listConcernedOptions = binding.tvListConcernedOptions
                separatorList = binding.separator
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //bloc contrats concernees
        holder.concernedContracts.text =  if(accidentContrat != null && accidentContrat.contrats!=null)
            // The plural form comes from the number of contracts, so one contract and several get
            // different headings. With no contract list the heading text is null, and
            // generateListConcernedContracts hides it.
            context.resources.getQuantityString(R.plurals.bloc_name_que_dit_moncontrat_contrats_concernes, accidentContrat.contrats!!.size)
        else null

        // This must run before generateListConcernedOptions, because both set separatorList's
        // visibility and the later call decides it.
        holder.listConcernedContracts.text = generateListConcernedContracts(holder)

        //blox options concernees
        holder.concernedOptions.text = context.getText(R.string.bloc_name_que_dit_moncontrat_options_concernes)
        holder.listConcernedOptions.text = generateListConcernedOptions(holder)

        //blox liste documents pdf
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.rvListPdf.layoutManager = linearLayoutManager
        // The list stays without an adapter when there are no documents, and each bind sets a new
        // layout manager and adapter.
        holder.rvListPdf.adapter = accidentContrat?.documents?.let { documents ->
            ListDocumentsContractAdapter(documents, listener)
        }
    }

    private fun generateListConcernedContracts(holder: ViewHolder): String {
        val sb = StringBuilder()
        if (accidentContrat!=null && accidentContrat.contrats!=null) {
            for (contratsImpactes in accidentContrat.contrats!!) {
                sb.append(contratsImpactes.libelle).append("\n")
            }
        }

        //si présence de contrats concernés on les affiche, sinon on les masque
        if(sb.isNotEmpty()){
            holder.concernedContracts.visibility = View.VISIBLE
            holder.listConcernedContracts.visibility = View.VISIBLE
            holder.separatorList.visibility = View.VISIBLE
            return sb.substring(0, sb.length - 1)
        }else{
            holder.concernedContracts.visibility = View.GONE
            holder.listConcernedContracts.visibility = View.GONE
            holder.separatorList.visibility = View.GONE
            return ""
        }
    }

    private fun generateListConcernedOptions(holder: ViewHolder): String {
        val sb = StringBuilder()
        if (accidentContrat!=null && accidentContrat.accidentOptionsServices!=null) {
            for (optionsServices in accidentContrat.accidentOptionsServices!!) {
                sb.append(optionsServices.libelle).append("\n")
            }
        }
        //si présence d'options on les affiche, sinon on les masque
        if(sb.isNotEmpty()){
            holder.concernedOptions.visibility = View.VISIBLE
            holder.listConcernedOptions.visibility = View.VISIBLE
            return sb.substring(0, sb.length - 1)
        }else{
            holder.concernedOptions.visibility = View.GONE
            holder.listConcernedOptions.visibility = View.GONE
            // Because this runs after the contracts step, the separator is hidden when there are
            // no options even if contracts are shown. The non-empty branch leaves the separator as
            // that step set it.
            holder.separatorList.visibility = View.GONE
            return ""
        }
    }
}
