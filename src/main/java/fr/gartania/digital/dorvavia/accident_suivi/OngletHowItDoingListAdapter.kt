/*
 * Shows one row per AccidentFicheSinistre, renders its libelle as HTML, and passes a tap on a row
 * to the HTMLButtonClickListener with the whole list and the row position. The list is typed
 * ArrayList<*>? and each element is cast when it is bound. A null list gives zero rows, so
 * onBindViewHolder is never called with it.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutDownloadPdfBinding
import fr.gartania.digital.dorvavia.model.accident.AccidentFicheSinistre

@StabilityInferred(parameters = 0)
class OngletHowItDoingListAdapter(
    private val accidentFicheSinistreArrayList: ArrayList<*>?,
    private val listener: HTMLButtonClickListener?
) :
    RecyclerView.Adapter<OngletHowItDoingListAdapter.ViewHolder>() {

    private var _binding: LayoutDownloadPdfBinding? = null
    /**
     * Unwraps _binding with !!, so reading it before the first onCreateViewHolder throws. After
     * that it refers to the binding inflated most recently.
     */
    val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngletHowItDoingListAdapter.ViewHolder {
        _binding = LayoutDownloadPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OngletHowItDoingListAdapter.ViewHolder, position: Int) {
        // The cast throws ClassCastException if an element is not an AccidentFicheSinistre.
        val accidentFicheSinistre: AccidentFicheSinistre = accidentFicheSinistreArrayList?.get(position) as AccidentFicheSinistre
        // With a null libelle, the recycled holder shows an empty text.
        if (accidentFicheSinistre.libelle != null) {
            holder.libelle.text = Html.fromHtml((accidentFicheSinistreArrayList!![position] as AccidentFicheSinistre).libelle)
        } else {
            holder.libelle.text = ""
        }

        // Each bind replaces the row's click listener, so a tap reports the position at bind time.
        // With a null listener the tap does nothing.
        holder.element.setOnClickListener {
            listener?.clickOnHTMLButton(accidentFicheSinistreArrayList, position)
        }
    }

    override fun getItemCount(): Int {
        return accidentFicheSinistreArrayList?.size ?: 0
    }


    interface HTMLButtonClickListener {
        fun clickOnHTMLButton(list: ArrayList<*>?, position: Int)
    }

    inner class ViewHolder(binding: LayoutDownloadPdfBinding) : RecyclerView.ViewHolder(binding.root) {
        var libelle: TextView = binding.tvLigne2
        var element: View = binding.elementListePdf
    }

}
