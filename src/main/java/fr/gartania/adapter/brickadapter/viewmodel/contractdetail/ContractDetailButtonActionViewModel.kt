/*
 * Navigation button variant that keeps the parent's title, icon and click handling. It swaps in
 * only the action-button layout and the CONTRACT_ACTION_BUTTON view type, so clicks still pass the
 * element entity to the listener.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity

class ContractDetailButtonActionViewModel(
  elementEntity: IhmVueV2ElementEntity,
  clickListener: BrickItemListener<IhmVueV2ElementEntity>,
  isDarkMode: Boolean,
) : ContractDetailButtonNavigationViewModel(elementEntity, clickListener, isDarkMode) {

  override val layoutId = R.layout.item_contract_action_button
  override val viewType = BrickItemType.CONTRACT_ACTION_BUTTON

}
