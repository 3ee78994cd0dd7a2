/*
 * Extension functions on RetrofitServiceManager that take the consent GET and PUT calls from
 * CommonServiceFactory.commonService and hand each one to the manager's enqueue with the caller's
 * listener.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.repository

import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.PersonConstementResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

fun RetrofitServiceManager.getConsentementSettings(listener : Callback<PersonConstementResponse>) {
    val personConsentement = CommonServiceFactory.commonService.getPersonConsentement()
    enqueue(personConsentement, listener)
}
/**
 * The PUT sends the whole PersonConstementResponse as its body, and its listener gets the raw
 * ResponseBody rather than a parsed model.
 */
fun RetrofitServiceManager.putConsentementSettings(
    body: PersonConstementResponse,
    listener: Callback<ResponseBody>
) {
    val call = CommonServiceFactory.commonService.putPersonConsentement(body)
    enqueue(call, listener)
}
