/*
 * Holds a section heading label and a dark-mode flag as plain properties. It uses the contract
 * section title layout and the CONTRACT_SECTION_TITLE view type.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import androidx.databinding.BaseObservable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class ContractDetailSectionTitleViewModel(val label : String, val isDarkMode: Boolean) : BaseObservable(), BrickItemViewModel {
    override val layoutId = R.layout.item_contract_section_title
    override val viewType = BrickItemType.CONTRACT_SECTION_TITLE

}
