/*
 * Forwards certificate requests to extension functions of RetrofitServiceManager, with one method
 * per certificate kind plus three lookup lists. Every method builds a new manager from the stored
 * context, passes its arguments through unchanged and returns nothing. The result or failure
 * arrives later through the supplied Retrofit Callback. The context is the only shared state, so
 * the methods may be called in any order.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new

import android.content.Context
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationAssistance
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationAutoMoto
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationBateau
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationChasse
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationCivile
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationCotisationLogement
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationLocationSaisonniere
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationLogementLocative
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationLogementPropriete
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationScolaire
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationsList
import fr.gartania.digital.dorvavia.documents.attestations.repository.getNaturesDeplacementList
import fr.gartania.digital.dorvavia.documents.attestations.repository.getPaysList
import fr.gartania.digital.dorvavia.documents.attestations.repository.postAttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.NaturesDeplacement
import fr.gartania.digital.dorvavia.model.attestation.Pays
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AttestationCommandeAdapteeBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAssistanceVoyageBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAutoMotoEnfantConducteurBateauBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationChasseBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationCotisationLogementBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLocationSaisonniereBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLogementBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationScolaireBody
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Callback

/**
 * The context is the only field. It is handed to each new RetrofitServiceManager, and nothing else
 * is kept between calls, so one request never depends on another's state.
 */
class CertificateRepository @Inject constructor(val context: Context) {

    /**
     * Results arrive in the callback as a parsed list of Attestation, not as a return value.
     */
    fun getListCertificate(callback: Callback<List<Attestation>>) {
        RetrofitServiceManager(context).getAttestationsList(callback)
    }

    /**
     * Works like the certificate list, but the callback receives a list of Pays entries.
     */
    fun getCountryList(callback: Callback<List<Pays>>){
        RetrofitServiceManager(context).getPaysList(callback)
    }

    /**
     * The product key is passed beside the body, unchanged. Vehicle and boat requests share this
     * body type but reach different manager functions.
     */
    fun getCertificateVehicle(
        productKey: String,
        body: AttestationAutoMotoEnfantConducteurBateauBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationAutoMoto(productKey, body, callback)
    }

    /**
     * Needs no product key, only the travel assistance body. The certificate comes back as a raw
     * ResponseBody for the caller to read.
     */
    fun getCertificateAssistance(
        body: AttestationAssistanceVoyageBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationAssistance(body, callback)
    }

    fun getCertificateBoat(
        productKey: String,
        body: AttestationAutoMotoEnfantConducteurBateauBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationBateau(productKey, body, callback)
    }

    /**
     * Takes the same AttestationScolaireBody as the school request; only the manager function it
     * calls differs.
     */
    fun getCertificateCivil(
        body: AttestationScolaireBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationCivile(body, callback)
    }

    /**
     * Despite its get prefix, this method forwards the adapted-order body to the post-named
     * manager function.
     */
    fun getCertificateCommandeAdaptee(
        body: AttestationCommandeAdapteeBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).postAttestationCommandeAdaptee(body, callback)
    }

    fun getCertificateHunt(
        body: AttestationChasseBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationChasse(body, callback)
    }

    fun getCertificateSchool(
        body: AttestationScolaireBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationScolaire(body, callback)
    }

    /**
     * Forwards the product key and the housing contribution body to the contribution call.
     */
    fun getCertificateSubcription(
        productKey: String,
        body: AttestationCotisationLogementBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationCotisationLogement(productKey, body, callback)
    }

    /**
     * typeAttestation is compared with ==, an exact and case-sensitive string match.
     * "attestations_lieux_en_propriete" routes to the ownership call. Any other value, including a
     * differently cased or empty one, routes to the rental call, so an unknown type never fails
     * here.
     */
    fun getCertificateHousing(
        productKey: String,
        typeAttestation: String,
        body: AttestationLogementBody,
        callback: Callback<ResponseBody>
    ){
        if (typeAttestation == "attestations_lieux_en_propriete"){
            RetrofitServiceManager(context).getAttestationLogementPropriete(productKey, body, callback)
        } else {
            RetrofitServiceManager(context).getAttestationLogementLocative(productKey, body, callback)
        }
    }

    /**
     * Seasonal rental takes only its body, and the callback again receives the raw response.
     */
    fun getCertificateSeasonalRental(
        body: AttestationLocationSaisonniereBody,
        callback: Callback<ResponseBody>
    ){
        RetrofitServiceManager(context).getAttestationLocationSaisonniere(body, callback)
    }
        
    /**
     * Travel types come back as a parsed NaturesDeplacement list, like the country and certificate
     * lists.
     */
    fun getTravelTypeList(callback: Callback<List<NaturesDeplacement>>){
        RetrofitServiceManager(context).getNaturesDeplacementList(callback)
    }
}
