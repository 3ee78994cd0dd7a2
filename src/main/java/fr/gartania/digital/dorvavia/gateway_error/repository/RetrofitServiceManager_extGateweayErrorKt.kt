/*
 * Builds the API service from the shared Retrofit client and enqueues the maintenance-screen
 * request, so the given callback runs when the call completes asynchronously. A new service proxy
 * is created on each call. The client getter must return non-null, or the !! throws
 * NullPointerException.
 */
package fr.gartania.digital.dorvavia.gateway_error.repository

import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.IzanamiFeaturesApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Callback
import retrofit2.Retrofit

fun RetrofitServiceManager.getIzanamiMaintenanceScreenInfo(listener: Callback<IzanamiFeatureMaintenanceEntity>) {
    val apiService: IzanamiFeaturesApiService = getGatewayErroApiService()
    apiService.getIzanamiMaintenanceScreenInfo().enqueue(listener)
}

fun getGatewayErroApiService(): IzanamiFeaturesApiService {
    val retrofit: Retrofit = RetrofitClient.getClient()!!
    return retrofit.create(IzanamiFeaturesApiService::class.java)
}
