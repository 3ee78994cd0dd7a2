/*
 * Shows a single foldable block that gathers the indemnisation texts from the whole message list.
 * Each bind scans accidentMessageArrayList again through getIndemnisationsMessages. It titles the
 * block with a quantity string chosen by how many texts were kept. It then shows those texts in a
 * nested RecyclerView through a new ListMessageAdapter with a LinearLayoutManager.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutOngletIndemnisationFoldableBinding
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage
import fr.gartania.digital.dorvavia.model.timeline.TimelineDescription

@StabilityInferred(parameters = 0)
class OngletIndemnisationAdapter(
    private val context: Context,
    private val accidentMessageArrayList: ArrayList<Any?>
) :
    RecyclerView.Adapter<OngletIndemnisationAdapter.ViewHolder>() {

    private var _binding: LayoutOngletIndemnisationFoldableBinding? = null
    /**
     * Unwraps _binding with !!, so reading it before the first onCreateViewHolder throws.
     */
    val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngletIndemnisationAdapter.ViewHolder {
        _binding = LayoutOngletIndemnisationFoldableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Every element must be an AccidentMessage or the cast throws. A text is kept, in list order,
     * only when the block is INDEMNISATION and both the description and its
     * informationComplementaire are non-null. For example, an INDEMNISATION message with text A,
     * an INDEMNISATION message with a null description and a message of another block with text B
     * give [A].
     */
    private fun getIndemnisationsMessages(): ArrayList<String> {
        val indemnisations = ArrayList<String>()
        for (message in accidentMessageArrayList) {
            val accidentMessage: AccidentMessage = message as AccidentMessage
            if (accidentMessage.affichageBloc == AccidentMessage.TYPE_BLOC.INDEMNISATION) {
                val description: TimelineDescription? = accidentMessage.description
                if (description != null) {
                    description.informationComplementaire?.let { indemnisations.add(it) }
                }
            }
        }
        return indemnisations
    }

    override fun onBindViewHolder(holder: OngletIndemnisationAdapter.ViewHolder, position: Int) {
        val messagesIndemnisation = getIndemnisationsMessages()
        val listMessageAdapter = ListMessageAdapter(messagesIndemnisation)

        // The plural form follows the number of indemnisations kept, not the size of the whole
        // message list. For example, 5 messages with 2 indemnisations select the form for
        // 2.
        val title =
            context.resources.getQuantityString(R.plurals.bloc_name_indemnisations_montant, messagesIndemnisation.size)
        holder.titreIndemnisation.text = title
        holder.recyclerView.adapter = listMessageAdapter
        // A new adapter and layout manager are attached on every bind.
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Always one row, even with no indemnisation text; the nested list is then empty and the title
     * uses quantity 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(binding: LayoutOngletIndemnisationFoldableBinding): RecyclerView.ViewHolder(binding.root){
        var titreIndemnisation: TextView = binding.tvIndemnisations
        var recyclerView: RecyclerView = binding.rvListIndemnisations
    }
}
