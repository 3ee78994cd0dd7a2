/*
 * Response payload with error and success parts, neither declared nullable.
 */
package fr.gartania.digital.dorvavia.econstat.model

data class DecipherResponseBody(
    val error: Error,
    val success: Success
)
