/*
 * Multi-type RecyclerView adapter that renders each contract as a card. The card's layout and view
 * holder depend on the adapter's category, the contract's typeContrat and whether the cards come
 * from a list. getItemViewType maps these inputs to an ItemType integer, and onCreateViewHolder
 * maps that integer to a binding and a ContractCardViewHolder subclass. onBindViewHolder then
 * casts the holder back and passes it the contract and the isFromList flag. The two when blocks
 * must stay in step: a type code with no creation branch falls through to CardFullViewHolder.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.ContractCategory
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.contract_process.viewholder.CardFinanceViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardFullViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardHouseViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardOtherContractViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardPersonFromListViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardPersonViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardProViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardVehicleOtherViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardVehiclePacsViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardVehicleSofaFromListViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.CardVehicleSofaViewHolder
import fr.gartania.digital.dorvavia.contract_process.viewholder.ContractCardViewHolder
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardFinanceItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutContractItemPersonBinding
import fr.gartania.digital.dorvavia.databinding.LayoutContractItemVehicleExtProtecBinding
import fr.gartania.digital.dorvavia.databinding.LayoutContractItemVehicleSofaBinding
import fr.gartania.digital.dorvavia.databinding.LayoutMoreContractItemBinding

import java.util.ArrayList

/**
 * category is fixed for the whole adapter, so every row shares it; only VEHICLE rows vary per
 * item, by their typeContrat.
 */
class ContractCardItemAdapter(
    val items: ArrayList<MaifContract>,
    val context: Context?,
    val listener: OnItemContractCardClickListener? = null,
    private val isFromList: Boolean,
    private val category: ContractCategory.CategoryType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Example: VEHICLE with a SOFA contract and isFromList true yields CARD_VEHICLE_SOFA_FROM_LIST
     * (0), while a VEHICLE contract of any other type yields 3 whatever isFromList is. isFromList
     * matters only for SOFA vehicles and PERSON.
     */
    override fun getItemViewType(position: Int): Int {
        // Any category not listed below falls to CARD_OTHER (8), which onCreateViewHolder serves
        // through its else branch.
        return when (category) {
            ContractCategory.CategoryType.VEHICLE -> {
                when (items[position].typeContrat) {
                    MaifContractType.SOFA -> {
                        if (!isFromList) ItemType.CARD_VEHICLE_SOFA
                        else ItemType.CARD_VEHICLE_SOFA_FROM_LIST
                    }
                    MaifContractType.PACS -> ItemType.CARD_VEHICLE_PACS
                    else -> ItemType.CARD_VEHICLE_OTHERS
                }
            }
            ContractCategory.CategoryType.FINANCE -> ItemType.CARD_FINANCE
            ContractCategory.CategoryType.PERSON -> {
                if (isFromList) ItemType.CARD_PERSON_FROM_LIST
                else ItemType.CARD_PERSON
            }
            ContractCategory.CategoryType.HOUSE -> ItemType.CARD_HOUSE
            ContractCategory.CategoryType.PRO -> ItemType.CARD_PRO
            ContractCategory.CategoryType.OTHER_CONTRACT -> ItemType.CARD_OTHER_CONTRACT
            else -> ItemType.CARD_OTHER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The listener is set on every bind because holders are recycled. The position is captured
        // at bind time, so it can be stale if items change without a rebind.
        holder.itemView.setOnClickListener { listener?.onItemClick(item, position) }
        // The cast holds because every branch of onCreateViewHolder creates a
        // ContractCardViewHolder subclass.
        return (holder as ContractCardViewHolder<*>).bind(item, isFromList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Declared as var and assigned in every branch of the when, including else, so holder is
        // always set before the return.
        var holder: ContractCardViewHolder<*>
        when (viewType) {
            ItemType.CARD_VEHICLE_SOFA_FROM_LIST -> {
                val binding = LayoutContractItemVehicleSofaBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardVehicleSofaFromListViewHolder(binding)
            }
            ItemType.CARD_VEHICLE_SOFA -> {
                // Several types share LayoutContractCardAdmItemBinding: SOFA, other vehicles,
                // PERSON, HOUSE, PRO and the fallback. Only the holder class tells them apart.
                val binding = LayoutContractCardAdmItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardVehicleSofaViewHolder(binding)
            }
            ItemType.CARD_VEHICLE_PACS -> {
                val binding = LayoutContractItemVehicleExtProtecBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardVehiclePacsViewHolder(binding)
            }
            ItemType.CARD_VEHICLE_OTHERS -> {
                val binding = LayoutContractCardAdmItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardVehicleOtherViewHolder(binding)
            }
            ItemType.CARD_FINANCE -> {
                val binding = LayoutContractCardFinanceItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardFinanceViewHolder(binding)
            }
            ItemType.CARD_PERSON_FROM_LIST -> {
                val binding = LayoutContractItemPersonBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardPersonFromListViewHolder(binding)
            }
            ItemType.CARD_PERSON -> {
                val binding = LayoutContractCardAdmItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardPersonViewHolder(binding)
            }
            ItemType.CARD_OTHER_CONTRACT -> {
                val binding = LayoutMoreContractItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardOtherContractViewHolder(binding)
            }
            ItemType.CARD_HOUSE -> {
                val binding = LayoutContractCardAdmItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardHouseViewHolder(binding)
            }
            ItemType.CARD_PRO -> {
                val binding = LayoutContractCardAdmItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardProViewHolder(binding)
            }
            else -> {
                // Reached for CARD_OTHER (8) and any unknown code; it builds the generic
                // CardFullViewHolder on the shared card layout.
                val binding = LayoutContractCardAdmItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                holder = CardFullViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Codes need only be distinct, not ordered or contiguous. RecyclerView pools holders by these
     * codes, so two types sharing a code would reuse each other's holders.
     */
    class ItemType {
        companion object {
            const val CARD_OTHER = 8
            const val CARD_PRO = 10
            const val CARD_HOUSE = 9
            const val CARD_OTHER_CONTRACT = 7
            const val CARD_VEHICLE_OTHERS = 3
            const val CARD_VEHICLE_PACS = 2
            const val CARD_VEHICLE_SOFA = 1
            const val CARD_VEHICLE_SOFA_FROM_LIST = 0
            const val CARD_FINANCE = 4
            const val CARD_PERSON_FROM_LIST = 5
            const val CARD_PERSON = 6
        }
    }

    /**
     * Receives the tapped contract and the adapter position captured when the row was bound.
     */
    interface OnItemContractCardClickListener {
        fun onItemClick(item: MaifContract, position: Int)
    }

}
