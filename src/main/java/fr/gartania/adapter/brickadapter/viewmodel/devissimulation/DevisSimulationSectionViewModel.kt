/*
 * Backs a section header in a devis simulation list. It wraps a section entity and exposes its
 * icon URL, title and icon visibility as bindable values, each computed on every read.
 */
package fr.gartania.adapter.brickadapter.viewmodel.devissimulation

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseContenuSectionEntity

class DevisSimulationSectionViewModel(
    val sectionEntity: IhmVueV2ConfigurationVueResponseContenuSectionEntity,
    val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {

    override val layoutId: Int = R.layout.item_devis_simulation_section
    override val viewType: Int = BrickItemType.DEVIS_SIMULATION_SECTION

    @get:Bindable
    val iconUrl: String
        get() {
            return when {
                // In dark mode a non-empty urlDarkMode wins. A null icon or URL falls through to
                // an empty string.
                isDarkMode && !(sectionEntity.icone?.urlDarkMode.isNullOrEmpty()) -> sectionEntity.icone?.urlDarkMode.orEmpty()
                else -> sectionEntity.icone?.url.orEmpty()
            }
        }

    @Bindable
    fun getTitle(): String {
        // A null label becomes an empty string, so the title binding never receives null.
        return sectionEntity.label.orEmpty()
    }

    @get:Bindable
    val iconVisibility: Int
        get() = if (iconUrl.isNotEmpty()) View.VISIBLE else View.GONE
}
