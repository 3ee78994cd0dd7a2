/*
 * Extends RetrofitServiceManager with an asynchronous request for an assistance URL, made through
 * a top-level service property; the result or failure reaches the caller's Callback.
 */
package fr.gartania.digital.dorvavia.webview_process

import fr.gartania.digital.dorvavia.model.assistance.AssistanceDigitaleImaUrlResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.AssistanceApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Callback

fun RetrofitServiceManager.getAssistanceDigitaleImaUrl(listener: Callback<AssistanceDigitaleImaUrlResponse>) {
    assistanceApiService.getAssistanceDigitaleImaUrl().enqueue(listener)
}

/**
 * Each read creates a new service proxy; !! throws if getClient() returns null.
 */
val assistanceApiService: AssistanceApiService
    get() = RetrofitClient.getClient()!!
        .create(AssistanceApiService::class.java)
