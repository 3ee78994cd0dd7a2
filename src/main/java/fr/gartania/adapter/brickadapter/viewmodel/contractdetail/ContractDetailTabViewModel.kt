/*
 * Supplies a data-bound tab row for a contract detail screen. It keeps the adapter and section it
 * was given and exposes the section's tab labels as a bindable list, which is rebuilt on every
 * read.
 */
package fr.gartania.adapter.brickadapter.viewmodel.contractdetail

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity

class ContractDetailTabViewModel(
    val adapter: BrickAdapter,
    val section: IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity
) : BaseObservable(), BrickItemViewModel {

    override val layoutId: Int = R.layout.item_contract_tab
    override val viewType: Int = BrickItemType.CONTRACT_TAB

    @get:Bindable
    val tabTitles: List<String>
        get() {
            val list = mutableListOf<String>()
            // A null onglets list gives an empty list, not null. Labels keep the section's order,
            // and duplicates are kept.
            section.onglets?.forEach { onglet ->
                list.add(onglet.label)
            }
            return list
        }
}
