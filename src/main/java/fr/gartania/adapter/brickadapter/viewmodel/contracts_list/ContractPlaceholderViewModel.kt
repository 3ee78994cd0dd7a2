/*
 * Describes a placeholder row in the contracts list. It carries only its layout and view type,
 * with no data or bindable state.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contracts_list

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class ContractPlaceholderViewModel : BrickItemViewModel {
    override val layoutId: Int = R.layout.item_list_placeholder
    override val viewType: Int = BrickItemType.CONTRACTS_LIST_PLACEHOLDER
}
