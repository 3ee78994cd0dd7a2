/*
 * Reads and updates the Foyer data over HTTP at Constants.URL_FOYER, using the shared Retrofit
 * client and a query manager. getFoyer runs the GET. On success it stores the result in
 * MaifFoyerDataInstance and then passes it to the optional caller callback; error callbacks are
 * forwarded unchanged. putFoyerData sends the address with a PUT and hands every result straight
 * to its caller, without touching the stored Foyer.
 */
package jalnelix.maif.com.repositories.maif_foyer

import jalnelix.maif.com.models.maif_models.Foyer
import jalnelix.maif.com.models.maif_models.FoyerAdresse
import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery
import java.util.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import utils.Constants

class MaifFoyerRepository(private val context: Context): Observable() {
    //Récupération des informations foyers
    private fun fetchFoyerData(callback: MRequestCallback) {
        // The client is nullable, and the !! below throws in the calling thread before any
        // callback runs.
        val retrofit = MRGlobalClient.getClient()
        val request = MRequest(
            method = MRequest.QUERY_METHOD.GET,
            url = Constants.URL_FOYER,
            responseType = Foyer::class.java
        )
        // A new query manager is built for each call, using this repository's context.
        val manager = MRGlobalQueryManager(context)
        manager.executeQuery(retrofit!!, request, callback)
    }

    // Permet d'envoyer un changement d'adresse au back
    fun putFoyerData(address: FoyerAdresse?, callback: MRequestCallback) {
        val retrofit = MRGlobalClient.getClient()
        val request = MRequest(
            method = MRequest.QUERY_METHOD.PUT,
            url = Constants.URL_FOYER,
            body = address,
            responseType = Foyer::class.java
        )
        val manager = MRGlobalQueryManager(context)
        manager.executeQuery(retrofit!!, request, callback)
    }

    /**
     * callback defaults to null, so a caller can refresh the shared Foyer and ignore the result.
     */
    fun getFoyer(callback: MRequestCallback? = null) {
        this.fetchFoyerData(object : MRequestCallback() {
            // Quand la requête aboutit
            override fun onRequestSucces(data: Any) {
                // The shared copy is set before the caller's callback runs, so that callback
                // already reads the new value. setObservedValue is not called here, so no
                // observers are notified.
                MaifFoyerDataInstance.foyer = data as Foyer
                callback?.onRequestSucces(data)
            }
            // Quand la request rencontre un erreur
            override fun onRequestError(error: Throwable) {
                callback?.onRequestError(error)
            }
            // Quand un reponse d'erreur est parvenu
            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                callback?.onRequestErrorResponse(response)
            }
        })
    }
}
