/*
 * Extension functions that let RetrofitServiceManager start the app's REST calls. Each one builds
 * a Retrofit Call, either from the common service or from a LienApi client on the back-mobile base
 * URL, and hands it with the caller's callback to enqueue. Results arrive only through that
 * callback. The two URL builders differ in what they send: one posts a list of variables, the
 * other only a code.
 */
package fr.gartania.digital.dorvavia.home.repository

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient

import fr.gartania.digital.dorvavia.backmobile.lien.apis.LienApi
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlRequestEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlResponseEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.UrlRequestEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.UrlResponseEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.VariableValueEntity
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCode
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCodeResponse
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Util

import maif.module.commondatamodule.fr.models.PersonContactData

import retrofit2.Call
import retrofit2.Callback

fun RetrofitServiceManager.getAllMaifContracts(
        force: Boolean? = false,
        listener: Callback<List<MaifContract?>?>) {
    // force defaults to false and is passed through unchanged, null included.
    val call = CommonServiceFactory.getCommonService().getAllMaifContract("v17", force)
    enqueue(call, listener)
}

fun RetrofitServiceManager.getAllMaifServiceExpress(listener: Callback<List<ServiceExpress>>) {
    // Asks for the express service list for ANDROID; ExpressRepository.refreshServicesExpress
    // relies on this call.
    val call = CommonServiceFactory.getCommonService().getAllMaifServiceExpress("v18", "ANDROID")
    enqueue(call, listener)
}

// Get contact person data
fun RetrofitServiceManager.getContactPerson(parcours: String, listener: Callback<PersonContactData?>) {
    val call = CommonServiceFactory.getCommonService().getContactData(parcours)
    enqueue(call, listener)
}

fun RetrofitServiceManager.getDynamicUrlsForAllApp(code: String, params: Map<String, String> = mapOf(), callback: Callback<BuildUrlResponseEntity>) {
    // Variables are sent in a fixed order: os first, then the params entries in the map's
    // iteration order, then allowTracking. A params key named os or allowTracking adds a second
    // entry rather than replacing one. For example, params of page to home gives os, page,
    // allowTracking.
    val variables = mutableListOf<VariableValueEntity>(VariableValueEntity("os", Util.getAndroidVersion()))
    for (entry in params.entries) {
        val key = entry.key
        val value = entry.value
        variables.add(VariableValueEntity(key, value))
    }

    // Without a loaded user, tracking is sent as "false". With one, the stored
    // authorization_rgpd_full_tracking preference for the id from NumSocUtils is sent in its
    // string form.
    val allowTracking = if(UserRepository.getUserLoaded()) {
        val numSoc: String? = NumSocUtils.getIdSiebel(context)
        UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking").toString()
    } else {
        "false"
    }
    variables.add(VariableValueEntity("allowTracking", allowTracking))

    // A new LienApi service is built on every call from the current environment's back-mobile URL.
    val service: LienApi = BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(fr.gartania.digital.dorvavia.backmobile.lien.apis.LienApi::class.java)
    val call: Call<BuildUrlResponseEntity> = service.postApiLienUrlTemplatesV1IdBuildUrl(code, BuildUrlRequestEntity(variables))
    enqueue(call, callback)
}

fun RetrofitServiceManager.getDynamicUrlsForAllAppByUrl(code: String, callback: Callback<UrlResponseEntity>) {
    val service: LienApi = BackMobileClient.getApiClient(context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(fr.gartania.digital.dorvavia.backmobile.lien.apis.LienApi::class.java)
    // Only the code is posted; no os, params or tracking variables are added here.
    val call: Call<UrlResponseEntity> = service.postApiLienUrlsV1(UrlRequestEntity(code))
    enqueue(call, callback)
}

fun RetrofitServiceManager.sendCodeVerification(body: DemandeConfirmationCode, listener: Callback<DemandeConfirmationCodeResponse?>) {
    val call:Call<DemandeConfirmationCodeResponse?>  = CommonServiceFactory.getCommonService().postConfirmationCode(body)
    enqueue(call, listener)
}
