/*
 * Binds nothing: bind ignores both the contract and the list flag, so the card shows its layout
 * exactly as inflated.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract
import fr.gartania.digital.dorvavia.databinding.LayoutMoreContractItemBinding

class CardOtherContractViewHolder(binding: LayoutMoreContractItemBinding) :
        ContractCardViewHolder<LayoutMoreContractItemBinding>(binding) {

    override fun bind(item: MaifContract, isFromList: Boolean) {}
}
