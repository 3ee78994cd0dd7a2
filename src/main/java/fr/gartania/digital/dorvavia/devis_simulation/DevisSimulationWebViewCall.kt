/*
 * Single-method callback that receives one DevisSimulationSubElement through CallWebView.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationSubElement

interface DevisSimulationWebViewCall {
    fun CallWebView(subItem: DevisSimulationSubElement)
}
