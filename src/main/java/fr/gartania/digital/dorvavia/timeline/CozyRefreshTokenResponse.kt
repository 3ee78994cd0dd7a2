/*
 * Immutable pair of an error string and access token, both declared non-null.
 */
package fr.gartania.digital.dorvavia.timeline

data class CozyRefreshTokenResponse(
    val error: String,
    val accessToken: String
)
