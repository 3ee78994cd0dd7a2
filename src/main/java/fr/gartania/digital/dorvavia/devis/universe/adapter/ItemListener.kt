package fr.gartania.digital.dorvavia.devis.universe.adapter

import fr.gartania.digital.dorvavia.model.devis.DevisUniverse

/**
 * Transmits click events from data set items to parent
 */
interface ItemListener {
    /**
     * Event onClick
     *
     * @param universe
     */
    fun onClick(universe: DevisUniverse)
}
