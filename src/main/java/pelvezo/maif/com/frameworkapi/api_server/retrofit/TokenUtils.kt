package pelvezo.maif.com.frameworkapi.api_server.retrofit

import android.content.Context

/**
 * What the clients read from the app: the base URL, the Authorization value ("Bearer ..."), the
 * shared headers, and the token check that MRGlobalQueryManager runs before each call.
 */
interface TokenUtils {

    val baseUrl: String

    val token: String

    fun getUserAgent(): String

    fun getXFamilyDevice(): String

    fun checkTokenExpirationAndRefreshToken(context: Context, listener: RefreshTokenListener?)
}
