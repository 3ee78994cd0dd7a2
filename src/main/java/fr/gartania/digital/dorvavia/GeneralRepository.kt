/*
 * Forwards two requests to RetrofitServiceManager: one takes a product key, the other a screen id.
 * The manager is built from the injected context on each call. Results come back asynchronously
 * through the caller's Retrofit callback, not as a return value.
 */
package fr.gartania.digital.dorvavia

import android.content.Context
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.sinistre_space_home.getApiIhmVueConfigurationV2Id
import fr.gartania.digital.dorvavia.sinistre_space_home.getApiIhmVueContratV1CleProduit
import javax.inject.Inject
import retrofit2.Callback

class GeneralRepository @Inject constructor(val context: Context){
    /**
     * Calls the contract view endpoint with a product key. Results arrive through the Retrofit
     * callback.
     */
    fun getApiIhmVueContratV1CleProduit(productId: String, callback: Callback<IhmVueV2ContratVueResponseEntity>){
        // A new manager is created for each request, and this class keeps no instance between
        // calls.
        RetrofitServiceManager(context).getApiIhmVueContratV1CleProduit(productId, callback)
    }

    /**
     * Requests a configuration by screen id. The callback gets the response or the failure, and
     * nothing is cached here.
     */
    fun getApiIhmVueConfigurationV2(idScreen: String, callback: Callback<IhmVueV2ConfigurationVueResponseEntity>){
        RetrofitServiceManager(context).getApiIhmVueConfigurationV2Id(idScreen, callback)
    }
}
