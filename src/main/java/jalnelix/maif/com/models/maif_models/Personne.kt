/*
 * Holds nom, prenom and civilite as mutable nullable strings, Serializable.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class Personne(
    var nom: String?,
    var prenom: String?,
    var civilite: String?
):Serializable
