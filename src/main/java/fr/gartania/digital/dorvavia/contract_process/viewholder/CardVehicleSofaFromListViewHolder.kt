package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract

import fr.gartania.digital.dorvavia.databinding.LayoutContractItemVehicleSofaBinding

import java.util.Locale

class CardVehicleSofaFromListViewHolder(binding: LayoutContractItemVehicleSofaBinding) : ContractCardViewHolder<LayoutContractItemVehicleSofaBinding>(binding) {
    private val tvSofaTitle = binding.tvLibelleContrat
    private val tvSofaDesc = binding.tvNomEnfantContrat
    private val tvSofaArrow = binding.imgChevron
    override fun bind(item: MaifContract, isFromList: Boolean) {
        tvSofaTitle.text = item.risque.libelle?.uppercase(Locale.FRANCE)
        //retrieve the child name : first the civility value
        var childName = ""
        // personnes may be null or empty, in which case the name stays blank.
        if (!item.risque.personnes.isNullOrEmpty()) {
            if (item.risque.personnes!![0].civilite != null) {
                // The literal text "null" is skipped like a real null, so no "null " prefix appears
                // before the name.
                if (item.risque.personnes!![0].civilite != "null")childName = item.risque.personnes!![0].civilite + " "
            }
            //Then the first name
            childName += item.risque.personnes!![0].prenom + " "
            //Then the last name
            childName += item.risque.personnes!![0].nom
        }
        //display it in the expected text field
        tvSofaDesc.text = childName
    }
}
