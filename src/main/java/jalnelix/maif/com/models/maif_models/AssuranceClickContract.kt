/*
 * Serializable wrapper around a MaifContract list; Java serialization of it also needs each
 * MaifContract to be serializable.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class AssuranceClickContract(
    val allContracts: List<MaifContract>)  : Serializable
