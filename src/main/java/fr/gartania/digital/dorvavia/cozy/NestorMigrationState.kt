/*
 * Immutable state for a Nestor migration: API error flag, status defaulting to UNKNOWN, a
 * refusedOrAccepted flag and a logged flag.
 */
package fr.gartania.digital.dorvavia.cozy

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS

data class NestorMigrationState(
    val errorApi : Boolean = false,
    val status_migration : NESTOR_STATUS = NESTOR_STATUS.UNKNOWN,
    val refusedOrAccepted : Boolean = false,
    val logged : Boolean = false
)
