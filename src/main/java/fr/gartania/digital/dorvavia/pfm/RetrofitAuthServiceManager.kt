package fr.gartania.digital.dorvavia.pfm

import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getAccesTokenCozy(listener: Callback<ResponseBody>) {
    val service= getPfmService()
    val numSoc = NumSocUtils.getIdSiebel(context)
    val allowTracking = UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking")
    enqueue(service.getUrlForPfm(CozyAuthentifManager.userSaved?.maifAccessTokenPfm, allowTracking, numSoc, "android"), listener)
}

/**
 * The !! throws NullPointerException if getClient() returns null. Each call creates a new service
 * proxy.
 */
fun getPfmService(): CommonAppService {
    return RetrofitClient.getClient()!!.create(CommonAppService::class.java)
}
