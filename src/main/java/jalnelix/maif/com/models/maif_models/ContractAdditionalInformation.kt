/*
 * Serializable record of three nullable strings (libelle, valeur, condition), each passed
 * explicitly at construction.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class ContractAdditionalInformation(
    val libelle: String?,
    val valeur: String?,
    val condition: String?
) : Serializable
