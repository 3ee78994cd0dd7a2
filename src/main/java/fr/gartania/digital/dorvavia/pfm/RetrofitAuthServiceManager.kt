/*
 * Creates the CommonAppService interface from the shared Retrofit client; getPfmService
 * force-unwraps RetrofitClient.getClient(), so it throws if that returns null.
 */
package fr.gartania.digital.dorvavia.pfm

import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getAccesTokenCozy(listener: Callback<ResponseBody>) {
    val service= getPfmService()
}

fun getPfmService(): CommonAppService {
    return RetrofitClient.getClient()!!.create(CommonAppService::class.java)
}
