/*
 * Provides the network calls for the login questionnaire: fetching its configuration and sending
 * the user's answer. Both calls use a service built on RetrofitClientWithoutToken and are
 * enqueued, so results reach the given Callback asynchronously.
 */
package fr.gartania.digital.dorvavia.authentif.questionnaire

import fr.gartania.digital.dorvavia.legacyauthentif.TOTPUtils
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireConfig
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.LoginQuestionnaireService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback

/**
 * The receiving manager is not used; the extension only makes RetrofitServiceManager the entry
 * point for this call.
 */
fun RetrofitServiceManager.getLoginQuestionnaireConfig(listener: Callback<LoginQuestionnaireConfig>) {
    loginQuestionnaireService().getLoginQuestionnaireConfig().enqueue(listener)
}

/**
 * Builds a new service proxy on each call. The !! throws a NullPointerException if getClient
 * returns null.
 */
fun loginQuestionnaireService(): LoginQuestionnaireService =
        RetrofitClientWithoutToken.getClient()!!.create(LoginQuestionnaireService::class.java)

fun RetrofitServiceManager.sendLoginQuestionnaireResponse(listener: Callback<ResponseBody>, loginQuestionnaireResponse: LoginQuestionnaireResponse?) {
    // A fresh TOTPUtils.generatePassword() value is passed with every send; the answer itself may
    // be null.
    loginQuestionnaireService().sendLoginQuestionnaireResponse(TOTPUtils.generatePassword(), loginQuestionnaireResponse).enqueue(listener)
}
