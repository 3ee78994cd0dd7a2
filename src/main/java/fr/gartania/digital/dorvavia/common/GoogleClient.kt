/*
 * Lazily builds and caches one Retrofit instance for the Google Maps API host, with Gson parsing
 * and 90-second read and connect timeouts.
 */
package fr.gartania.digital.dorvavia.common

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GoogleClient {

    private var retrofitGoogleAPI: Retrofit? = null

    fun getGoogleAPIClient(): Retrofit? {
        // A client is built on every call, but only the first one is attached, because the cached
        // Retrofit is returned afterwards.
        val client = OkHttpClient.Builder().readTimeout(90, TimeUnit.SECONDS).connectTimeout(90, TimeUnit.SECONDS).build()
        if (retrofitGoogleAPI == null) {
            retrofitGoogleAPI = Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        return retrofitGoogleAPI
    }

}
