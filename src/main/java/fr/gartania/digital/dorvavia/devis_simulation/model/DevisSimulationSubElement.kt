/*
 * Serializable line of a group: title, type, code and its tracking pair.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model

import java.io.Serializable

data class DevisSimulationSubElement(
    val title: String,
    val type: String,
    val code: String,
    val tracking: DevisSimulationSubElemTracker
): Serializable
