package fr.gartania.digital.dorvavia.devis.universe.adapter

import androidx.annotation.LayoutRes

/**
 * Packages the data that will be binded to xml resources
 */
interface DevisUniverseViewModel {

    /**
     * Values returned by viewType; each value maps to exactly one layout in the adapter, so it
     * must stay unique per layout.
     */
    class ItemType {

        companion object {
            const val UNIVERSE = 0
            const val PLACEHOLDER = 1
        }

    }

    /**
     * Layout resource used to display the item
     *
     * @return R.layout.***
     */

    @get:LayoutRes
    val layoutId: Int

    /**
     * Only necessary to display mixed type lists
     *
     * @return Type of data set item
     */
    val viewType: Int
        get() = ItemType.UNIVERSE
}
