/*
 * Presents one contract entry as a data-bound list row. Each getter reads the wrapped element on
 * every call, and the two visibility getters are derived from the text getters. A click hands that
 * same element back to the listener supplied at construction.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contracts_list

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity

class ContractItemViewModel(
    private val elementEntity: IhmVueV2ElementEntity,
    val clickListener: BrickItemListener<IhmVueV2ElementEntity>,
    private val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {
    override val layoutId: Int = R.layout.item_contract
    override val viewType: Int = BrickItemType.CONTRACTS_LIST_ITEM

    @Bindable
    fun getIconUrl(): String {
        return when {
            // The dark-mode URL is used only when dark mode is on and that URL is neither null nor
            // empty. Otherwise the regular URL is used, or an empty string if the icon or its URL
            // is null.
            isDarkMode && !(elementEntity.icone?.urlDarkMode.isNullOrEmpty()) -> elementEntity.icone?.urlDarkMode.orEmpty()
            else -> elementEntity.icone?.url.orEmpty()
        }
    }

    @Bindable
    fun getTitle(): String {
        return elementEntity.label
    }

    @Bindable
    fun getDescription(): String {
        return elementEntity.sousLabel.orEmpty()
    }

    @Bindable
    fun getDescriptionVisibility(): Int {
        // A null sousLabel also hides the line, because getDescription turns null into an empty
        // string.
        return if (getDescription().isNotEmpty()) {View.VISIBLE} else {View.GONE}
    }

    @Bindable
    fun getIconVisibility(): Int {
        // With no icon at all, both URLs resolve to an empty string, so the icon view is removed
        // from layout.
        return if (getIconUrl().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onItemClick() {
        clickListener.onItemClick(elementEntity)
    }
}
