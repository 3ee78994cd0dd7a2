/*
 * Serializable pair of chapter and navigation strings attached to each sub-element.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model

import java.io.Serializable

data class DevisSimulationSubElemTracker(
    val chapter: String,
    val navigation: String
): Serializable
