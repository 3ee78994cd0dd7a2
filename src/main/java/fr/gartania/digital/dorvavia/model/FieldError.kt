/*
 * Describes one field error by object name, code, field and message, each defaulting to null.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class FieldError(
        var objectName: String? = null,
        var errorCode: String? = null,
        var field: String? = null,
        var message: String? = null
) : Serializable
