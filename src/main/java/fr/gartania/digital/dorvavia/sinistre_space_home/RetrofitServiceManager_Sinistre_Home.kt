/*
 * Adds three calls to RetrofitServiceManager that fetch view data from the back-mobile service.
 * Each builds an API client from the manager's context and the environment singleton's back-mobile
 * base URL, then creates an IhmApi service. It hands the resulting call and the caller's callback
 * to the manager's enqueue, so the response or failure reaches that callback instead of being
 * returned.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient
import fr.gartania.digital.dorvavia.backmobile.ihm.apis.IhmApi
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import retrofit2.Callback

fun RetrofitServiceManager.getApiIhmVueConfigurationV1Id(ihmId:String,callback:Callback<IhmVueV1ConfigurationVueResponseEntity>){
    enqueue(BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(IhmApi::class.java).getApiIhmVueConfigurationV1Id(ihmId),callback)
}

fun RetrofitServiceManager.getApiIhmVueConfigurationV2Id(ihmId:String,callback:Callback<IhmVueV2ConfigurationVueResponseEntity>){
    enqueue(BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(IhmApi::class.java).getApiIhmVueConfigurationV2Id(ihmId),callback)
}

/**
 * The ihmId argument is passed to the product-key contract endpoint, and the reply is typed as
 * IhmVueV2ContratVueResponseEntity.
 */
fun RetrofitServiceManager.getApiIhmVueContratV1CleProduit(ihmId:String,callback:Callback<IhmVueV2ContratVueResponseEntity>){
    enqueue(BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(IhmApi::class.java).getApiIhmVueContratV1CleProduit(ihmId),callback)
}
