/*
 * Extension functions on RetrofitServiceManager for the breakdown-assistance screens: a Google
 * Directions route lookup and the tow-truck tracking list and detail requests, each delivering its
 * result asynchronously to a Retrofit Callback. The directions call goes through the cached Google
 * Retrofit client. The tracking calls build an AssistanceApi service from the back-mobile client,
 * using the manager's context and the environment's base URL. Nothing is cached in this file, and
 * each service is recreated per request.
 */
@file:JvmName("RetrofitServiceManager_extDepannageKt")

package fr.gartania.digital.dorvavia.common

import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient

import android.content.Context

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.assistance.apis.AssistanceApi
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1GeolocalisationsResponseEntity
import fr.gartania.digital.dorvavia.model.googledirection.GoogleDirectionResponseRemoteEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.GoogleDirectionApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.retrofit.email_service.TowTruckTrackingApiService
import fr.gartania.digital.dorvavia.utils.MaifEnvironment

import retrofit2.Callback

fun RetrofitServiceManager.getGoogleDirectionPathFromOriginDestination(context: Context, origin : String?,
                                                                               destination : String?,
                                                                               listener: Callback<GoogleDirectionResponseRemoteEntity>) {
    // The Maps API key is read from string resources on each call, so context must be usable when
    // this runs.
    googleDirectionApiService.getGoogleDirectionPathFromOriginDestination(origin,
        destination,context.getString(R.string.google_maps_key)).enqueue(listener)
}

fun RetrofitServiceManager.getTowTruckTrackingList(callback: Callback<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>) {

    val towTruckTrackingListCall =  BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(AssistanceApi::class.java)
        .getApiAssistanceGeolocalisationsV1()

    // Queuing is delegated to the manager's own enqueue helper rather than calling enqueue on the
    // Call directly.
    enqueue(towTruckTrackingListCall, callback)
}


fun RetrofitServiceManager.getTowTruckTrackingById(trackingId : String, callback: Callback<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>) {

    val towTruckTrackingIdCall =  BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(AssistanceApi::class.java)
        .getApiAssistanceGeolocalisationsV1IdGeolocalisation(trackingId)

    enqueue(towTruckTrackingIdCall, callback)
}

/**
 * A computed property: every read creates a new proxy, and the !! throws if the Google client is
 * null.
 */
val googleDirectionApiService: GoogleDirectionApiService
    get() {
        val retrofitClient = GoogleClient.getGoogleAPIClient()
        return retrofitClient!!.create(GoogleDirectionApiService::class.java)
    }

fun towTruckTrackingApiService(): TowTruckTrackingApiService {
    val retrofitClient = RetrofitClientWithoutToken.getClient()
    return retrofitClient!!.create(TowTruckTrackingApiService::class.java)
}
