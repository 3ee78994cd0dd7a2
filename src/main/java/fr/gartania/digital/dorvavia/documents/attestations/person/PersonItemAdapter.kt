/*
 * Shows the beneficiaries in a RecyclerView, reusing the contract item layout and its holder. Each
 * row gets a single-person icon and the beneficiary's full name in upper case, with the subtitle
 * hidden. A tap on a row passes that row's Beneficiaire to the listener supplied by the fragment.
 */
package fr.gartania.digital.dorvavia.documents.attestations.person

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ContractDocumentItemBinding
import fr.gartania.digital.dorvavia.documents.attestations.commons.ContratItemViewHolder
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import java.util.Locale

@StabilityInferred(parameters = 0)
class PersonItemAdapter(
  val context: Context?,
  val items: List<Beneficiaire>,
  private val onClickListener: AttestationPersonFragment.OnClickBeneficiaireListener,
) : RecyclerView.Adapter<ContratItemViewHolder>() {

  override fun getItemCount(): Int {
    // Both branches give items.size, so an empty list simply shows no rows.
    return if (!items.isEmpty()) {
      items.size
    } else {
      0
    }
  }

  override fun onBindViewHolder(holder: ContratItemViewHolder, position: Int) {
    items[position].let { beneficiaire ->
      holder.picto.setImageResource(R.drawable.ic_perso_seul)
      // First name, a space, then last name, upper-cased with French rules. For example, a first
      // name "ab" and a last name "cd" become "AB CD". The same text is set as the content
      // description, so screen readers read the name.
      val title = "${beneficiaire.prenom} ${beneficiaire.nom}".uppercase(Locale.FRANCE)
      holder.title.text = title
      holder.title.contentDescription = title
      // The subtitle is hidden on every bind, so a recycled view never shows leftover subtitle
      // text.
      holder.subtitle.visibility = View.GONE
      holder.itemView.setOnClickListener {
        onClickListener.onClick(beneficiaire)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContratItemViewHolder {
    val binding = ContractDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ContratItemViewHolder(binding)
  }

  interface OnClickListener {
    fun onClick(attestation: Attestation)
  }
}
