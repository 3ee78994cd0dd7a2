/*
 * Two non-null strings, Serializable so instances can pass through Java serialization.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class Vehicle(
        var denominationCommerciale: String,
        var immatriculation: String
): Serializable
