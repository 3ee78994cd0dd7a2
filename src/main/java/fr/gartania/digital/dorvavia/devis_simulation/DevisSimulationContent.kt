/*
 * Wraps a list of simulation elements, which is empty when none is supplied.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationElement

data class DevisSimulationContent(
    val devisSimulationList: List<DevisSimulationElement> = listOf()
)
