/*
 * Serializable holder of a code and three labels, all defaulting to null.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class ProfessionsStructureResponse(var codeValeur:String? = null,var libelle30:String? = null,var libelleCourt:String? = null,var libelleLong:String? = null): Serializable
