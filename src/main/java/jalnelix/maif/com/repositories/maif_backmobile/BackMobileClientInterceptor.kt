/*
 * Adds the auth token and User-Agent headers to each OkHttp request and retries once with
 * refreshed tokens on a 400 or 401 reply. intercept first checks connectivity, then adds the token
 * only when UserRepository reports a loaded user. On a 400 or 401 it closes the reply and hands
 * the same request to refreshMaifConnectToken, which swaps in new header values and proceeds
 * again. NoConnectivityException marks the offline case for callers.
 */
package jalnelix.maif.com.repositories.maif_backmobile

import jalnelix.maif.com.repositories.maif_auth.TokenRepository
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import pelvezo.maif.com.frameworkapi.api_server.retrofit.TokenUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BackMobileClientInterceptor(val context: Context, val userAgent: String, val tokenUtils: TokenUtils) : Interceptor {

    /**
     * Header holding the id token; the retry removes it before adding it again, so only one value
     * is sent.
     */
    val X_MAIF_AUTH_TOKEN = "Maif-Connect-Token"

    val USER_AGENT = "User-Agent"


    @SuppressLint("MissingPermission")
    private fun isConnected(): Boolean {
        val connMgr = context
            .getSystemService((Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        // Either lookup returning null means no usable network, so intercept fails fast with
        // NoConnectivityException.
        val network = connMgr.activeNetwork ?: return false
        val activeNetwork = connMgr.getNetworkCapabilities(network) ?: return false
        val types =
            mutableMapOf(
                NetworkCapabilities.TRANSPORT_WIFI to false,
                NetworkCapabilities.TRANSPORT_CELLULAR to false,
                NetworkCapabilities.TRANSPORT_ETHERNET to false,
                NetworkCapabilities.TRANSPORT_BLUETOOTH to false)
        // Each flag is set from the active network's capabilities; a network with none of these
        // four transports counts as offline.
        types.forEach { k, _ -> types[k] = activeNetwork.hasTransport(k) }
        return types.any { it.value }
    }

    // => Le serveur répond avec response.code = 401 ou response.code = 400
    @Throws(IOException::class)
    private fun refreshMaifConnectToken(req: Request, chain: Interceptor.Chain): Response {
        var response: Response? = null
        try {
            // Any failure here or in the retried call is logged and swallowed, and then shows up
            // as a bare IOException from the return below.
            val refreshedTokens = TokenRepository.refreshTokensMaifConnect()
            response = chain.proceed(
                req.newBuilder().removeHeader(X_MAIF_AUTH_TOKEN).removeHeader(USER_AGENT).addHeader(
                    X_MAIF_AUTH_TOKEN,
                    refreshedTokens.idTokenMaifConnect
                ).addHeader(USER_AGENT, userAgent).build()
            )
        } catch (e: Exception) {
            Firebase.crashlytics.log("Exception refreshMaifConnectToken : " + e.message)
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
        return response?: throw IOException()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This runs before any token work, so an offline device never reads or refreshes tokens.
        if (!isConnected()) throw NoConnectivityException()
        var request: Request

        // Only a loaded user gets the token header; otherwise the request carries only User-Agent.
        if (UserRepository.getUserLoaded()) {
            try {
                request = chain.request().newBuilder().addHeader(
                    X_MAIF_AUTH_TOKEN,
                    TokenRepository.getTokens().idTokenMaifConnect
                ).addHeader(USER_AGENT, userAgent).build()
            } catch (e: IOException) {
                // IOException passes through unchanged. Other failures while reading tokens are
                // recorded and wrapped, so OkHttp receives them as I/O errors.
                throw e
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                throw IOException(e)
            }
        }else{
            request = chain.request().newBuilder().addHeader(USER_AGENT, userAgent).build()
        }

        var response = chain.proceed(request)
        val code = response.code
        // For example, a 401 causes exactly one retry with refreshed tokens. The retry's response
        // is returned as it is, even if it is another 401.
        if (code == 400 || code == 401) {
            Firebase.crashlytics.log("Exception intercept : response.code=" + response.code)
            Firebase.crashlytics.log("Exception intercept : response.message=" + response.message)
            // OkHttp does not allow chain.proceed to be called again while the earlier response is
            // still open, so it is closed first.
            response.close()
            response = refreshMaifConnectToken(request, chain)
        }

        return response
    }
    // Levée quand aucun réseau n'est disponible
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No Internet Connection"
    }
}
