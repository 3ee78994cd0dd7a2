/*
 * Holds a slug, refresh token, client id and secret, all nullable and mutable.
 */
package fr.gartania.digital.dorvavia.timeline

data class CozyRefreshToken(
    var slug: String?,
    var refreshToken: String?,
    var clientId: String?,
    var clientSecret: String?
)
