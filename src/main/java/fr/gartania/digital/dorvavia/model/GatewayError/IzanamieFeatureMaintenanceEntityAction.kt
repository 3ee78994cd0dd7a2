/*
 * Describes one action; every field defaults to null, so an instance may set only some of them.
 */
package fr.gartania.digital.dorvavia.model.GatewayError

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * The type and icon fields are separate enums, so each can be set on its own.
 */
@StabilityInferred(parameters = 0)
data class IzanamieFeatureMaintenanceEntityAction(val name: String? = null, val label: String? = null, val type: IzanamieFeatureMaintenanceEntityActionType? = null, val icon: IzanamieFeatureMaintenanceEntityActionIcon? = null, val url: String? = null, val destinationMail: String? = null, val objectMail: String? = null, val description: List<String>? = null): Serializable
