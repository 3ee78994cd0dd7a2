/*
 * Base row model for contract buttons. It reads the label and icon from a replaceable element
 * entity and picks the icon URL by dark mode. It hides the icon when no URL results and forwards
 * clicks, with the element, to the listener. Subclasses override the layout, view type or title.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity

open class ContractDetailButtonNavigationViewModel(
  var elementEntity: IhmVueV2ElementEntity,
  var clickListener: BrickItemListener<IhmVueV2ElementEntity>,
  var isDarkMode: Boolean,
) : BaseObservable(), BrickItemViewModel {

  override val layoutId = R.layout.item_contract_navigation_button
  override val viewType = BrickItemType.CONTRACT_NAVIGATION_BUTTON

  @Bindable
  open fun getTitle(): String {
    return elementEntity.label
  }

  @Bindable
  fun getIconUrl(): String {
    // In dark mode, a null or empty dark URL falls back to the normal URL. With neither URL
    // present the result is an empty string.
    if (isDarkMode && !elementEntity.icone?.urlDarkMode.isNullOrEmpty()) {
      return elementEntity.icone?.urlDarkMode ?: ""
    }
    return elementEntity.icone?.url ?: ""
  }

  @Bindable
  fun getIconVisibility(): Int {
    // Derived from getIconUrl, so the visibility follows the same dark-mode fallback.
    return if (getIconUrl().isNotEmpty()) View.VISIBLE else View.GONE
  }

  fun onItemClick() {
    clickListener.onItemClick(elementEntity)
  }
}
