/*
 * Lists the parties involved in an accident, one row per AccidentMessage in list. Each row gets a
 * title chosen from the message's block type and three description lines. It also gets an email
 * entry and a phone entry, shown as HTML only when present. Tapping the email calls openMailButton
 * with the address and allAccident.referenceEvenement, and tapping the phone calls makeCallButton
 * with the number. Every field except separator is reset on each bind, so recycled rows carry
 * nothing over.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutOngletIntervientFoldableBinding
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage.TYPE_BLOC
import fr.gartania.digital.dorvavia.model.timeline.TimelineDescription

@StabilityInferred(parameters = 0)
class OngletIntervientAdapter(
    private val context: Context,
    private val list: ArrayList<*>,
    val allAccident: Accident,
    private val listener: ActionButtonClickListener?) :
    RecyclerView.Adapter<OngletIntervientAdapter.ViewHolder>() {

    private var _binding: LayoutOngletIntervientFoldableBinding? = null
    /**
     * Unwraps _binding with !!, so it throws before the first onCreateViewHolder. After that it
     * refers only to the row inflated most recently.
     */
    val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngletIntervientAdapter.ViewHolder {
        _binding = LayoutOngletIntervientFoldableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OngletIntervientAdapter.ViewHolder, position: Int) {
        // Every element must be an AccidentMessage, or this cast throws ClassCastException.
        val accidentMessage: AccidentMessage = list[position] as AccidentMessage
        // A null block clears the title, so a recycled holder does not keep its previous title.
        // Block types not listed below fall back to the generic expert title.
        if (accidentMessage.affichageBloc != null) {
            when (accidentMessage.affichageBloc) {
                // EXPERT_IRD uses the same string resource as the else branch, so both show the
                // same title.
                TYPE_BLOC.EXPERT_IRD -> holder.textViewTitle.text = context.getText(R.string.bloc_name_qui_intervient_expert_designe)
                TYPE_BLOC.EXPERT_VAM -> holder.textViewTitle.text = context.getText(R.string.bloc_name_qui_intervient_expert_auto_designe)
                TYPE_BLOC.REPARATEUR_AUTO -> holder.textViewTitle.text = context.getText(R.string.bloc_name_qui_intervient_reparateur_partenaire_designe)
                TYPE_BLOC.ENTREPRISE_PARTENAIRE -> holder.textViewTitle.text = context.getText(R.string.bloc_name_qui_intervient_expert_designe_entreprise)
                else -> holder.textViewTitle.text =  context.getText(R.string.bloc_name_qui_intervient_expert_designe)
            }
        } else {
            holder.textViewTitle.text = null
        }
        val description: TimelineDescription? = accidentMessage.description
        // With a null description all three lines receive null, which leaves them empty.
        holder.textViewTitleLigne1.text = description?.ligne1
        holder.textViewTitleLigne2.text = description?.ligne2
        holder.textViewTitleLigne3.text = description?.ligne3

        // The email and the phone are set only when they are non-empty. Otherwise the text and
        // click listener from a recycled row are cleared.
        if (!TextUtils.isEmpty(description?.email)) {
            // The address is wrapped in markup that puts it on a new line in italic underline. A
            // null description or a null or empty address takes the else branch instead.
            holder.textViewTitleEmail.text =
                Html.fromHtml("<br /><i><u>" + description?.email + "</i></u>")
            holder.textViewTitleEmail.setOnClickListener {
                // The lambda uses the description read at bind time; with a null listener the tap
                // does nothing.
                listener?.openMailButton(description?.email, allAccident.referenceEvenement)
            }
        } else {
            holder.textViewTitleEmail.text = null
            holder.textViewTitleEmail.setOnClickListener(null)
        }

        if (!TextUtils.isEmpty(description?.numeroDeTelephone)) {
            // The number is bold, italic and underlined, with a line break before and after it.
            holder.textViewTitleTel.text =
                Html.fromHtml("<br /><b><i><u>" + description?.numeroDeTelephone + "</u></i></b><br />")
            holder.textViewTitleTel.setOnClickListener {
                // Only the number is passed here, without the accident reference.
                listener?.makeCallButton(description?.numeroDeTelephone)
            }
        } else {
            holder.textViewTitleTel.text = null
            holder.textViewTitleTel.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        // One row per element of list, whatever the message's block type.
        return list.size
    }

    inner class ViewHolder(binding: LayoutOngletIntervientFoldableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textViewTitle: TextView = binding.titre
        var textViewTitleLigne1: TextView = binding.ligne1
        var textViewTitleLigne2: TextView = binding.ligne2
        var textViewTitleLigne3: TextView = binding.ligne3
        var textViewTitleEmail: TextView = binding.email
        var textViewTitleTel: TextView = binding.tel
        var separator: ImageView = binding.separator

    }
}
