/*
 * Adds CGU calls to RetrofitServiceManager as extension functions. Each one builds a
 * CommonAppService from the shared Retrofit client and passes the call, with the caller's
 * callback, to the manager's enqueue. The JvmName annotation sets the class name Java callers use
 * for these functions.
 */
@file:JvmName("RetrofitAuthServiceManager")

package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global

import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.Retrofit

/**
 * A new service proxy is created on every call rather than kept.
 */
fun getCguVersioningService(): CommonAppService {
    // Throws if the shared client is null.
    val client: Retrofit = RetrofitClient.getClient()!!
    return client.create(CommonAppService::class.java)
}

fun RetrofitServiceManager.getCgus(appCode: String, listener: Callback<ArrayList<CGUsModel>>) {
    val call = getCguVersioningService().getCgus(appCode)
    return enqueue(call, listener)
}

fun RetrofitServiceManager.validateCgus(cgu: CGUsModel, isValidated: CGUValidation, listener: Callback<ResponseBody>) {
    // Nullable appliCode, cguCode value and versionId are passed as they are.
    val call = getCguVersioningService().updateCgusValidation(cgu.appliCode, cgu.cguCode?.value, cgu.versionId, isValidated)
    return enqueue(call, listener)
}
