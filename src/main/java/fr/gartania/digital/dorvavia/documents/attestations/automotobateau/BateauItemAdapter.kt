/*
 * Binds a list of Bateau entries into RecyclerView rows, using the shared contract-item row layout
 * and view holder. Each row shows the boat model label as its title and the registration as its
 * subtitle. It also shows an optional pictogram looked up through AttestationRepository. A tap on
 * a row is forwarded, with that boat, to the given listener.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import jalnelix.maif.com.models.maif_models.MaifContract

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.ContractDocumentItemBinding
import fr.gartania.digital.dorvavia.documents.attestations.commons.ContratItemViewHolder
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.Bateau
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

import java.util.Locale

class BateauItemAdapter(
    val context: Context?,
    val codeAttestation: CodeAttestation,
    val items: List<Bateau>,
    val onClickListener: AttestationAutoMotoBateauFragment.OnClickVehiculeListener?
) : RecyclerView.Adapter<ContratItemViewHolder>() {

    companion object {

        /**
         * Joins the first name and last name of the first person in the contract's risk with a
         * space, then uppercases the result with French locale rules.
         */
        fun getNameEnfantConducteurFromContract(item: MaifContract): String {
            return "${item.risque.personnes?.get(0)?.prenom} ${item.risque.personnes?.get(0)?.nom}".uppercase(
                Locale.FRANCE
            )
        }
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty())
            items.size
        else
            0
    }

    interface OnClickListener {
        fun onClick(attestation: Attestation)
    }

    override fun onBindViewHolder(holder: ContratItemViewHolder, position: Int) {
        val item = items[position]
        // The pictogram is set only when the repository resolves a risk value for this boat;
        // ContractUtils maps that value to a drawable.
        AttestationRepository.getContratsBateauPicto(item)?.let {
            holder.picto.setImageResource(ContractUtils.getWireframePictoForRisk(it))
        }
        val libelle = item.libelleModeleBateau
        val subtitle = item.immatriculation

        holder.title.text = libelle
        // The accessibility text wraps the label in the string_access format; with a null context
        // it becomes null.
        holder.title.contentDescription = context?.getString(R.string.string_access, libelle)
        holder.subtitle.text = subtitle
        holder.subtitle.contentDescription = context?.getString(R.string.string_access, subtitle)
        holder.itemView.setOnClickListener{
            onClickListener?.onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContratItemViewHolder {
        val binding =
            ContractDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ContratItemViewHolder(binding)
    }


}
