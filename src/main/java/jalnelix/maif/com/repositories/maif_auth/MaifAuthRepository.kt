/*
 * Sends authentication requests through the shared request manager and passes each outcome on to
 * the caller's callback. Login posts the credentials without a token. On success it stores the
 * response as the user's access before forwarding it. Token refresh sends the refresh token as a
 * query value and hands the caller's callback straight to the manager, so nothing is stored here.
 * The face/touch tracker builds a GET request with the method name and wraps an optional callback,
 * so a missing callback is simply skipped.
 */
package jalnelix.maif.com.repositories.maif_auth

import android.content.Context

import pelvezo.maif.com.frameworkapi.api_server.models.IRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQueryWithoutToken

import jalnelix.maif.com.utils.kt.mapOfValuesNotNull

import maif.module.commondatamodule.fr.repositories.maif_auth.AUTH_METHOD
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthDataInstance
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthLoginRequest
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthResponse

import okhttp3.ResponseBody

import retrofit2.Response

import utils.Constants

class MaifAuthRepository(private val context: Context) {

    /**
     * Login goes through executeQueryWithoutToken. Error and error-response outcomes reach the
     * caller unchanged.
     */
    fun loginToMaifServer(login: String, password: String, callback: MRequestCallback) {
        val retrofit = MRGlobalClient.getClient(false)
        val mRequest = MRequest(
            MRequest.QUERY_METHOD.POST, Constants.URL_AUTH, null,
            MaifAuthLoginRequest(login, password), MaifAuthResponse::class.java
        )
        MRGlobalQueryManager(context).executeQueryWithoutToken(retrofit, mRequest, object : MRequestCallback() {
            override fun onRequestSucces(response: Any) {
                // The cast relies on the manager delivering an instance of the class given to
                // MRequest. Any other type throws ClassCastException before the access is filled.
                response as MaifAuthResponse
                // The user access is filled before the caller is notified, so its success handler
                // reads this response's tokens.
                MaifAuthDataInstance.fillMaifUserAcces(response)
                callback.onRequestSucces(response)
            }

            override fun onRequestError(error: Throwable) {
                callback.onRequestError(error)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback.onRequestErrorResponse(response)
            }
        })
    }

    /**
     * Unlike login, the result is not stored here. The caller's callback receives the
     * MaifAuthRefreshResponse and is left to handle the new tokens.
     */
    fun refreshMaifToken(refreshToken : String?, callback : IRequestCallback) {
        val retrofit = MRGlobalClient.getClient(false)
        val mRequest = MRequest(
            MRequest.QUERY_METHOD.GET, Constants.URL_MAIF_CONNECT_REFRESH_TOKEN, mapOfValuesNotNull("refreshToken" to refreshToken),
            null, MaifAuthRefreshResponse::class.java
        )

        // retrofit!! throws NullPointerException if getClient returns null, before any request is
        // made.
        MRGlobalQueryManager(context).executeQuery(retrofit!!, mRequest, callback)
    }

    /**
     * The auth method is sent as the "method" query value through its toString. The answer is read
     * as a raw ResponseBody rather than parsed.
     */
    private fun postMaifTrakcer(method : AUTH_METHOD, callback: MRequestCallback) {
        val retrofit = MRGlobalClient.getClient(false)
        val mRequest = MRequest(
            MRequest.QUERY_METHOD.GET, Constants.URL_AUTH_FACE_TOUCH_LOG,
            mapOf(Pair("method" ,  method.toString())),
            null, ResponseBody::class.java
        )

        MRGlobalQueryManager(context).executeQuery(retrofit!!, mRequest, callback)
    }

    /**
     * Permet de notifier le back de l'utilisation d'un login face ou touch
     * @param method FACE/TOUCH
     * @param callback Nullable
     */
    fun sendFaceTouchTrackerMaif(method : AUTH_METHOD, callback: MRequestCallback? = null) {
        // Each override forwards through a safe call, so a null callback turns every outcome into
        // a no-op while the request is still sent.
        postMaifTrakcer(method,  object : MRequestCallback() {
            override fun onRequestSucces(response: Any) {
                callback?.onRequestSucces(response)
            }

            // The no-argument success is forwarded as well, after the parent's own handling runs.
            override fun onRequestSucces() {
                super.onRequestSucces()
                callback?.onRequestSucces()
            }

            override fun onRequestError(error: Throwable) {
                callback?.onRequestError(error)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback?.onRequestErrorResponse(response)
            }
        })
    }
}
