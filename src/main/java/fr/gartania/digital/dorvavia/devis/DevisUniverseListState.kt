/*
 * Holds the devis list screen state: loaded items, a loading flag and an error flag.
 */
package fr.gartania.digital.dorvavia.devis

import fr.gartania.digital.dorvavia.model.devis.Devis

data class DevisUniverseListState(
    val devisList: List<Devis> = emptyList(),
    val refresh: Boolean = false,
    val error: Boolean = false
)
