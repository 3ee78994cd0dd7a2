/*
 * Groups nullable timestamp, status and error strings with a required array of field errors.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class ErrorInfoVerifyIdentity(
        var timestamp: String?,
        var status: String?,
        var error: String?,
        var errors: Array<FieldErrorVerifyIdentity>
) : Serializable
