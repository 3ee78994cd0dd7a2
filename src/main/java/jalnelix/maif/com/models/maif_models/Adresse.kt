/*
 * Mutable, serializable postal address; only ligne1 lacks a default, and the other fields start as
 * null.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class Adresse(
    var ligne1: String?,
    var ligne2: String? = null,
    var codePostal: String? = null,
    var commune: String? = null
) : Serializable
