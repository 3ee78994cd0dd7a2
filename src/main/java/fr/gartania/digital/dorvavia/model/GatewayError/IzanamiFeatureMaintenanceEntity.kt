/*
 * Serializable record of an id, an enabled flag, a message and action groups; no field is
 * nullable.
 */
package fr.gartania.digital.dorvavia.model.GatewayError

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class IzanamiFeatureMaintenanceEntity(val id: String, val enabled: Boolean, val message: String, val groups: ArrayList<IzanamieFeatureMaintenanceEntityGroup>): Serializable
