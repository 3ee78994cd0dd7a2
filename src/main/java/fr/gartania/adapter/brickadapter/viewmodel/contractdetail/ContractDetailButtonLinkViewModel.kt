/*
 * Link-style contract button that reuses the navigation button's icon and click behaviour. It has
 * its own layout and view type and wraps the title in underline tags.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import androidx.databinding.Bindable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity

class ContractDetailButtonLinkViewModel(
  elementEntity: IhmVueV2ElementEntity,
  clickListener: BrickItemListener<IhmVueV2ElementEntity>,
  isDarkMode: Boolean,
) : ContractDetailButtonNavigationViewModel(
  elementEntity,
  clickListener,
  isDarkMode,
) {

  override val layoutId = R.layout.item_contract_link_button
  override val viewType = BrickItemType.CONTRACT_LINK_BUTTON

  @Bindable
  override fun getTitle(): String {
    // The parent title is wrapped as it stands, so a label Contract becomes <u>Contract</u>.
    return "<u>${super.getTitle()}</u>"
  }

}
