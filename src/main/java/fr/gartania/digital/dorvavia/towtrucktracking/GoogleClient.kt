/*
 * Lazily builds one Retrofit instance for the Google Maps web API host, with Gson decoding and
 * 30-second read and connect timeouts, and returns that same instance on every later call.
 */
package fr.gartania.digital.dorvavia.towtrucktracking

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GoogleClient {

    private var retrofitGoogleAPI: Retrofit? = null

    fun getGoogleAPIClient(): Retrofit? {
        // A client is built on each call, but it is attached only while the cached instance is
        // still null, so later calls return the first Retrofit with its first client.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            .build()

        if (retrofitGoogleAPI == null) {
            retrofitGoogleAPI = Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }

        return retrofitGoogleAPI
    }
}
