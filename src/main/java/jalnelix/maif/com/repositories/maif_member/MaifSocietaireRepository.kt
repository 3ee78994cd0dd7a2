/*
 * Reads and updates the member (Societaire) record over HTTP through the shared Retrofit client
 * and a query manager built from the held context. getMemberData answers from the record cached in
 * MaifSocietaireDataInstance when there is one. Otherwise it calls fetchMemberData and stores the
 * response in that cache before forwarding it. updateMemberData sends the given record with a PUT
 * to the same URL and leaves the cache unchanged.
 */
package jalnelix.maif.com.repositories.maif_member

import jalnelix.maif.com.models.maif_models.Societaire

import android.content.Context

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

import utils.Constants

class MaifSocietaireRepository(private val context: Context) {

    fun fetchMemberData(callback: MRequestCallback) {
        val retrofit: Retrofit? = MRGlobalClient.getClient()
        val request = MRequest(
            MRequest.QUERY_METHOD.GET, Constants.URL_MEMBER, null,
            null, Societaire::class.java
        )
        MRGlobalQueryManager(context).executeQuery(retrofit!!, request, callback)
    }

    /**
     * With the default null callback, a first call still fetches and fills the cache.
     */
    fun getMemberData(callback: MRequestCallback? = null) {
        if (MaifSocietaireDataInstance.societaire == null) {
            // Not cached yet: fetch from the server and keep the result
            fetchMemberData(object : MRequestCallback() {
                override fun onRequestSucces(response: Any) {
                    // The cache is set before the caller is notified, so a getMemberData call made
                    // inside the callback takes the cached branch.
                    MaifSocietaireDataInstance.societaire = response as Societaire
                    callback?.onRequestSucces(response)
                }

                override fun onRequestError(error: Throwable) {
                    // Errors leave the cache null, so the next getMemberData call asks the server
                    // again.
                    callback?.onRequestError(error)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    callback?.onRequestErrorResponse(response)
                }
            })
        } else {
            // This cached path answers at once, without any request.
            callback?.onRequestSucces(MaifSocietaireDataInstance.societaire!!)
        }
    }

    fun updateMemberData(
        soc: Societaire,
        callback: MRequestCallback
    ) {
        val retrofit: Retrofit? = MRGlobalClient.getClient()
        val request = MRequest(
            MRequest.QUERY_METHOD.PUT, Constants.URL_MEMBER, null,
            soc, Societaire::class.java
        )
        MRGlobalQueryManager(context).executeQuery(retrofit!!, request, callback)
    }
}
