/*
 * Bundles the access and refresh tokens with nested links, and all three fields are required.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

data class CozyInfoConnect(
    val accessToken: String,
    val refreshToken: String,
    val links: CozyPfmLinks
)
