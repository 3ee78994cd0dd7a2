/*
 * Pairs a label with its actions, forming one entry in the entity's groups list.
 */
package fr.gartania.digital.dorvavia.model.GatewayError

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class IzanamieFeatureMaintenanceEntityGroup(val label: String, val actions: List<IzanamieFeatureMaintenanceEntityAction>): Serializable
