package fr.gartania.digital.dorvavia.model

/**
 * Answer of GET /api/reauthenticate: the new token pair.
 */
data class TokenResponse(
    val token: String,
    val refreshToken: String
)
