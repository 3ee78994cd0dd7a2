/*
 * Screen state holding an optional entity, null by default, and a loader flag that defaults to
 * false.
 */
package fr.gartania.digital.dorvavia.model.GatewayError

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ScreenInfos(val izanamieEntity: IzanamiFeatureMaintenanceEntity? = null, val showLoader: Boolean = false)
