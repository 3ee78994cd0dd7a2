/*
 * Kotlin extensions that build the two CGU calls and pass them, with the caller's listener, to
 * RetrofitServiceManager.enqueue. JvmName makes Java callers see these functions as static methods
 * of RetrofitAuthServiceManager.
 */
@file:JvmName("RetrofitAuthServiceManager")

package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global

import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getCgus(
    appCode: String,
    listener: Callback<ArrayList<CGUsModel>>
) {
    enqueue(getCguVersioningService().getCgus(appCode), listener)
}

fun RetrofitServiceManager.validateCgus(
    cgu: CGUsModel,
    isValidated: CGUValidation,
    listener: Callback<ResponseBody>
) {
    // The CGU's appliCode, cguCode value and versionId are passed as they stand, nulls included.
    enqueue(
        getCguVersioningService().updateCgusValidation(
            cgu.appliCode,
            cgu.cguCode?.value,
            cgu.versionId,
            isValidated
        ), listener
    )
}

/**
 * A new service proxy is created on each call, and the !! throws if RetrofitClient.getClient()
 * returns null.
 */
fun getCguVersioningService(): CommonAppService =
    RetrofitClient.getClient()!!.create(CommonAppService::class.java)
