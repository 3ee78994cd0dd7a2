/*
 * Pairs an optional foyer identifier, defaulting to null, with a nullable PersonneMembreFoyer list
 * that must always be passed.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable
import java.util.ArrayList

data class PersonneFoyer(
    var identifiantTechniqueFoyer: String? = null,
    var membresFoyer: ArrayList<PersonneMembreFoyer>?
):Serializable
