package pelvezo.maif.com.frameworkapi.api_server.retrofit

/**
 * Outcome of TokenUtils.checkTokenExpirationAndRefreshToken: exactly one of these is called.
 */
interface RefreshTokenListener {

    fun refreshNotNeeded()

    fun refreshOk()

    fun refreshFail()
}
