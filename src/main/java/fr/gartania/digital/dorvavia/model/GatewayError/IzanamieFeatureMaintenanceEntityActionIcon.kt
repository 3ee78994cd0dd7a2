/*
 * Three icon choices that an action can show through its icon field.
 */
package fr.gartania.digital.dorvavia.model.GatewayError

enum class IzanamieFeatureMaintenanceEntityActionIcon {
    PHONE, EMAIL, CALLBACK
}
