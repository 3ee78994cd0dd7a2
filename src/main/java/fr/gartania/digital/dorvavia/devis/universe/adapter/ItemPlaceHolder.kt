/*
 * List entry with no data of its own, only a layout and the PLACEHOLDER view type.
 */
package fr.gartania.digital.dorvavia.devis.universe.adapter

import fr.gartania.digital.dorvavia.R

class ItemPlaceHolder : DevisUniverseViewModel {
    override val layoutId: Int = R.layout.layout_devis_universe_placeholder

    override val viewType: Int = DevisUniverseViewModel.ItemType.PLACEHOLDER
}
