/*
 * Adds two extension calls to RetrofitServiceManager that start asynchronous requests and pass the
 * reply to the caller's Callback. One asks the Google directions service for a route between an
 * origin and a destination, sending the Maps key from string resources. The other fetches a
 * tow-truck tracking record by id through the client without token. Each call builds a new service
 * proxy from the shared Retrofit clients, and the !! throws if a client getter returns null.
 */
package fr.gartania.digital.dorvavia.towtrucktracking

import android.content.Context

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.googledirection.GoogleDirectionResponseRemoteEntity
import fr.gartania.digital.dorvavia.model.towtrucktracking.TowTruckTrackingRemoteEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.GoogleDirectionApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.retrofit.email_service.TowTruckTrackingApiService

import retrofit2.Callback

/**
 *  Interroger l'API de Google Path
 */
val googleDirectionApiService: GoogleDirectionApiService get() =
    GoogleClient.getGoogleAPIClient()!!.create(GoogleDirectionApiService::class.java)

fun RetrofitServiceManager.getGoogleDirectionPathFromOriginDestination(
        context: Context,
        origin: String?,
        destination: String?,
        listener: Callback<GoogleDirectionResponseRemoteEntity>
) {
    // enqueue returns at once, and on Android Retrofit delivers the listener's onResponse or
    // onFailure on the main thread.
    googleDirectionApiService.getGoogleDirectionPathFromOriginDestination(
            origin,
            destination,
            context.getString(R.string.google_maps_key)
    ).enqueue(listener)
}

/**
 * Interroger le serveur de suivi
 */
fun towTruckTrackingApiService(): TowTruckTrackingApiService =
    RetrofitClientWithoutToken.getClient()!!.create(TowTruckTrackingApiService::class.java)

fun RetrofitServiceManager.getTowTruckTrackingById(
    trackingId: String,
    listener: Callback<TowTruckTrackingRemoteEntity>
) {
    // The id is passed through unchanged; an empty or unknown id simply produces whatever error
    // reply the server sends back to the listener.
    towTruckTrackingApiService().getTowTruckTrackingById(trackingId).enqueue(listener)
}
