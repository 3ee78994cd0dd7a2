/*
 * Wraps a warning block row for the contracts list. Text, icon and color are fixed at construction
 * and exposed as bindable getters for the info-block layout.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contracts_list

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class WarningViewModel (
    @get:Bindable val text: String,
    @get:Bindable val icon: Int,
    @get:Bindable val color: Int
) : BaseObservable(), BrickItemViewModel {
    override val layoutId: Int = R.layout.item_bloc_info
    override val viewType: Int = BrickItemType.CONTRACTS_LIST_WARNING
}
