package fr.gartania.digital.dorvavia.utils

import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.IzanamiFeaturesApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Callback

fun RetrofitServiceManager.getIzanamiFeatures(listener: Callback<List<IzanamiFeatureRemoteEntity>>) {
   // enqueue returns at once; the listener runs later with the response or the failure.
   izanamiFeaturesApiService().izanamiFeaturesList().enqueue(listener)
}

fun izanamiFeaturesApiService(): IzanamiFeaturesApiService {
    val retrofit = RetrofitClientWithoutToken.getClient(true)
    // Throws NullPointerException if getClient returns null.
    return retrofit!!.create(IzanamiFeaturesApiService::class.java)
}
