/*
 * Holds the four views of the title detail layout, read once from the binding.
 * ContractDetailGenericAdapter sets the left, right and under texts and the container background
 * on them at each bind.
 */
package fr.gartania.digital.dorvavia.contract_process.contract_details_builder

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.LayoutContractDetailItemTitleBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class TitleDetailViewHolder(binding: LayoutContractDetailItemTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
   var tvLeftTitle: CustomTextView = binding.tvLeftTitle
    var tvrightTitle: CustomTextView = binding.tvRightTitle
    var tvunderTitle: CustomTextView = binding.tvUnderTitle
    var layoutAllContainer: LinearLayout = binding.tvAllLayout

}
