/*
 * Shows MaifContract objects as cards in a RecyclerView, reusing ContractCardItemViewHolder and
 * the click listener interface from ContractCardItemAdapter. Each bind fills the title, subtitle,
 * pictogram and description views from the contract and its risque, and colours the text with
 * ContractUtils.contractColor. A click sends the contract and the position it was bound at to the
 * optional listener. The items list is read directly, so the owner must call a notify method after
 * changing it.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.MaifContract

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.utils.Util

import java.util.Locale

class NaviContractCardItemAdapter(
    val items: ArrayList<MaifContract>,
    val context: Context,
    val listener: ContractCardItemAdapter.OnItemContractCardClickListener? = null
) :
    RecyclerView.Adapter<ContractCardItemViewHolder>() {
    override fun onBindViewHolder(holder: ContractCardItemViewHolder, position: Int) {
        val contract = items[position]
        // The separator is hidden on every bind, whatever the position.
        holder.cardSeparator.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so after inserts or removals without a rebind
            // it can be stale.
            listener?.onItemClick(contract, position)
        }
        // With exactly one contract, the card gets a fixed height of 150dp converted to pixels
        // (450 px at density 3.0). Its margins are 20 raw pixels, not dp. With more items the
        // layout's own params are kept.
        if (items.size == 1) {
            val pixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                context.resources.displayMetrics
            ).toInt()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                pixel
            )
            params.setMargins(20, 20, 20, 20)
            holder.allcontainerLayout?.layoutParams = params
        }
        holder.arrowIconImage?.visibility = View.GONE
        holder.tvContractCardTitle.text =
            contract.risque.libelle?.uppercase(Locale.FRANCE)
        holder.tvContractCardTitle.setTextColor(
            Util.getColorFromColorResource(
                context,
                ContractUtils.contractColor
            )
        )
        holder.tVContractTitle2.text = contract.libelleContrat
        holder.tVContractTitle2.setTextColor(
            Util.getColorFromColorResource(
                context,
                ContractUtils.contractColor
            )
        )
        holder.tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(contract))
        holder.arrowIconImage.setColorFilter(
            ContextCompat.getColor(context, ContractUtils.contractColor)
        );

        // A null or empty formule hides the first description line. The else branch is needed
        // because holders are recycled and would otherwise still show a previous contract's text.
        if (!TextUtils.isEmpty(contract.libelleFormule)) {
            holder.tVContractDesc1.text = contract.libelleFormule
            holder.tVContractDesc1.visibility = View.VISIBLE
        } else {
            holder.tVContractDesc1.visibility = View.GONE
        }
        holder.tvContractCardDesc.text = contract.risque.denominationCommerciale
        holder.tvContractCardDescTwo.text = contract.risque.immatriculation

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContractCardItemViewHolder {
        val itemBinding = LayoutContractCardAdmItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ContractCardItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
