package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract

import fr.gartania.digital.dorvavia.databinding.LayoutContractItemVehicleExtProtecBinding

class CardVehiclePacsViewHolder(binding: LayoutContractItemVehicleExtProtecBinding) :
    ContractCardViewHolder<LayoutContractItemVehicleExtProtecBinding>(binding) {
    /**
     * Binds nothing, so the layout keeps what it was inflated with.
     */
    override fun bind(item: MaifContract, isFromList: Boolean) {}
}
