/*
 * Serializable group holding a title, an icon id and sub-element lines.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model

import java.io.Serializable

data class DevisSimulationElement(
    val title: String,
    val iconId: String,
    val lines: ArrayList<DevisSimulationSubElement>
): Serializable
