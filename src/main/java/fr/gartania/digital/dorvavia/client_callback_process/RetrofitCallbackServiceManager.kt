/*
 * Extension functions on RetrofitServiceManager that start the phone callback requests (immediate,
 * deferred, waiting, cancel, time-slot lookup and status check) and pass each asynchronous result
 * to the caller's Retrofit Callback. Every request except a connected status check uses a service
 * built on the token-less client. The two helpers at the bottom create a fresh CallbackApiService
 * proxy on each call, from either the token-less or the token-bearing Retrofit client. No state is
 * kept between calls, so they can be made in any order.
 */
@file:JvmName("RetrofitCallbackServiceManager")

package fr.gartania.digital.dorvavia.client_callback_process

import jalnelix.maif.com.repositories.maif_auth.UserRepository

import android.util.Log

import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackHorairesList
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackBody
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackResponse
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackWaitingResponse
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallbackDifferedResponse
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.retrofit.email_service.CallbackApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import okhttp3.ResponseBody

import retrofit2.Callback

fun RetrofitServiceManager.callPhoneNumberDifferedVersion2(motif :String, body : ClientCallBackBody, listener: Callback<ClientCallbackDifferedResponse>) {
    getCallbackServiceWithoutToken().callBackNumberDifferedV2(motif,body).enqueue(listener)
}

fun RetrofitServiceManager.callPhoneNumberImmediatVersion2(motif :String, body : ClientCallBackBody, listener: Callback<ClientCallBackResponse>) {
    getCallbackServiceWithoutToken().callBackNumberImmediatV2(motif,body).enqueue(listener)
}

fun RetrofitServiceManager.callPhoneNumberWaitingVersion2(motif :String, body : ClientCallBackBody, listener: Callback<ClientCallBackWaitingResponse>) {
    getCallbackServiceWithoutToken().callBackNumberWaitingV2(motif,body).enqueue(listener)
}

/**
 * waitingId identifies the waiting request to remove, and the raw ResponseBody is handed to the
 * listener without parsing.
 */
fun RetrofitServiceManager.cancelPhoneNumberCallInProgress(motif: String, waitingId: String, listener: Callback<ResponseBody>) {
    getCallbackServiceWithoutToken().deleteCallBackNumberWaitingV2(motif,waitingId).enqueue(listener)
}

fun RetrofitServiceManager.getHoursForDateCallbackDifferedVersion2(motif :String, date: String, listener: Callback<CallbackHorairesList>) {
    getCallbackServiceWithoutToken().getHorairesFromDate(motif,date).enqueue(listener)
}

/**
 * Chooses the client and session id from login state: connected with a user found means the token
 * client and the user's session id (empty string if null), otherwise the token-less client and a
 * generated id. A non-null reference selects the reference-specific endpoint.
 */
fun RetrofitServiceManager.checkCallbackStatus(motif :String, reference: String?, connected: Boolean, listener: Callback<CallbackStatusResponse>) {

    var api = getCallbackServiceWithoutToken()
    // Try to get the session Id
    var sessionId : String
    var user : MaifUser? = null

    // A missing user is not fatal here: the exception is logged and user stays null, which forces
    // the token-less branch below.
    try {
        user = UserRepository.getRequiredUser()
    } catch (e : UserRepository.UserRequiredException) {
        Log.e("CallBackStatus", "Error: ", e)
    }

    if(connected && user != null) {
        api = getCallbackService()
        sessionId = user.sessionId ?: ""
    } else {
        sessionId = CallbackManager.generateSessionId()
    }

    reference?.let {
        api.checkCallbackStatusWithReference(motif, it, sessionId).enqueue(listener)
    } ?: run {
        api.checkCallbackStatus(motif, sessionId).enqueue(listener)
    }
}

fun getCallbackServiceWithoutToken() : CallbackApiService {
    val retrofitClient = RetrofitClientWithoutToken.getClient()
    // The !! throws if getClient returns null, and create builds a new proxy on every call because
    // nothing is cached here.
    return retrofitClient!!.create(CallbackApiService::class.java!!)
}

fun getCallbackService() : CallbackApiService {
    val retrofitClient = RetrofitClient.getClient()
    return retrofitClient!!.create(CallbackApiService::class.java!!)
}
