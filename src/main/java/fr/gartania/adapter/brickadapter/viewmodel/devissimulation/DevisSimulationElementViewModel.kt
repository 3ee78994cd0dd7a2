/*
 * Backs one element card in a devis simulation list. Each getter reads the wrapped element on
 * every call. Icon visibility comes from the resolved icon URL, and etiquette visibility comes
 * from the etiquette text. A card click forwards that element to the listener.
 */
package fr.gartania.adapter.brickadapter.viewmodel.devissimulation

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity

class DevisSimulationElementViewModel(
    val elementEntity: IhmVueV2ElementEntity,
    val clickListener: BrickItemListener<IhmVueV2ElementEntity>,
    val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {

    override val layoutId: Int = R.layout.item_devis_simulation_element
    override val viewType: Int = BrickItemType.DEVIS_SIMULATION_ELEMENT

    @get:Bindable
    val iconUrl: String
        get() {
            return when {
                // The dark-mode URL wins only when dark mode is on and it is non-empty. Otherwise
                // the regular URL is used, or an empty string when the icon is null.
                isDarkMode && !(elementEntity.icone?.urlDarkMode.isNullOrEmpty()) -> elementEntity.icone?.urlDarkMode.orEmpty()
                else -> elementEntity.icone?.url.orEmpty()
            }
        }

    @get:Bindable
    val title: String
        get() = elementEntity.label

    @get:Bindable
    val etiquetteText: String?
        get() = elementEntity.etiquette

    /**
     * Returned as a Boolean, unlike iconVisibility's View constant. It is true only when etiquette
     * is neither null nor empty.
     */
    @get:Bindable
    val etiquetteVisibility: Boolean
        get() = !elementEntity.etiquette.isNullOrEmpty()

    fun onCardClick() {
        clickListener.onItemClick(elementEntity)
    }

    /**
     * Reads the element's enabled flag on each call. It is not marked bindable, unlike the other
     * values.
     */
    fun isEnable(): Boolean {
        return elementEntity.enabled
    }

    @get:Bindable
    val iconVisibility: Int
        get() = if (iconUrl.isNotEmpty()) View.VISIBLE else View.GONE

}
