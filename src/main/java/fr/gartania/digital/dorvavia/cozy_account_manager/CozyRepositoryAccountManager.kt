/*
 * Runs a chained account setup against the account endpoints and also offers standalone calls for
 * token refresh, timelines, disconnect and push-token update. startCozyAccountManagerProcess
 * stores a context and listener in companion state, then getMaifConnectToken runs. On success,
 * callbackMaifConnect saves the tokens and calls createAccountCozy. callbackCreateCozy then calls
 * connectAccountCozy, and callbackCozyConnect stores the connect infos and reports success. A
 * failure at any of these steps ends the chain with processFinishedFail. Every request method
 * except disconnectUser reads the stored context, so the start call must come first.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

import jalnelix.maif.com.models.maif_models.CozyAccountConnectResponse
import jalnelix.maif.com.models.maif_models.CozyAuthAcces
import jalnelix.maif.com.models.maif_models.CozyInfoCreate

import android.content.Context

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRCozyAccountManagerClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClientCozy
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery

import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.model.timeline.AllTimeline
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Preferences

import okhttp3.ResponseBody

import retrofit2.Response

class CozyRepositoryAccountManager {
    /**
     * All state and entry points live in the companion, so there is one shared context and
     * listener per process. A second start call replaces both, and callbacks still in flight then
     * report to the new listener.
     */
    companion object{
        /**
         * When this is null, each method that reads it skips its request silently and no callback
         * fires.
         */
        var context : Context? = null
        /**
         * The callbacks use safe calls, so with a null listener the chain still runs but nobody is
         * told the outcome.
         */
        var listener : CozyAccountManagerProcessListener? = null


        /**
         * Default callback for refreshCozyToken, with the same handling as callbackCozyConnect: it
         * stores the returned infos through CozyAuthentifManager, only when context is set, and
         * then reports success.
         */
        val callbackCozyRefreshToken = object : MRequestCallback(){
                            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                                super.onRequestErrorResponse(response)
                                listener?.processFinishedFail()
                            }

                            override fun onRequestError(error: Throwable) {
                                super.onRequestError(error)
                                listener?.processFinishedFail()
                            }

                            override fun onRequestSucces(response: Any) {
                                super.onRequestSucces(response)
                                // The cast assumes the parsed body matches the CozyInfoConnect
                                // class given to the MRequest; any other type throws here before
                                // the listener is called.
                                val cozyInfosConnectRefreshToken = response as CozyInfoConnect
                                context?.let {
                                    CozyAuthentifManager.createCozyUserNotifInfos(it, cozyInfosConnectRefreshToken)
                                }
                                listener?.processFinishedSucces()
                            }
                        }


        /**
         * Last step of the setup chain, reached from callbackCreateCozy through
         * connectAccountCozy.
         */
        val callbackCozyConnect = object : MRequestCallback(){
                            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                                super.onRequestErrorResponse(response)
                                listener?.processFinishedFail()
                            }

                            override fun onRequestError(error: Throwable) {
                                super.onRequestError(error)
                                listener?.processFinishedFail()
                            }

                            override fun onRequestSucces(response: Any) {
                                super.onRequestSucces(response)
                                val cozyInfosConnect = response as CozyInfoConnect
                                context?.let {
                                    CozyAuthentifManager.createCozyUserNotifInfos(it, cozyInfosConnect)
                                }
                                listener?.processFinishedSucces()
                            }
                        }

        /**
         * Second step of the chain. Both success overloads, with and without a parsed body,
         * continue to connectAccountCozy, so the chain goes on through whichever one
         * MRequestCallback invokes. The parsed CozyInfoCreate is never read.
         */
        val callbackCreateCozy = object : MRequestCallback(){
            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                super.onRequestErrorResponse(response)
                listener?.processFinishedFail()
            }

            override fun onRequestError(error: Throwable) {
                super.onRequestError(error)
                listener?.processFinishedFail()
            }

            override fun onRequestSucces(response: Any) {
                super.onRequestSucces(response)
                connectAccountCozy()
            }

            override fun onRequestSucces() {
                super.onRequestSucces()
                connectAccountCozy()
            }
        }

        /**
         * First step of the chain: it saves the id, refresh and access tokens from the
         * CozyAuthAcces response, then starts account creation.
         */
        val callbackMaifConnect = object : MRequestCallback(){
            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                super.onRequestErrorResponse(response)
                listener?.processFinishedFail()
            }

            override fun onRequestError(error: Throwable) {
                super.onRequestError(error)
                listener?.processFinishedFail()
            }

            override fun onRequestSucces(response: Any) {
                super.onRequestSucces(response)
                val tokens = response as CozyAuthAcces
                context?.let {
                    CozyAuthentifManager.createCozyUserToken(it, tokens.id_token, tokens.refresh_token, tokens.access_token)
                }
                // This runs even when context is null, but createAccountCozy then sends nothing,
                // so the listener hears neither success nor failure.
                createAccountCozy()
            }
        }
        
        /**
         * Passing no listener stores null, which clears any listener left from an earlier run.
         */
        fun startCozyAccountManagerProcess(context : Context, listener : CozyAccountManagerProcessListener? = null){
            this.context = context
            this.listener = listener
            getMaifConnectToken()
        }

        /**
         * This parameter shadows the companion's listener field. When it is given, it receives the
         * token result instead of callbackMaifConnect, so the account chain does not continue and
         * the stored listener is not notified.
         */
        fun getMaifConnectToken(listener : MRequestCallback? = null) {
            val body = HashMap<String, Any>()
            val retrofitMGlobal = MRGlobalClient.getClient()

            val maifUser = AuthentifManager.getUserSaved()
            // Without a saved user or refresh token, the body map stays empty and the request is
            // still sent.
            maifUser?.refreshToken?.let { body["refreshToken"] = it }

            val mRequest = MRequest(
                MRequest.QUERY_METHOD.GET,
                "/api/v2/maif-connect/reauthenticate",
                body,
                null,
                CozyAuthAcces::class.java
            )
            // Picks the caller's callback if there is one, otherwise the chain's own; with a null
            // context, neither branch sends anything.
            listener?.let {
                context?.let { it1 -> MRGlobalQueryManager(it1).executeQuery(retrofitMGlobal!!, mRequest, listener) }
            } ?: run{
                context?.let { it1 -> MRGlobalQueryManager(it1).executeQuery(retrofitMGlobal!!, mRequest, callbackMaifConnect) }
            }
        }

        /**
         * POSTs a CozyAccountCreate built from the numSoc and the user's email, both read through
         * NumSocUtils with the stored context. The body map is left empty.
         */
        fun createAccountCozy(){
            val body = HashMap<String, Any>()

            val retrofitCozyClient = MRCozyAccountManagerClient.getClient(
                isLoggedErrorFirebase = true,
                isError401Cozy = true,

            )
            val mRequest = MRequest(
                MRequest.QUERY_METHOD.POST,
                "/api/accounts/me",
                body,
                CozyAccountCreate(
                    numSoc = NumSocUtils.getNumSoc(context),
                    email = NumSocUtils.getEmailUserFromToken(context),
                ),
                CozyInfoCreate::class.java
            )

            context?.let { it1 -> MRGlobalQueryManager(it1).executeQuery(retrofitCozyClient!!, mRequest, callbackCreateCozy) }

        }

        /**
         * Registers this device's push token. When context is null or no token is stored, orEmpty
         * sends an empty string rather than null.
         */
        fun connectAccountCozy(){
            val body = HashMap<String, Any>()
            val retrofitCozyClient = MRCozyAccountManagerClient.getClient(
                isLoggedErrorFirebase = true,
                isError401Cozy = true,

            )
            val mRequest = MRequest(
                MRequest.QUERY_METHOD.POST,
                "/api/accounts/token/me",
                body,
                CozyAccountPushConnect(
                    pushNotifToken = context?.let { Preferences.getNotificationToken(it) }.orEmpty()
                ),
                CozyInfoConnect::class.java
            )

            context?.let { it1 -> MRGlobalQueryManager(it1).executeQuery(retrofitCozyClient!!, mRequest, callbackCozyConnect) }
        }

        /**
         * Sends the saved cozyRefreshToken, which is null if no user is saved, together with the
         * push token. A given callback replaces callbackCozyRefreshToken, so the shared listener
         * is then not notified.
         */
        fun refreshCozyToken(listener : MRequestCallback? = null){
            val retrofitCozyClient = MRCozyAccountManagerClient.getClient(
                isLoggedErrorFirebase = true,
                isError401Cozy = true,

            )
            val mRequest = MRequest(
                MRequest.QUERY_METHOD.POST,
                "/api/accounts/refresh/me",
                null,
                CozyAccountPushConnect(
                    refreshToken = CozyAuthentifManager.userSaved?.cozyRefreshToken,
                    pushNotifToken = context?.let { Preferences.getNotificationToken(it) }.orEmpty()
                ),
                CozyInfoConnect::class.java
            )
            listener?.let {
                context?.let { it1 -> MRGlobalQueryManager(it1).executeQuery(retrofitCozyClient!!, mRequest, listener) }
            } ?: run{
                context?.let { it1 -> MRGlobalQueryManager(it1).executeQuery(retrofitCozyClient!!, mRequest, callbackCozyRefreshToken) }
            }

        }

        /**
         * Variant that uses MRGlobalClientCozy with the access token passed in directly and puts
         * idSiebel in the path. Without a context it does nothing, not even calling callback.
         */
        fun getCozyTimelineOld(page : Int, callback : MRequestCallback){

                    val body = HashMap<String, Any>()
                    context?.let {

                        val idSiebel = NumSocUtils.getIdSiebel(it)
                        body["page"] = page
                        if (CozyAuthentifManager.userSaved?.cozyAccessToken == null) {
                            // With no access token, the callback gets an empty Throwable. The
                            // return is non-local from inside let, so no client or request is
                            // built.
                            callback.onRequestError(Throwable())
                            return
                        }
                        val retrofitCozyClient = MRGlobalClientCozy.getClient(
                            cozyToken = CozyAuthentifManager.userSaved?.cozyAccessToken
                        )

                        val mRequest = MRequest(
                            MRequest.QUERY_METHOD.GET,
                            "mobilems/api/v2/timelines/$idSiebel",
                            body,
                            null,
                            AllTimeline::class.java
                        )

                        MRGlobalQueryManager(it)
                            .executeQuery(retrofitCozyClient!!, mRequest, callback)
                    }
        }

        /**
         * Unlike getCozyTimelineOld, a missing access token returns silently without calling
         * callback, so a caller waiting on it gets no answer. The token is not passed here;
         * isCozyToken = true is given to the client instead. For example, page 2 and size 20 put
         * page=2 and size=20 into the body map.
         */
        fun getCozyTimeline(page : Int, size: Int, callback : MRequestCallback?){
            val body = HashMap<String, Any>()
            body["page"] = page
            body["size"] = size
            if (CozyAuthentifManager.userSaved?.cozyAccessToken == null) {
                return
            }
            val retrofitCozyClient = MRCozyAccountManagerClient.getClient(
                isLoggedErrorFirebase = true,
                isCozyToken = true,
                isError401Cozy = true
            )
            val mRequest = MRequest(
                MRequest.QUERY_METHOD.GET,
                "/api/timelines/me",
                body,
                null,
                AllTimeline::class.java
            )
            // A null callback is passed through to executeQuery unchanged.
            context?.let { MRGlobalQueryManager(it)
                .executeQuery(retrofitCozyClient!!, mRequest, callback) }
        }



        /**
         * The only request method that takes its own Context, so it can run before
         * startCozyAccountManagerProcess. Its result goes only to the given listener, never to the
         * stored one.
         */
        fun disconnectUser(context: Context, listener : MRequestCallback){
            val retrofitCozyClient = MRCozyAccountManagerClient.getClient(
                isLoggedErrorFirebase = true,
                isError401Cozy = true,

            )
            val mRequest = MRequest(
                MRequest.QUERY_METHOD.DELETE,
                "/api/accounts/disconnect/me",
                null,
                null,
                CozyAccountConnectResponse::class.java
            )
            MRGlobalQueryManager(context).executeQuery(retrofitCozyClient!!, mRequest, listener)
        }
        /**
         * Sends the request with a null callback, so no success or failure is reported. It sets
         * only isError401Cozy and leaves isLoggedErrorFirebase at the client's default.
         */
        fun updateCozyNotificationToken(cozyNotificationPushToken: CozyAccountPushConnect){
            val retrofitCozyClient = MRCozyAccountManagerClient.getClient(
                isError401Cozy = true,

            )
            val mRequest = MRequest(
                MRequest.QUERY_METHOD.PUT,
                "/api/accounts/pushNotifToken/me",
                null,
                cozyNotificationPushToken,
                ResponseBody::class.java
            )
            context?.let {
                MRGlobalQueryManager(it).executeQuery(retrofitCozyClient!!, mRequest, null)
            }
        }
    }

    /**
     * Reports the chain's outcome: success after the connect step, or after a refresh run with the
     * default callback; failure after any failed request.
     */
    interface CozyAccountManagerProcessListener{
        fun processFinishedSucces()
        fun processFinishedFail()
    }

}
