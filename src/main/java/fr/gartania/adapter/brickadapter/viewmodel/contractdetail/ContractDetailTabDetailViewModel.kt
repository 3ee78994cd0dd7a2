/*
 * Row model for one contract tab. It turns the tab's elements and information entries into row
 * models through BrickUtils and serves them through a nested adapter, passing the shared listener
 * and dark-mode flag on to the element rows.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2OngletEntity

class ContractDetailTabDetailViewModel(
        private val ongletEntity: IhmVueV2OngletEntity,
        val listener: BrickItemListener<IhmVueV2ElementEntity>,
        val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {

  override val layoutId = R.layout.item_contract_tab_detail
  override val viewType = BrickItemType.CONTRACT_TAB_DETAIL

  @Bindable
  fun getDetailAdapter(): BrickAdapter {
    val adapter = BrickAdapter()
    val newList: MutableList<BrickItemViewModel> = mutableListOf()
    newList.addAll(
            BrickUtils.getElementsList(
                    ongletEntity.elements ?: listOf(),
                    listener,
                    isDarkMode = isDarkMode
            )
    )
    newList.addAll(BrickUtils.getInformationsList(ongletEntity.informations ?: listOf()))

    adapter.updateItems(newList)
    return adapter
  }
}
