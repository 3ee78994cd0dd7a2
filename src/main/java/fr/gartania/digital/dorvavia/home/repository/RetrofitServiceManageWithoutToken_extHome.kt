/*
 * Extension functions that ask for dynamic URLs for a code through the token-free common service
 * and enqueue the call with the caller's callback. When AuthentifManager has a saved user, the
 * tracking flag sent is the stored "authorization_rgpd_full_tracking" preference, looked up under
 * NumSocUtils.getIdSiebel(context). With no saved user, the flag is false. The second overload
 * does the same and also forwards a map of extra parameters.
 */
package fr.gartania.digital.dorvavia.home.repository

import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.dynamic_urls.DynamicUrlApiResponse
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManagerWithoutToken
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Util
import retrofit2.Callback

fun RetrofitServiceManagerWithoutToken.getDynamicUrlsForAllAppOffline(
    code: String,
    callback: Callback<DynamicUrlApiResponse>
) {
    val commonAppService = CommonServiceFactory.commonAppServiceWithoutToken()
    val hasUserSessionAuth = if(AuthentifManager.getUserSaved() != null) true else false
    if(hasUserSessionAuth){
        val rgpdTracking =
            UserPreference().getUserPreferenceValue(NumSocUtils.getIdSiebel(context), "authorization_rgpd_full_tracking")

        val call = commonAppService.getURlForespacePersoAccueil(code, rgpdTracking,  Util.getAndroidVersion())
        enqueue(call, callback)

    } else {
        val call = commonAppService.getURlForespacePersoAccueil(code, false,  Util.getAndroidVersion())
        enqueue(call, callback)
    }

}

/**
 * callback comes after the defaulted params, so a two-argument positional call resolves to the
 * first overload. Reaching this one with the empty default map needs callback passed by name.
 */
fun RetrofitServiceManagerWithoutToken.getDynamicUrlsForAllAppOffline(
    code: String,
    params: Map<String, String> = emptyMap(),
    callback: Callback<DynamicUrlApiResponse>
) {
    val commonAppService = CommonServiceFactory.commonAppServiceWithoutToken()
    val hasUserSessionAuth = if(AuthentifManager.getUserSaved() != null) true else false
    if(hasUserSessionAuth){
        val rgpdTracking =
            UserPreference().getUserPreferenceValue(NumSocUtils.getIdSiebel(context), "authorization_rgpd_full_tracking")

        val call = commonAppService.getURlForespacePersoAccueil(code, rgpdTracking,  Util.getAndroidVersion(), params)
        enqueue(call, callback)

    } else {
        val call = commonAppService.getURlForespacePersoAccueil(code, false,  Util.getAndroidVersion(), params)
        enqueue(call, callback)
    }


}
