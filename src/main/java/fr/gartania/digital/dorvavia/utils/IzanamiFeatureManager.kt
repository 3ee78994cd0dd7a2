/*
 * Fetches feature flags asynchronously over Retrofit and keeps the latest list in memory for flag
 * checks. fetchFeatures goes through the RetrofitServiceManager extension, which builds the API
 * service from RetrofitClientWithoutToken and enqueues the call. The Retrofit callback then
 * overwrites the shared list and notifies the optional IzanamiCallback. setFeatures replaces the
 * same list directly, so isFeatureEnabled and features reflect whichever of the two ran last.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.IzanamiFeaturesApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun RetrofitServiceManager.getIzanamiFeatures(listener: Callback<List<IzanamiFeatureRemoteEntity>>) {
   // enqueue returns at once; the listener runs later, when the response or failure arrives.
   izanamiFeaturesApiService().izanamiFeaturesList().enqueue(listener)
}

fun izanamiFeaturesApiService(): IzanamiFeaturesApiService {
    val retrofit = RetrofitClientWithoutToken.getClient(true)
    // The !! throws if getClient returns null.
    return retrofit!!.create(IzanamiFeaturesApiService::class.java)
}

/**
 * Holds the feature flags of the last successful fetch; empty until then.
 */
object IzanamiFeatureManager {

    private var featureList: List<IzanamiFeatureRemoteEntity> = listOf()

    val features: List<IzanamiFeatureRemoteEntity>
        get() = featureList

    fun setFeatures(features: List<IzanamiFeatureRemoteEntity>) {
        featureList = features
    }

    /**
     * A feature absent from the list counts as disabled.
     */
    fun isFeatureEnabled(feature: IzanamiFeature): Boolean {
        // An entry that matches the key but has enabled set to false still yields false.
        return featureList.any { it.id == feature.key && it.enabled }
    }

    /**
     * A failure or an empty body keeps the previous list and calls onError.
     */
    fun fetchFeatures(context: Context, callback: IzanamiCallback? = null) {
        RetrofitServiceManager(context).getIzanamiFeatures(object : Callback<List<IzanamiFeatureRemoteEntity>> {
            override fun onResponse(
                call: Call<List<IzanamiFeatureRemoteEntity>>,
                response: Response<List<IzanamiFeatureRemoteEntity>>
            ) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // The list is stored before the callback runs, so the callback already sees
                    // the new flags.
                    featureList = body
                    callback?.onResponse(body)
                } else {
                    callback?.onError()
                }
            }

            override fun onFailure(call: Call<List<IzanamiFeatureRemoteEntity>>, t: Throwable) {
                callback?.onError()
            }
        })
    }
}
