/*
 * Keeps Nestor migration state for the whole process: a login flag, the last status, and a choice
 * that starts at UNKNOWN.
 */
package jalnelix.maif.com.repositories.maif_cozy

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import jalnelix.maif.com.models.maif_models.NestorMigrationStatus

object MaifNestorDataInstance {
    var logged : Boolean = false
    var status : NestorMigrationStatus? = null
    var acceptedOrNotMigration : NESTOR_STATUS? = NESTOR_STATUS.UNKNOWN
}
