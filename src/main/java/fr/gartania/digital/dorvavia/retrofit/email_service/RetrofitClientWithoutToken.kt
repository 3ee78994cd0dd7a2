/*
 * Runs the same client lookup with the token flag forced to false.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import retrofit2.Retrofit

object RetrofitClientWithoutToken {

    /**
     * Token not needed
     *
     */
    fun getClient(withMobileGateway : Boolean = false): Retrofit? {
        // Callers can choose only the gateway flag.
        return RetrofitClient.getClient(withToken = false, withMobileGateway = withMobileGateway)
    }
}
