/*
 * Wraps two authentication network calls. The first is a credential login whose success stores the
 * returned access data in MaifAuthDataInstance before handing it to the caller. The second is a
 * GET that reports an AUTH_METHOD value to a logging endpoint. Each call builds an MRequest and
 * runs it through a fresh MRGlobalQueryManager made from the held context. Login goes through
 * executeQueryWithoutToken and the tracker through executeQuery.
 */
package maif.module.commondatamodule.fr.repositories.maif_auth

import android.content.Context

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClientCozy
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQueryWithoutToken

import okhttp3.ResponseBody

import retrofit2.Response

import utils.Constants

import java.util.HashMap

class MaifAuthRepository(private var context: Context) {
    /**
     * The AUTH_METHOD value goes into the query map under "method" as-is, and the Cozy client is
     * unwrapped with !!, so a null client throws NullPointerException here.
     */
    private fun postMaifTrakcer(method: AUTH_METHOD, callback: MRequestCallback) {
        val map = HashMap<String, Any>()
        val retrofit = MRGlobalClientCozy.getClient()
        map.put("method", method)
        val mRrequest = MRequest(
            MRequest.QUERY_METHOD.GET,
            Constants.URL_AUTH_FACE_TOUCH_LOG,
            map,
            null,
            ResponseBody::class.java
        )

        val queryManager = MRGlobalQueryManager(context)
        queryManager.executeQuery(retrofit!!, mRrequest, callback)
    }

    fun loginToMaifServer(login: String, password: String, callback: MRequestCallback) {
        val retrofit = MRGlobalClient.getClient(false)

        val mRrequest: MRequest =
            MRequest(
                MRequest.QUERY_METHOD.POST,
                Constants.URL_AUTH,
                null,
                MaifAuthLoginRequest(login, password),
                MaifAuthResponse::class.java
            )

        val queryManager = MRGlobalQueryManager(context)
        // Error and error-response events pass straight to the caller, while success is
        // intercepted so the response can be stored first.
        queryManager.executeQueryWithoutToken(retrofit, mRrequest, object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                callback.onRequestError(error)
            }

            override fun onRequestSucces(o: Any) {
                // The result is cast to MaifAuthResponse, so any other result type throws
                // ClassCastException before the caller hears anything.
                val response = o as MaifAuthResponse
                // Keep the returned access data for the rest of the app, before the caller is
                // notified, so code in its success handler sees this response's tokens.
                MaifAuthDataInstance.fillMaifUserAcces(response)
                callback.onRequestSucces(response)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback.onRequestErrorResponse(response)
            }
        })
    }

    /**
     * The callback defaults to null, and every override uses a safe call, so with no callback each
     * outcome is silently dropped.
     */
    fun sendFaceTouchTrackerMaif(method: AUTH_METHOD, callback: MRequestCallback? = null) {
        postMaifTrakcer(method, object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                callback?.onRequestError(error)
            }

            override fun onRequestSucces(o: Any) {
                callback?.onRequestSucces(o)
            }

            // The no-argument success runs the base handler before forwarding, unlike the other
            // overrides, which only forward.
            override fun onRequestSucces() {
                super.onRequestSucces()
                callback?.onRequestSucces()
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback?.onRequestErrorResponse(response)
            }
        })
    }

}
