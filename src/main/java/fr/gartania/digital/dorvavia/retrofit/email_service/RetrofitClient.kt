/*
 * A thin wrapper over MRGlobalClient.getClient that passes both flags through unchanged.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import retrofit2.Retrofit

object RetrofitClient {

    /**
     * Token needed
     *
     */
    fun getClient(withToken: Boolean = true, withMobileGateway : Boolean = false): Retrofit? {
        // By default, a token is requested and the mobile gateway is not used.
        return MRGlobalClient.getClient(withToken, withMobileGateway)
    }
}
