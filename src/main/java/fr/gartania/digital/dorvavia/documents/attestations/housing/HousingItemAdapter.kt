/*
 * Binds insured places into contract document rows for an attestation flow. Each row looks up the
 * place's contract through AttestationRepository, copies its numeroIdentifiantCvt onto the place,
 * and shows the place label and address. The icon comes from the label for COTISATION and from the
 * contract's risk for every other code. Tapping a row passes the place, carrying that copied
 * identifier, to the housing fragment's listener.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import jalnelix.maif.com.models.maif_models.Adresse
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
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure

class HousingItemAdapter(
    val context: Context?,
    val code: CodeAttestation,
    val lieux: List<LieuxAssure>,
    private val onClickListener: AttestationHousingFragment.OnClickHousingListener?,
) : RecyclerView.Adapter<ContratItemViewHolder>() {
    override fun onBindViewHolder(holder: ContratItemViewHolder, position: Int) {
        val lieuxAssure = lieux[position]
        // May be null when no contract matches. In that case the non-COTISATION branch sets no
        // icon, and numeroIdentifiantCvt becomes null.
        val contrat = AttestationRepository.getContratForLogement(lieuxAssure)
        val lieuAssureTitle: String?
        val lieuAssureSubtitle: String?
        when (code) {
            CodeAttestation.COTISATION -> {
                lieuAssureTitle = lieuxAssure.libelleNatureLieuAssure
                lieuAssureSubtitle = lieuxAssure.adresse
                // With a null label no image is set on the holder.
                lieuxAssure.libelleNatureLieuAssure?.let {
                    holder.picto.setImageResource(
                        getPictoForLieuAssure(it)
                    )
                }
                holder.itemView.setOnClickListener {
                    onClickListener?.onClick(lieuxAssure)
                }
            }
            else -> {
                lieuAssureTitle = lieuxAssure.libelleNatureLieuAssure
                lieuAssureSubtitle = lieuxAssure.adresse
                contrat?.let {
                    holder.picto.setImageResource(
                        ContractUtils.getWireframePictoForRisk(it)
                    )
                }
                holder.itemView.setOnClickListener {
                    onClickListener?.onClick(lieuxAssure)
                }
            }
        }
        // Written on every bind, so the shared place object already carries the contract
        // identifier, or null, when the click listener receives it.
        lieuxAssure.numeroIdentifiantCvt = contrat?.numeroIdentifiantCvt
        holder.title.text = lieuAssureTitle
        // The label is passed as a format argument to the accessibility string. A null context
        // leaves the description null.
        holder.title.contentDescription = context?.getString(R.string.string_access, lieuAssureTitle)
        holder.subtitle.text = lieuAssureSubtitle
        holder.subtitle.contentDescription = context?.getString(R.string.string_access, lieuAssureSubtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContratItemViewHolder {
        val binding = ContractDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContratItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Yields the list size, with 0 for an empty list.
        return lieux.takeIf { it.isNotEmpty() }?.size ?: 0
    }

    companion object {
        /**
         * Joins ligne1, the optional ligne2, and a final postal code plus commune line with
         * newlines. For example, L1, null, 75001 and C give "L1\n75001 C".
         */
        fun getAddress(adresse: Adresse): String {
            return if (adresse.ligne2 == null) {
                adresse.ligne1 + "\n" + adresse.codePostal + " " + adresse.commune
            } else {
                adresse.ligne1 + "\n" + adresse.ligne2 + "\n" + adresse.codePostal + " " + adresse.commune
            }
        }

        fun getPictoForLieuAssure(libelleNatureLieuAssure: String): Int {
            // This is an exact, case-sensitive match: only "Appartement" and "Place" get the
            // building icon, and any other label, including "appartement", gets the house icon.
            return when (libelleNatureLieuAssure) {
                "Appartement", "Place" -> {
                    R.drawable.ic_bienloge_type_immeuble
                }
                else -> R.drawable.ic_bienloge_type_maison
            }
        }
    }

    interface OnClickListener {
        fun onClick(attestation: Attestation)
    }
}
