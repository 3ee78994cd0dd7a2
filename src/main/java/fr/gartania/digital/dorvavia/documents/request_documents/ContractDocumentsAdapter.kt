/*
 * Shows a list of contracts as selectable rows for a document request. onCreateViewHolder inflates
 * one row into a ContractDocumentsHolder, and onBindViewHolder fills it from the contract's risk.
 * When the document type is CONSTAT_DDE the row describes a dwelling; otherwise it describes a
 * vehicle. Tapping a row highlights it and passes that contract to the listener.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import jalnelix.maif.com.models.maif_models.RiskContract

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ContractDocumentItemBinding

class ContractDocumentsAdapter(
    val contractsList: ArrayList<MaifContract>,
    val documentType: MaifContractTypeDocument,
    val activity: FragmentActivity?,
    val listener: VehiculeSelectedCallback,
) : RecyclerView.Adapter<ContractDocumentsHolder>() {

    override fun onBindViewHolder(holder: ContractDocumentsHolder, position: Int) {
        val contractItem = contractsList[position]

        // Dwelling branch: the subtitle joins address line, postcode and commune with spaces. Only
        // the APARTMENT risk type gets the building picture, so every other type shows as Maison.
        if (documentType == MaifContractTypeDocument.CONSTAT_DDE) {

            holder.subtitle.text =""+contractItem.risque.adresse?.ligne1+" "+ contractItem.risque.adresse?.codePostal+" "+ contractItem.risque.adresse?.commune
            if (contractItem.risque.type == RiskContract.RiskType.APARTMENT) {
                holder.title.text = "Appartement"
                holder.picto.setImageDrawable(activity?.getDrawable(R.drawable.ic_bienloge_type_immeuble))
            } else {
                holder.title.text = "Maison"
                holder.picto.setImageDrawable(activity?.getDrawable(R.drawable.ic_bienloge_type_maison))
            }

        } else {
            // Vehicle branch: MOTO, MOTO_50CC and QUAD share the motorbike icon, and every other
            // category falls back to the car icon. Title and subtitle come from the commercial
            // name and registration.
            when (contractItem.risque.codeCategorieVehicule) {

                RiskContract.CategorieVehicule.MOTO, RiskContract.CategorieVehicule.MOTO_50CC, RiskContract.CategorieVehicule.QUAD -> holder.picto.setImageDrawable(activity?.getDrawable(R.drawable.maificon_moto_black))
                else -> holder.picto.setImageDrawable(activity?.getDrawable(R.drawable.maificon_automonospace))
            }
            holder.title.text = contractItem.risque.denominationCommerciale
            holder.subtitle.text = contractItem.risque.immatriculation

        }
        // The listener is set again on each bind, replacing the one left on a recycled row, and it
        // captures this position's contract. It paints the selected background before notifying
        // the listener.
        holder.layout.setOnClickListener {
            holder.layout.background =
                activity?.getDrawable(R.drawable.bordered_background_item_selected)
            listener.onSelectedVehicule(contractItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContractDocumentsHolder {
        val binding = ContractDocumentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContractDocumentsHolder(binding)
    }

    override fun getItemCount() = contractsList.size

}
