/*
 * Holds a label and a value for a primary information row. It uses its own layout and the
 * CONTRACT_INFORMATION view type and declares no bindable getters.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import androidx.databinding.BaseObservable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class ContractDetailInformationViewModel(val label: String, val value: String) : BaseObservable(), BrickItemViewModel {
  override val layoutId: Int = R.layout.item_contract_information_label_value
  override val viewType: Int = BrickItemType.CONTRACT_INFORMATION
}
