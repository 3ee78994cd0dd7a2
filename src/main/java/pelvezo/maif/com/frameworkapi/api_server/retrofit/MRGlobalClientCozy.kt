package pelvezo.maif.com.frameworkapi.api_server.retrofit

import retrofit2.Retrofit

/**
 * The Cozy / Nestor client: same base URL and headers as MRGlobalClient with its token, plus the
 * Cozy tokens the caller gives. The callers name the Cozy access token in several ways
 * (cozyAccessToken, accessToken, cozyToken, token); each goes out as Cozy-Auth-Token.
 * Returns null until MRGlobalClient.init has run.
 */
object MRGlobalClientCozy {

    const val COZY_AUTH_TOKEN = "Cozy-Auth-Token"
    const val COZY_REGISTRATION_TOKEN = "Cozy-Registration-Token"

    fun getClient(
        registrationToken: String? = null,
        cozyAccessToken: String? = null,
        token: String? = null,
        accessToken: String? = null,
        cozyToken: String? = null
    ): Retrofit? {
        val tokenUtils = MRGlobalClient.tokenUtils ?: return null
        return MRGlobalClient.build(
            tokenUtils.baseUrl,
            true,
            mapOf(
                COZY_AUTH_TOKEN to (cozyAccessToken ?: accessToken ?: cozyToken ?: token),
                COZY_REGISTRATION_TOKEN to registrationToken
            )
        )
    }
}
