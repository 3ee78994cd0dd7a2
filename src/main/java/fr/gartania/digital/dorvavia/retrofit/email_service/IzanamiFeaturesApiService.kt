/*
 * Declares Retrofit calls that fetch the full list of remote features and one maintenance-mode
 * feature entry.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import retrofit2.Call
import retrofit2.http.GET

interface IzanamiFeaturesApiService {

    @GET("/mobile/api/v2/features")
    fun izanamiFeaturesList(): Call<List<IzanamiFeatureRemoteEntity>>

    /**
     * The feature key is fixed in the path, so only that entry returns.
     */
    @GET("/mobile/api/v2/features/asteria:mobile:modemaintenance")
    fun getIzanamiMaintenanceScreenInfo(): Call<IzanamiFeatureMaintenanceEntity>

}
