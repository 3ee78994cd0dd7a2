/*
 * Exposes the attestation endpoints as extension functions on RetrofitServiceManager. Each
 * function builds a Retrofit Call from a service proxy and hands it, with the caller's Callback,
 * to the manager's enqueue. The proxy comes from a top-level property whose getter builds it anew
 * from RetrofitClient on every read. Endpoints that need a key either take a productKey from the
 * caller or read one through NumSocUtils from the manager's context. The fetch-by-id and document
 * functions return the enqueued Call, while the three list fetches return nothing.
 */
package fr.gartania.digital.dorvavia.documents.attestations.repository

import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.NaturesDeplacement
import fr.gartania.digital.dorvavia.model.attestation.Pays
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AttestationCommandeAdapteeBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAssistanceVoyageBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAutoMotoEnfantConducteurBateauBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationChasseBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationCotisationLogementBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLocationSaisonniereBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLogementBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationScolaireBody
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.AttestationV2Body
import fr.gartania.digital.dorvavia.retrofit.email_service.AttestationApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

/**
 * Computed getter with no backing field: every read calls getClient and create again, so each
 * extension function call works with a freshly created proxy.
 */
val attestationApiService: AttestationApiService
    get() {
        // The !! throws NullPointerException when getClient returns null, before any Call is built
        // or the listener can be reached.
        val retrofit = RetrofitClient.getClient()!!
        return retrofit.create(AttestationApiService::class.java)
    }

/**
 * The three list fetches return Unit, so the caller gets no Call handle and sees results only
 * through the listener.
 */
fun RetrofitServiceManager.getAttestationsList(listener: Callback<List<Attestation>>) {
    enqueue(attestationApiService.getAttestationsList(), listener)
}

fun RetrofitServiceManager.getNaturesDeplacementList(listener: Callback<List<NaturesDeplacement>>) {
    enqueue(attestationApiService.getNaturesDeplacementList(), listener)
}

fun RetrofitServiceManager.getPaysList(listener: Callback<List<Pays>>) {
    enqueue(attestationApiService.getPaysList(), listener)
}

/**
 * Returns the same Call instance that was passed to enqueue, so the caller can hold on to it, for
 * example to cancel it through Retrofit's Call API. The id is forwarded unchanged.
 */
fun RetrofitServiceManager.getAttestationCommandeAdaptee (id: String, listener: Callback<AttestationCommandeAdaptee>): Call<AttestationCommandeAdaptee> {
    val attestationCommandeAdaptee = attestationApiService.getAttestationCommandeAdaptee(id)
    enqueue(attestationCommandeAdaptee, listener)
    return attestationCommandeAdaptee
}

/**
 * Uses the key supplied by the caller. It shares its body type with getAttestationBateau, and only
 * the service method differs.
 */
fun RetrofitServiceManager.getAttestationAutoMoto(productKey: String, body: AttestationAutoMotoEnfantConducteurBateauBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationAutoMoto(productKey, body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationAssistance(body: AttestationAssistanceVoyageBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    // The key is read from the manager's context through NumSocUtils at call time rather than
    // passed in. Chasse, Civile, LocationSaisonniere and Scolaire follow the same pattern.
    val attestation = attestationApiService.getAttestationAssistance(NumSocUtils.getNumSoc(context), body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationBateau(productKey: String, body: AttestationAutoMotoEnfantConducteurBateauBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationBateau(productKey, body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationChasse(body: AttestationChasseBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationChasse(NumSocUtils.getNumSoc(context), body)
    enqueue(attestation, listener)
    return attestation
}

/**
 * Takes the same AttestationScolaireBody type as getAttestationScolaire, so one body builder
 * serves both endpoints.
 */
fun RetrofitServiceManager.getAttestationCivile(body: AttestationScolaireBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationCivile(NumSocUtils.getNumSoc(context), body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationCotisationLogement(productKey: String, body: AttestationCotisationLogementBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationCotisationLogement(productKey, body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationLocationSaisonniere(body: AttestationLocationSaisonniereBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationLocationSaisonniere(NumSocUtils.getNumSoc(context), body)
    enqueue(attestation, listener)
    return attestation
}

/**
 * Locative and propriete both take a caller key and an AttestationLogementBody; only the service
 * method they call differs.
 */
fun RetrofitServiceManager.getAttestationLogementLocative(productKey: String, body: AttestationLogementBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationLogementLocative(productKey, body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationLogementPropriete(productKey: String, body: AttestationLogementBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationLogementPropriete(productKey, body)
    enqueue(attestation, listener)
    return attestation
}

fun RetrofitServiceManager.getAttestationScolaire(body: AttestationScolaireBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationScolaire(NumSocUtils.getNumSoc(context), body)
    enqueue(attestation, listener)
    return attestation
}

/**
 * Passes only the body, with neither a caller key nor the context's number. getAttestationV2 does
 * the same.
 */
fun RetrofitServiceManager.postAttestationCommandeAdaptee(body: AttestationCommandeAdapteeBody, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.postAttestationCommandeAdaptee(body)
    enqueue(attestation, listener)
    return attestation
}

/**
 * Like the other document calls, the listener receives a raw okhttp3 ResponseBody, so reading and
 * parsing the content is left to the callback.
 */
fun RetrofitServiceManager.getAttestationV2(body: AttestationV2Body, listener: Callback<ResponseBody>): Call<ResponseBody> {
    val attestation = attestationApiService.getAttestationV2(body)
    enqueue(attestation, listener)
    return attestation
}
