/*
 * Sends requests to the Cozy backend and keeps typed results in MaifCozyDataInstance. Each private
 * method builds a client from MRGlobalClientCozy and an MRequest (method, path, optional query
 * map, optional body, response class), then passes both to a new MRGlobalQueryManager. Each public
 * method calls one private method with an anonymous MRequestCallback that forwards every outcome
 * to the caller's optional callback. For connection, auth and account creation, a typed success is
 * cast and stored in MaifCozyDataInstance before it is forwarded, so the caller's callback already
 * sees the stored value.
 */
package jalnelix.maif.com.repositories.maif_cozy

import jalnelix.maif.com.models.maif_models.CozyAccount
import jalnelix.maif.com.models.maif_models.CozyAccountConnectRequest
import jalnelix.maif.com.models.maif_models.CozyAccountConnectResponse
import jalnelix.maif.com.models.maif_models.CozyAuthAcces
import jalnelix.maif.com.models.maif_models.CozyInfoCreate
import jalnelix.maif.com.models.maif_models.CozyNotificationPushToken

import android.content.Context

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest.QUERY_METHOD
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClientCozy
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery

import okhttp3.ResponseBody

import retrofit2.Response

import utils.Constants

/**
 * Holds the Context only to build a new MRGlobalQueryManager for each request, so no client or
 * manager is kept between calls.
 */
class MaifCozyRepository (private val context : Context){

    /**
     * Sends the connect request as a POST body and parses the reply as CozyAccountConnectResponse;
     * both nullable tokens are handed to the client builder unchanged.
     */
    private fun postCozyConnection ( connectRequest: CozyAccountConnectRequest,registrationToken : String?,
                                   registrationAccessToken : String? , callback: MRequestCallback?){
        val retrofitInstance = MRGlobalClientCozy.getClient(
            registrationToken = registrationToken,
            cozyAccessToken =registrationAccessToken
        )

        val urlPath = Constants.URL_COZY_INFO_CONNECT

        val request = MRequest(
            QUERY_METHOD.POST,
            urlPath,
            null,
            connectRequest,
            CozyAccountConnectResponse::class.java
        )

        val queryManager = MRGlobalQueryManager(context)

        // The !! throws a NullPointerException if getClient returned null, so no request is queued
        // in that case.
        queryManager.executeQuery(retrofitInstance!!, request, callback)
    }

    /**
     * Sends a GET whose only query entry is the refresh token under the key "refreshToken", and
     * parses the reply as CozyAuthAcces.
     */
    private fun postCozyConnectionForAccesToken ( refreshToken: String, callback: MRequestCallback?){

        val query = HashMap<String, Any>()

        // No tokens are passed here, so the client is built with the parameter defaults of
        // getClient.
        val retrofitInstance = MRGlobalClientCozy.getClient(

        )

        query["refreshToken"] = refreshToken

        val urlPath = Constants.URL_COZY_AUTH_ACCES_TOKEN

        val request = MRequest(
            QUERY_METHOD.GET,
            urlPath,
            query,
            null,
            CozyAuthAcces::class.java
        )

        val queryManager = MRGlobalQueryManager(context)

        queryManager.executeQuery(retrofitInstance!!, request, callback)
    }

    /**
     * Posts the account as the body with an empty query map and parses the reply as
     * CozyInfoCreate.
     */
    private fun postCozyInfo ( cozyAccount : CozyAccount, callback: MRequestCallback?){

        val query = HashMap<String, Any>()

        val retrofitInstance = MRGlobalClientCozy.getClient(

        )

        val urlPath = Constants.URL_COZY_INFO

        val request = MRequest(
            QUERY_METHOD.POST,
            urlPath,
            query,
            cozyAccount,
            CozyInfoCreate::class.java
        )

        val queryManager = MRGlobalQueryManager(context)

        queryManager.executeQuery(retrofitInstance!!, request, callback)
    }

    /**
     * Sends a GET with no body and keeps the raw ResponseBody, so nothing is parsed or stored.
     */
    private fun postPfmTrakcer (callback: MRequestCallback?){

        val query = HashMap<String, Any>()

        val retrofitInstance = MRGlobalClientCozy.getClient(

        )

        val urlPath = Constants.URL_COZY_OPEN_PFM_TRACKER

        val request = MRequest(
            QUERY_METHOD.GET,
            urlPath,
            query,
            null,
            ResponseBody::class.java
        )

        val queryManager = MRGlobalQueryManager(context)

        queryManager.executeQuery(retrofitInstance!!, request, callback)
    }

    /**
     * Sends the push token with a PUT to a per-account path; only the registration token is given
     * to the client builder.
     */
    private fun sendCozyNotificationToken(
        clientId : String,
        registrationToken : String?,
        cozyNotificationPushToken: CozyNotificationPushToken,
        callback: MRequestCallback?
    ){
        val retrofitInstance = MRGlobalClientCozy.getClient(
            registrationToken = registrationToken
        )

        // clientId is concatenated as is, so "42" gives
        // "cozy/api/v1/accounts/42/notification-token".
        val urlPath = "cozy/api/v1/accounts/" + clientId + "/notification-token"

        val request = MRequest(
            QUERY_METHOD.PUT,
            urlPath,
            null,
            cozyNotificationPushToken,
            ResponseBody::class.java
        )

        val queryManager = MRGlobalQueryManager(context)

        queryManager.executeQuery(retrofitInstance!!, request, callback)
    }

    /**
     * The caller's cozyAccessToken is passed on as registrationAccessToken for the client.
     */
    fun checkAccountcozyConnection (connectRequest: CozyAccountConnectRequest,registrationToken : String? = null,
                                    cozyAccessToken : String, callback: MRequestCallback? = null){

        postCozyConnection(connectRequest,registrationToken,
            cozyAccessToken, object : MRequestCallback(){
                override fun onRequestError(error: Throwable) {
                    callback?.onRequestError(error)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    callback?.onRequestErrorResponse(response)
                }

                override fun onRequestSucces(response: Any) {
                    // The cast throws ClassCastException if the manager delivers another type, and
                    // then the caller's callback is never reached.
                    MaifCozyDataInstance.setInfoConnect(response as CozyAccountConnectResponse)
                    callback?.onRequestSucces(response)
                }

                override fun onRequestSucces() {
                    // The base behaviour runs first, then the caller is told; with no callback the
                    // call simply does nothing more.
                    super.onRequestSucces()
                    callback?.onRequestSucces()
                }
            })
    }

    /**
     * Fetches an access token from a refresh token and stores the result before telling the
     * caller.
     */
    fun connectToAuthcozy (refreshToken: String , callback: MRequestCallback? = null){

        postCozyConnectionForAccesToken(refreshToken, object : MRequestCallback(){
                override fun onRequestError(error: Throwable) {
                    callback?.onRequestError(error)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    callback?.onRequestErrorResponse(response)
                }

                override fun onRequestSucces(response: Any) {
                    // Stores the auth result as CozyAuthAcces; a differently typed response throws
                    // here.
                    MaifCozyDataInstance.setInfoAccesAuthConnect(response as CozyAuthAcces)
                    callback?.onRequestSucces(response)
                }

                override fun onRequestSucces() {
                    super.onRequestSucces()
                    callback?.onRequestSucces()
                }
            })
    }

    /**
     * Creates the account remotely and keeps the returned CozyInfoCreate in MaifCozyDataInstance.
     */
    fun createAccountcozy (cozyAccount: CozyAccount , callback: MRequestCallback? = null){

        postCozyInfo(cozyAccount, object : MRequestCallback(){
                override fun onRequestError(error: Throwable) {
                    callback?.onRequestError(error)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    callback?.onRequestErrorResponse(response)
                }

                override fun onRequestSucces(response: Any) {
                    MaifCozyDataInstance.setInfo(response as CozyInfoCreate)
                    callback?.onRequestSucces(response)
                }

                override fun onRequestSucces() {
                    super.onRequestSucces()
                    callback?.onRequestSucces()
                }
            })
    }

    /**
     * Only forwards outcomes; unlike the other public methods, it stores nothing on success.
     */
    fun sendPfmTrackerCozy (callback: MRequestCallback? = null){

        postPfmTrakcer( object : MRequestCallback(){
                override fun onRequestError(error: Throwable) {
                    callback?.onRequestError(error)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    callback?.onRequestErrorResponse(response)
                }

                override fun onRequestSucces(response: Any) {
                    callback?.onRequestSucces(response)
                }

                override fun onRequestSucces() {
                    super.onRequestSucces()
                    callback?.onRequestSucces()
                }
            })
    }


}
