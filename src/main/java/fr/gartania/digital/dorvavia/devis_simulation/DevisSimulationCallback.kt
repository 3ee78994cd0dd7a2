/*
 * Delivers a simulation outcome: the element list on success, or the Throwable on failure.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationElement

interface DevisSimulationCallback {
    fun onResponse(content: List<DevisSimulationElement>)
    fun onError(error: Throwable)
}
