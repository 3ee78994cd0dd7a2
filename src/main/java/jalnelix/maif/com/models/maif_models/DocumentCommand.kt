/*
 * Serializable pair of optional fields that both default to null, so DocumentCommand() builds an
 * all-null instance.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class DocumentCommand(
    val codeProduitReference: Int? = null,
    val numeroRisqueContrat: String? = null
) : Serializable
