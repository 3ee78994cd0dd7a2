/*
 * Supplies maintenance-screen info to the fetcher. It returns the value already held in AppData
 * when there is one, and otherwise requests it through the Retrofit manager. The network callback
 * sends a body to the response listener. An empty successful body, an unsuccessful HTTP code or a
 * transport failure goes to the error listener instead. For a 204 or 403 with no body, it also
 * shows the network error message and, if any listener was given, starts one more request with no
 * listeners.
 */
package fr.gartania.digital.dorvavia.gateway_error.repository

import android.util.Log
import fr.gartania.digital.dorvavia.documents.attestations.repository.OnError
import fr.gartania.digital.dorvavia.documents.attestations.repository.OnResponse
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * No-listener variant, called only by the single extra request below, whose outcome is not
 * delivered anywhere.
 */
private fun MaifFetcher.getScreenInfos() {
    getScreenInfos(null, null)
}

internal fun MaifFetcher.getScreenInfos(responseListener: OnResponse<IzanamiFeatureMaintenanceEntity?>?, errorListener : OnError?) {
        var screenInfo : IzanamiFeatureMaintenanceEntity? = AppData.getInstance().gatewayErrorScreenInfos
        if (screenInfo == null) {
            RetrofitServiceManager(context).getIzanamiMaintenanceScreenInfo(object : Callback<IzanamiFeatureMaintenanceEntity> {
                override fun onResponse(call: Call<IzanamiFeatureMaintenanceEntity>, response: Response<IzanamiFeatureMaintenanceEntity>) {
                    if (response.isSuccessful) {
                        response.body()?.also {
                            // Only the local variable is assigned; the AppData value read above is
                            // not changed here.
                            screenInfo = it
                            responseListener?.callback(screenInfo)
                        } ?: run {
                            // No content or forbidden: show the network error and fetch again without callbacks
                            if (response.code() == 204 || response.code() == 403) {
                                errorHandler.showNetworkErrorMessage(false, false, null)
                                // The guard stops repeated retries. The extra request passes null
                                // listeners, so a second empty 204/403 shows the message again but
                                // starts nothing further.
                                if (responseListener != null || errorListener != null) this@getScreenInfos.getScreenInfos()
                            }
                            // Fires at once, without waiting for the extra request started above
                            // to finish.
                            errorListener?.callback()
                        }
                    } else {
                        errorListener?.callback()
                    }
                }

                override fun onFailure(call: Call<IzanamiFeatureMaintenanceEntity>, t: Throwable) {
                    errorListener?.callback()
                    Log.d("Test", "Throwable " + t)

                }
            })
        } else {
            responseListener?.callback(screenInfo)
        }
    }
