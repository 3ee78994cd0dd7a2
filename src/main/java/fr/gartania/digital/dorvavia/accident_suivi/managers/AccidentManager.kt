/*
 * Routes claim-screen requests through a RetrofitServiceManager built for each call from the given
 * Context, and adapts Retrofit's Callback to the screens' listener interfaces. With a null Context
 * the request is skipped entirely and no listener method runs. Most methods go through callback().
 * getElementPrejudice passes the caller's Callback straight through, and postTitrePersonnalise
 * checks only the status.
 */
package fr.gartania.digital.dorvavia.accident_suivi.managers

import android.content.Context
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat
import fr.gartania.digital.dorvavia.model.accident.AccidentContratCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentCotisation
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleAndResponsability
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentDocumentsListCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentFicheSinistre
import fr.gartania.digital.dorvavia.model.accident.AccidentHowItDoingCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentImpactCotisationInterface
import fr.gartania.digital.dorvavia.model.accident.AccidentPrejudice
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes the claim screens' requests to the RetrofitServiceManager wrappers and their answers
 * back to the screens' callbacks.
 */
object AccidentManager {

    /**
     * Success needs both a 2xx status and a non-null body. A 204 (no body) and a 500 both reach
     * onFailure, as Exception("HTTP 204") and Exception("HTTP 500"). Network and conversion errors
     * pass Retrofit's own Throwable.
     */
    private fun <T> callback(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (response.isSuccessful && body != null) onSuccess(body) else onFailure(Exception("HTTP " + response.code()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = onFailure(t)
    }

    /**
     * A new manager for each request; null when context is null, which makes every caller's ?.
     * call a no-op.
     */
    private fun manager(context: Context?) = context?.let { RetrofitServiceManager(it) }

    fun getDetailsDeductibleSinister(reference: String?, listener: AccidentDeductibleCallback, context: Context?) {
        // A null reference is sent as an empty string, so the request still goes out instead of
        // being skipped.
        manager(context)?.getDetailsDeductibleAccident(reference.orEmpty(),
            callback<AccidentDeductibleAndResponsability>(listener::onSuccesResponse, listener::onFailureResponse))
    }

    fun getImpactCotisationSinister(reference: String?, listener: AccidentImpactCotisationInterface, context: Context?) {
        manager(context)?.getDetailsImpactCotisation(reference.orEmpty(),
            callback<AccidentCotisation>(listener::onSuccesResponse, listener::onFailureResponse))
    }

    fun getFicheSinistre(reference: String?, listener: AccidentHowItDoingCallback, context: Context?) {
        manager(context)?.getFichesSinistres(reference.orEmpty(),
            listener = callback<List<AccidentFicheSinistre>>(listener::onSuccesResponse, listener::onFailureResponse))
    }

    fun getDetailsContratsForAccident(reference: String?, listener: AccidentContratCallback, context: Context?) {
        manager(context)?.getContractDetail(reference.orEmpty(),
            callback<AccidentContrat>(listener::onSuccesResponse, listener::onFailureResponse))
    }

    /**
     * Unlike the methods above, the reference must be non-null. onServiceFailure receives no
     * cause, so neither the Throwable nor the HTTP code reaches the listener.
     */
    fun getDocumentsListSinister(context: Context?, reference: String, listener: AccidentDocumentsListCallback) {
        manager(context)?.getDocumentsAccident(reference,
            callback<List<AccidentClickableDocument>>({ listener.onServiceResponse(it) }, { listener.onServiceFailure() }))
    }

    /**
     * The caller's Callback goes to Retrofit unchanged, so it must handle unsuccessful responses
     * and null bodies itself.
     */
    fun getElementPrejudice(context: Context?, reference: String, listener: Callback<AccidentPrejudice>) {
        manager(context)?.getElementPrejudice(reference, listener)
    }

    fun postTitrePersonnalise(context: Context?, reference: String, nom: String, listener: TitrePersonnaliseCallback) {
        // A Void response carries no body, so only isSuccessful decides. HTTP errors and network
        // failures both end in the same onFailureResponse, with no detail.
        manager(context)?.postTitrePersonnalise(reference, nom, object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) listener.onSuccessResponse() else listener.onFailureResponse()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) = listener.onFailureResponse()
        })
    }
}
