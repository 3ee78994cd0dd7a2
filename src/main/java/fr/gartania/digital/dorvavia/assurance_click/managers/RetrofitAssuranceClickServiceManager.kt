/*
 * Extension functions on RetrofitServiceManager that build request parameters for the planning
 * endpoints. Each one creates the Retrofit service from the shared client and hands the call to
 * enqueue with the caller's callback.
 */
@file:JvmName("RetrofitAssuranceClickServiceManager")

package fr.gartania.digital.dorvavia.assurance_click.managers

import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.Util
import retrofit2.Callback

fun RetrofitServiceManager.getPlanningForContract(
    annee: Int,
    risqueNumber: String? = null,
    contractNumber: String?=null,
    offre42: Boolean? = false,
    listener: Callback<ArrayList<ContractCalendar>>
) {
    val params: MutableMap<String, Any> = HashMap()
    params["annee"] = annee
    offre42?.let{
        params["offre42"] = it
    }
    // Risk and contract filters are sent only when offre42 is explicitly false; a null offre42
    // sends only the year.
    if (offre42 == false){
        risqueNumber?.let {
            // toLong throws NumberFormatException on a non-numeric string, before any request is
            // queued.
            params["nidecntris"] = it.toLong()
        }
        contractNumber?.let {
            params["nidecntasu"] = it.toLong()
        }
    }
    enqueue(getAssuranceClickRetrofitService().getPlanningForContract(params), listener)
}

fun RetrofitServiceManager.postActivation(planningId: Long, offre42: Boolean, calendarActivationFields: CalendarActivationFields, listener: Callback<ContractCalendar>) {
    val params: MutableMap<String, String> = HashMap()
    params["datedebut"] = Util.getFormattedDate(calendarActivationFields.dateDebut)
    params["cetaprdpln"] = calendarActivationFields.cetaprdpln
    enqueue(getAssuranceClickRetrofitService().postActivation(planningId, offre42, params), listener)
}

fun getAssuranceClickRetrofitService(): AssuranceClickRetrofitService {
    // A new service proxy is created on each call, and the !! throws if getClient returns null.
    return RetrofitClient.getClient()!!.create(AssuranceClickRetrofitService::class.java)
}
