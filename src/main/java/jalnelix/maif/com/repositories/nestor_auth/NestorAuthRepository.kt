/*
 * Signs in to the Nestor authentication endpoint and triggers a check of whether the user has
 * moved to Nestor. loginToNestorServer sends the credentials with a POST, as a
 * MaifAuthLoginRequest, through the query manager's no-token path. It wraps the caller's callback
 * so that successful responses are recorded in MaifAuthDataInstance. Errors are passed through
 * unchanged. checkIfNestorMigrated hands the work to MaifCozyNestorRepository and returns nothing
 * itself.
 */
package jalnelix.maif.com.repositories.nestor_auth

import android.content.Context
import jalnelix.maif.com.repositories.maif_cozy.MaifCozyNestorRepository

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQueryWithoutToken

import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthDataInstance
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthLoginRequest
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

import utils.Constants

class NestorAuthRepository(private var context: Context) {

    fun loginToNestorServer(login: String, password: String, callback: MRequestCallback) {
        // The client is fetched with getClient(false) and passed on as a nullable value, without a
        // null check.
        val retrofit: Retrofit? = MRGlobalClient.getClient(false)
        val request = MRequest(
            MRequest.QUERY_METHOD.POST, Constants.URL_AUTH_NESTOR, null,
            MaifAuthLoginRequest(login, password), MaifAuthResponse::class.java
        )
        MRGlobalQueryManager(context).executeQueryWithoutToken(
            retrofit,
            request, object : MRequestCallback() {
                override fun onRequestSucces(response: Any) {
                    // The cast relies on success responses having the MaifAuthResponse class named
                    // in the request.
                    val maifResponse = response as MaifAuthResponse
                    // fillMaifUserAcces runs before the caller is notified. Inside
                    // onRequestSucces, MaifAuthDataInstance already holds this response.
                    MaifAuthDataInstance.fillMaifUserAcces(maifResponse)
                    callback.onRequestSucces(maifResponse)
                }

                override fun onRequestError(error: Throwable) {
                    // Neither error path writes to MaifAuthDataInstance, so a failed login leaves
                    // its stored access as it was.
                    callback.onRequestError(error)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    callback.onRequestErrorResponse(response)
                }

            })
    }

    fun checkIfNestorMigrated(){
        // A new MaifCozyNestorRepository is built on each call; no outcome of the check reaches
        // this method's caller.
        MaifCozyNestorRepository(context).checkIfUserMigratedToNestor()
    }
}
