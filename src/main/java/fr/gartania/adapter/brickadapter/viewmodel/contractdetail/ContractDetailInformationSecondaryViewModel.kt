/*
 * Holds a label and a value for a secondary information row. It ties them to its own layout and
 * the CONTRACT_INFORMATION_SECONDARY view type and declares no bindable getters.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import androidx.databinding.BaseObservable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class ContractDetailInformationSecondaryViewModel(val label: String, val value: String) : BaseObservable(), BrickItemViewModel {
  override val layoutId: Int = R.layout.item_contract_information_label_value_secondary
  override val viewType: Int = BrickItemType.CONTRACT_INFORMATION_SECONDARY
}
