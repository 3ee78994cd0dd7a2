/*
 * Fetches the contract list with a GET request to the contracts URL, sending a map that holds a
 * version value, and reports the outcome through the caller's callback. An inner callback wraps
 * the caller's one: it shows a long toast on each outcome and casts a successful response to
 * AllContractsMaif before passing it on.
 */
package jalnelix.maif.com.repositories.maif_contracts

import jalnelix.maif.com.models.maif_models.AllContractsMaif
import android.content.Context
import android.widget.Toast
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery
import okhttp3.ResponseBody
import retrofit2.Response
import utils.Constants

/**
 * Repo dedicated to contracts logic
 */
class MaifContractRepository(var context: Context) {
    fun fetchContracts(callback: MRequestCallback): Unit {
        val map = HashMap<String, Any>()
        map["version"] = "v13"
        val mClient = MRGlobalClient.getClient()
        val request = MRequest(MRequest.QUERY_METHOD.GET, Constants.URL_CONTRACTS, map, null, AllContractsMaif::class.java)
        // The client is asserted non-null, so a null from getClient throws before any request is
        // sent.
        MRGlobalQueryManager(context).executeQuery(mClient!!, request, object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                Toast.makeText(context, "FAIL_Contract", Toast.LENGTH_LONG).show()
                callback.onRequestError(error)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                Toast.makeText(context, "FAIL_Contract", Toast.LENGTH_LONG).show()
                callback.onRequestErrorResponse(response)
            }

            override fun onRequestSucces(response: Any) {
                // The caller is notified before the success toast is shown, and a response of any
                // other type throws ClassCastException here.
                callback.onRequestSucces(response as AllContractsMaif)
                Toast.makeText(context, "SUCCES_Contract", Toast.LENGTH_LONG).show()
            }
        })
    }
}
