/*
 * Row model for a contract header. It reads its title, description and icon from the element's
 * header part and its labels from the element itself. The footer shows only when it has a label,
 * and its action text is underlined. A click hands the footer's bottom sheet entity, not the
 * element, to the listener.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementFooterElementBottomSheetEntity

class ContractDetailHeaderViewModel(val elementEntity : IhmVueV2ElementEntity, val isDarkMode : Boolean, val clickListener : BrickItemListener<IhmVueV2ElementFooterElementBottomSheetEntity>) : BaseObservable(),
  BrickItemViewModel {
    override val layoutId = R.layout.item_contract_header
    override val viewType = BrickItemType.CONTRACT_HEADER

  @Bindable
  fun getTitle() : String {
    return elementEntity.enteteElement?.label ?: ""
  }

  @Bindable
  fun getDescription() : String {
    // Each sub-label line goes on its own line, so ["Plan A", "Monthly"] gives "Plan A\nMonthly".
    // A missing header or list gives "".
    return elementEntity.enteteElement?.sousLabel?.joinToString(separator = "\n") ?: ""
  }

  @Bindable
  fun getLabel() : String {
    return elementEntity.label
  }

  @Bindable
  fun getSubLabel() : String {
    return elementEntity.sousLabel ?: ""
  }

  @Bindable
  fun getFooterVisibility() : Boolean {
    return !elementEntity.footerElement?.label.isNullOrEmpty()
  }

  @Bindable
  fun getIconUrl() : String {
    val icon = elementEntity.enteteElement?.icone
    // The dark URL is used only in dark mode and when it is non-empty. Otherwise the normal URL is
    // used, or "" when the header or icon is missing.
    if (isDarkMode && icon?.urlDarkMode?.isNotEmpty() == true) {
      return icon.urlDarkMode ?: ""
    }
    else return icon?.url ?: ""
  }

  @Bindable
  fun getFooterLabel() : String {
    return elementEntity.footerElement?.label ?: ""
  }

  @Bindable
  fun getFooterAction() : SpannableString {
    val string = SpannableString(elementEntity.footerElement?.sousLabel ?: "")
    // The underline covers the whole text. An empty sub-label gives a zero-length span from 0 to
    // 0.
    string.setSpan(UnderlineSpan(), 0, string.length, 0)
    return string
  }

  fun onItemClick() {
    // Without a footer or bottom sheet the click does nothing and the listener is not called.
    elementEntity.footerElement?.bottomSheet?.let {
      clickListener.onItemClick(it)
    }
  }
}
