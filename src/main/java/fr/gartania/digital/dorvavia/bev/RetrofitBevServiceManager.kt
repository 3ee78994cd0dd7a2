/*
 * Extension functions on RetrofitServiceManager send claim data, task creation, refunds and emails
 * over HTTP. Each builds a Retrofit call from one of three service interfaces and hands it, with
 * the caller's listener, to the manager's enqueue. The outcome reaches the caller only through
 * that Callback. getBevService and getEmailSendService build their proxies from the shared
 * RetrofitClient, while contract coverage goes through CommonServiceFactory. The file annotation
 * makes Java callers see these top-level functions on a class named RetrofitBevServiceManager
 * instead of the default RetrofitBevServiceManagerKt.
 */
@file:JvmName("RetrofitBevServiceManager")

package fr.gartania.digital.dorvavia.bev

import jalnelix.maif.com.models.maif_models.MaifContract

import fr.gartania.digital.dorvavia.bev.models.Invoice
import fr.gartania.digital.dorvavia.bev.models.NotSupportedRefEvent
import fr.gartania.digital.dorvavia.model.ActivityTache
import fr.gartania.digital.dorvavia.model.ControlDamageSupportResponse
import fr.gartania.digital.dorvavia.model.NotSupportedDamage
import fr.gartania.digital.dorvavia.model.SinistreEvent
import fr.gartania.digital.dorvavia.model.SinistreInfo
import fr.gartania.digital.dorvavia.model.SinistreInfoCreate
import fr.gartania.digital.dorvavia.model.SinistreReglementResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.BevApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.EmailSendService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.EmailSinistrePartenaire
import fr.gartania.digital.dorvavia.utils.EmailSinistreRappel
import fr.gartania.digital.dorvavia.utils.EmailSinistreReglement

import okhttp3.ResponseBody

import retrofit2.Callback

fun RetrofitServiceManager.sendAccidentSupportedDamage(siniste : SinistreInfo, listener: Callback<ControlDamageSupportResponse>) {

    // getBevService creates a fresh proxy here, so a null client fails with an exception before
    // anything is queued or the listener is called.
    val call = getBevService().sendAccidentDamagedSupported(siniste)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendAccidentNotSupportedDamage(siniste : NotSupportedDamage, listener: Callback<NotSupportedRefEvent>) {

    val call = getBevService().sendAccidentDamagedNotSupported(siniste)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendAccidentCreateEvent(siniste : SinistreInfoCreate, listener: Callback<SinistreEvent>) {

    val call = getBevService().sendAccidentCreateEvent(siniste)
    enqueue(call, listener)
}

fun RetrofitServiceManager.getAllMaifContractsCouverture(identifiant:String,listener: Callback<MaifContract>) {

    // Unlike the other requests, this one uses the service from CommonServiceFactory rather than a
    // proxy created from RetrofitClient.
    val call = CommonServiceFactory.getCommonService().getAllMaifContractCouverture(identifiant)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendAccidentCreateTache(tache : ActivityTache, listener: Callback<String>) {

    val call = getBevService().sendAccidentCreateTache(tache)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendAccidentInvoiceRefund(eventId : String, siniste : Invoice, listener: Callback<SinistreReglementResponse>) {

    // The event id goes to the service method as its own argument, separate from the Invoice body.
    val call = getBevService().sendAccidentInvoiceRefund(eventId,siniste)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendRappelEmail(email: EmailSinistreRappel, listener: Callback<ResponseBody>) {

    val call = getEmailSendService().sendEmailRappel(email)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendReglementEmail(email: EmailSinistreReglement, listener: Callback<ResponseBody>) {
    val call = getEmailSendService().sendEmailReglement(email)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendPartenaireEmail(email: EmailSinistrePartenaire, listener: Callback<ResponseBody>) {
    val call = getEmailSendService().sendEmailPartenaire(email)
    enqueue(call, listener)
}

fun RetrofitServiceManager.sendNoReparedEmail(email: EmailSinistreRappel, listener: Callback<ResponseBody>) {
    // This takes the same EmailSinistreRappel body as sendRappelEmail, but calls a different
    // EmailSendService method.
    val call = getEmailSendService().sendEmailNoRepared(email)
    enqueue(call, listener)
}

fun getBevService(): BevApiService {
   // Every call builds a new proxy from the shared client, and the !! throws NullPointerException
   // if getClient() returns null.
   return RetrofitClient.getClient()!!.create(BevApiService::class.java)
}

fun getEmailSendService(): EmailSendService {
    return RetrofitClient.getClient()!!.create(EmailSendService::class.java)
}
