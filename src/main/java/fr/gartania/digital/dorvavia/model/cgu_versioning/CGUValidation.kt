/*
 * Optional validity flag. With a null default, a missing JSON field stays null instead of failing.
 */
package fr.gartania.digital.dorvavia.model.cgu_versioning

import java.io.Serializable

data class CGUValidation(
    val valid: Boolean? = null
): Serializable
