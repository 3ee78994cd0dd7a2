/*
 * Turns a list of MaifContract items into RecyclerView rows, each inflated from
 * LayoutContractNavi4plus2ItemBinding and held by a Navi4Plus2ItemViewHolder. Binding a row fills
 * it from the contract at that position: the risk's commercial name tinted with
 * ContractUtils.contractColor, a picto picked by ContractUtils.getPictoForRisk, the registration
 * and a chevron. A tap on a row passes the contract and its position to the optional listener. The
 * row count is read from items on each call.
 */
package fr.gartania.digital.dorvavia.assurance_click

import jalnelix.maif.com.models.maif_models.MaifContract

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractCardItemAdapter
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutContractNavi4plus2ItemBinding
import fr.gartania.digital.dorvavia.utils.Util

import java.util.ArrayList

class AssuranceCardAdapter(val items: ArrayList<MaifContract>,
                           val context: Context,
                           val listener: ContractCardItemAdapter.OnItemContractCardClickListener? = null
): RecyclerView.Adapter<Navi4Plus2ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Navi4Plus2ItemViewHolder {
        //inflate view
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val binding = LayoutContractNavi4plus2ItemBinding.inflate(layoutInflater, parent,false)
        return Navi4Plus2ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: Navi4Plus2ItemViewHolder, position: Int) {
        val contract = items[position]

        // The click listener is replaced on every bind, so a reused row reports the contract it
        // now shows; with no listener a tap does nothing.
        holder.itemView.setOnClickListener{listener?.onItemClick(contract, position)}


        holder.arrowIconImage.setImageResource(R.drawable.ic_chevron_right_white_24dp)


        holder.tvContractCardTitle.text = contract.risque.denominationCommerciale
        holder.tvContractCardTitle.setTextColor(
            Util.getColorFromColorResource(
                context,
                ContractUtils.contractColor
            )
        )

        holder.tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(contract))

        holder.tvContractCardDesc.text = contract.risque.immatriculation
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
