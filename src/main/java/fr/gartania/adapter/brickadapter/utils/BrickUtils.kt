package fr.gartania.adapter.brickadapter.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonActionViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonLinkViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonNavigationViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailInformationSecondaryViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailInformationViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailSectionTitleViewModel
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ModeAffichageElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2OngletInformationEntity

/**
 * Turns the server-driven screen configuration into brick rows, and sets brick lists up.
 */
object BrickUtils {

    /**
     * Returns the BrickAdapter already on recyclerView, or sets a new one there, with a vertical
     * LinearLayoutManager if the list has no layout manager. callFetchAction goes to a new adapter
     * only: BrickAdapter calls it each time the last row is bound, to load the next page.
     */
    fun getOrCreateAdapter(recyclerView: RecyclerView, callFetchAction: () -> Unit = {}): BrickAdapter {
        (recyclerView.adapter as? BrickAdapter)?.let { return it }
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        }
        val adapter = BrickAdapter(callFetchAction)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * A contract section shown as a list: its title row when the section has a non-empty label,
     * then one row per element.
     */
    fun getSectionList(
        section: IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity,
        listener: BrickItemListener<IhmVueV2ElementEntity>,
        isDarkMode: Boolean,
    ): List<BrickItemViewModel> {
        val list = mutableListOf<BrickItemViewModel>()
        section.label?.takeIf { it.isNotEmpty() }?.let {
            list.add(ContractDetailSectionTitleViewModel(it, isDarkMode))
        }
        list.addAll(getElementsList(section.elements ?: listOf(), listener, isDarkMode))
        return list
    }

    /**
     * One button row per element, after its display mode: ACTION gives an action button, LIEN an
     * underlined link, NAVIGATION (and BOTTOM_SHEET, which has no row of its own here) a
     * navigation button. A tap calls listener.onItemClick with the element.
     */
    fun getElementsList(
        elements: List<IhmVueV2ElementEntity>,
        listener: BrickItemListener<IhmVueV2ElementEntity>,
        isDarkMode: Boolean,
    ): List<BrickItemViewModel> {
        return elements.map { element ->
            when (element.modeAffichageElement) {
                IhmVueV2ModeAffichageElementEntity.aCTION ->
                    ContractDetailButtonActionViewModel(element, listener, isDarkMode)
                IhmVueV2ModeAffichageElementEntity.lIEN ->
                    ContractDetailButtonLinkViewModel(element, listener, isDarkMode)
                else ->
                    ContractDetailButtonNavigationViewModel(element, listener, isDarkMode)
            }
        }
    }

    /**
     * One label/value row per information, each followed by the rows of its secondary
     * informations. A missing value shows as an empty string.
     */
    fun getInformationsList(informations: List<IhmVueV2OngletInformationEntity>): List<BrickItemViewModel> {
        val list = mutableListOf<BrickItemViewModel>()
        informations.forEach { information ->
            list.add(ContractDetailInformationViewModel(information.label, information.valeur ?: ""))
            information.informationsSecondaires?.forEach { secondary ->
                list.add(ContractDetailInformationSecondaryViewModel(secondary.label, secondary.valeur ?: ""))
            }
        }
        return list
    }
}
