/*
 * Holds an object name, one code and an optional codes array; data-class equality compares that
 * array by reference.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class FieldErrorVerifyIdentity(
        var objectName: String? = null,
        var codes: Array<String>? = null,
        var code: String? = null
) : Serializable
