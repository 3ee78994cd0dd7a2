/*
 * Serializable option record holding code, libelle and montantAnnuelTtc, all nullable strings with
 * no defaults.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class ContractOption(
    val code: String?,
    val libelle: String?,
    val montantAnnuelTtc: String?
) : Serializable
