/*
 * Wraps the Cozy server's Nestor migration endpoints: checking the migration status, accepting or
 * refusing the migration, and logging in with Nestor credentials. Each private method builds an
 * MRequest on a client from MRGlobalClientCozy and runs it. Each public method wraps the caller's
 * optional callback, records the result in MaifNestorDataInstance on success, then forwards every
 * outcome to the caller. The login call builds its client with the token held in
 * MaifCozyDataInstance.infoConnect, so that object should be set before logging in; if it is null,
 * the token passed is null.
 */
package jalnelix.maif.com.repositories.maif_cozy

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import jalnelix.maif.com.models.maif_models.NestorMigrationStatus
import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClientCozy
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery
import okhttp3.ResponseBody
import retrofit2.Response
import utils.Constants

class MaifCozyNestorRepository(private val context: Context) {

    /**Checks if user migrated to nestor or not */
    private fun getIfUserMigratedToNestor(callback: MRequestCallback) {
        val mClient = MRGlobalClientCozy.getClient()
        val request = MRequest(MRequest.QUERY_METHOD.GET, Constants.URL_MIGRATION_NESTOR_CHECK_STATUS, null, null, NestorMigrationStatus::class.java)
        // Sends a GET with no params or body and expects a NestorMigrationStatus; the !! throws if
        // the client is null.
        MRGlobalQueryManager(context).executeQuery(mClient!!, request, callback)
    }

    /**Accepts or refuses the migration to nestor and return if its success or fail to the callback*/
    private fun postAcceptOrRefuseMigratedToNestor(status: NestorMigrationStatus, callback: MRequestCallback) {
        val mClient = MRGlobalClientCozy.getClient()
        // The status object is sent as the POST body and also parsed back as a
        // NestorMigrationStatus.
        val request = MRequest(MRequest.QUERY_METHOD.POST, Constants.URL_MIGRATION_NESTOR_ACCEPT_OR_REFUSE, null, status, NestorMigrationStatus::class.java)
        MRGlobalQueryManager(context).executeQuery(mClient!!, request, callback)
    }

    /**Sends credenials to nestor and return if the login is success or fail to the callback*/
    private fun postLoginToNestor(loginNestor: LoginNestor, callback: MRequestCallback) {
        // The token comes from shared Cozy state, and a null infoConnect yields a null token.
        val mClient = MRGlobalClientCozy.getClient(token = MaifCozyDataInstance.infoConnect?.cozyAuthToken)
        val request = MRequest(MRequest.QUERY_METHOD.POST, Constants.URL_MIGRATION_NESTOR_LOGIN, null, loginNestor, NestorMigrationStatus::class.java)
        MRGlobalQueryManager(context).executeQuery(mClient!!, request, callback)
    }

    /**Accepts or refuses the migration to nestor and return if its success or fail to the callback*/
    fun acceptOrRefuseMigratedToNestor(status: NestorMigrationStatus, callback: MRequestCallback? = null) {
        // The callback may be null, so each outcome is forwarded with ?. and the request still
        // runs without a listener.
        postAcceptOrRefuseMigratedToNestor(status, object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                callback?.onRequestError(error)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback?.onRequestErrorResponse(response)
            }

            override fun onRequestSucces(response: Any) {
                MaifNestorDataInstance.apply {
                    // Records the status that was sent rather than the response body; for example,
                    // sending a status of ACCEPTED stores ACCEPTED.
                    acceptedOrNotMigration = status.status
                }
                callback?.onRequestSucces(response)
            }

            override fun onRequestSucces() {
                // The no-argument success overload also runs the base behaviour before reaching
                // the caller.
                super.onRequestSucces()
                callback?.onRequestSucces()
            }
        })
    }

    /**Checks if user migrated to nestor or not */
    fun checkIfUserMigratedToNestor(callback: MRequestCallback? = null) {
        getIfUserMigratedToNestor(object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                callback?.onRequestError(error)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback?.onRequestErrorResponse(response)
            }

            override fun onRequestSucces(response: Any) {
                // The response is cast and stored as the shared status before the caller sees it,
                // and any other type throws ClassCastException.
                MaifNestorDataInstance.status = response as NestorMigrationStatus
                callback?.onRequestSucces(response)
            }

            override fun onRequestSucces() {
                super.onRequestSucces()
                callback?.onRequestSucces()
            }
        })
    }

    /**Sends credenials to nestor and return if the login is success or fail to the callback*/
    fun loginToNestor(loginNestor: LoginNestor, callback: MRequestCallback? = null) {
        postLoginToNestor(loginNestor, object : MRequestCallback() {
            // Errors leave MaifNestorDataInstance untouched and go straight to the caller.
            override fun onRequestError(error: Throwable) {
                callback?.onRequestError(error)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback?.onRequestErrorResponse(response)
            }

            // Any successful login response marks the shared state as logged in, whatever status
            // it carries.
            override fun onRequestSucces(response: Any) {
                MaifNestorDataInstance.apply {
                    logged = true
                    if ((response as NestorMigrationStatus).status == NESTOR_STATUS.ACCEPTED) {
                        logged = true
                    }
                }
                callback?.onRequestSucces(response)
            }

            override fun onRequestSucces() {
                super.onRequestSucces()
                callback?.onRequestSucces()
            }
        })
    }
}
