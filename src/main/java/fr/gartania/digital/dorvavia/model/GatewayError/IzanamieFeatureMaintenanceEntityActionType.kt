/*
 * Two action kinds, CALL and MAILTO, stored in an action's type field.
 */
package fr.gartania.digital.dorvavia.model.GatewayError

enum class IzanamieFeatureMaintenanceEntityActionType {
    CALL, MAILTO
}
