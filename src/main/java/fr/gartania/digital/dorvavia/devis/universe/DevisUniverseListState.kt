/*
 * Snapshot rendered by the fragment: the quotes, a refresh flag and an error flag.
 */
package fr.gartania.digital.dorvavia.devis.universe

import fr.gartania.digital.dorvavia.model.devis.Devis

data class DevisUniverseListState(
    val devisList : List<Devis> = emptyList(),
    val refresh : Boolean = false,
    val error : Boolean = false
)
