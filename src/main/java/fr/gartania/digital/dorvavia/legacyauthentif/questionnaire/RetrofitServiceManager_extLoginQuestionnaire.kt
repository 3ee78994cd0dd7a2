/*
 * Adds the questionnaire calls to RetrofitServiceManager as extension functions. Each one builds
 * the service from the token-less Retrofit client and enqueues the request asynchronously,
 * delivering the result to the caller's Callback.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.questionnaire

import fr.gartania.digital.dorvavia.legacyauthentif.TOTPUtils
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireConfig
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.LoginQuestionnaireService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.Retrofit

fun RetrofitServiceManager.getLoginQuestionnaireConfig(listener: Callback<LoginQuestionnaireConfig>) = loginQuestionnaireService().getLoginQuestionnaireConfig().enqueue(listener)

/**
 * A fresh TOTPUtils password is generated for each send and passed as the first argument. A null
 * response object is passed to the service as is.
 */
fun RetrofitServiceManager.sendLoginQuestionnaireResponse(listener: Callback<ResponseBody>, loginQuestionnaireResponse: LoginQuestionnaireResponse?) = loginQuestionnaireService().sendLoginQuestionnaireResponse(TOTPUtils.generatePassword(), loginQuestionnaireResponse).enqueue(listener)

fun loginQuestionnaireService(): LoginQuestionnaireService {
    // The !! throws a NullPointerException if getClient returns null, before anything is enqueued.
    // A new service proxy is created on every call.
    val retrofit: Retrofit = RetrofitClientWithoutToken.getClient()!!
    return retrofit.create(LoginQuestionnaireService::class.java)
}
