/*
 * Wraps one non-null NESTOR_STATUS so it can be serialized.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class NestorMigrationStatus(
    val status: NESTOR_STATUS
): Serializable
