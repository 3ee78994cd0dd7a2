/*
 * Builds Retrofit calls for document requests and hands each one, with the caller's listener, to
 * the receiving RetrofitServiceManager's enqueue. Each extension gets a Call from a shared service
 * object, either CommonServiceFactory.commonService or attestationApiService, so the outcome
 * reaches the caller only through the Callback. Where a type argument matches no branch, nothing
 * is sent and the listener is never called.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.DocumentCommand
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import jalnelix.maif.com.models.maif_models.PochetteVehicule

import fr.gartania.digital.dorvavia.documents.attestations.repository.attestationApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

fun RetrofitServiceManager.postCommandDocumentAuto(body: DocumentCommand?, listener: Callback<ResponseBody>){
    val call:Call<ResponseBody> = CommonServiceFactory.commonService.postCommandDocumentAuto(body)
    this.enqueue(call,listener)
}

fun RetrofitServiceManager.postCommandDocumentDegat(body: DocumentCommand?, listener: Callback<ResponseBody>){
    val call:Call<ResponseBody> = CommonServiceFactory.commonService.postCommandDocumentDegat(body)
    this.enqueue(call,listener)
}

//Envoi "postCommandDocumentAuto" si typeDoc vaut 1, "postCommandDocumentDegat" si typeDoc vaut 2
fun RetrofitServiceManager.postCommandDocumentDegatOrAuto(typeDoc: Int,
                                                          body: DocumentCommand?,
                                                          listener: Callback<ResponseBody>){
    val commonService = CommonServiceFactory.commonService
    val call:Call<ResponseBody>? =
        when (typeDoc) {
            1 -> commonService.postCommandDocumentAuto(body)
            2 -> commonService.postCommandDocumentDegat(body)
            else ->null
        }
    // Any typeDoc other than 1 or 2, for example 3, leaves call null, so no request is sent and
    // listener receives no callback.
    if(call!=null){
        this.enqueue(call,listener)
    }
}

fun RetrofitServiceManager.postDemandeDuplicataCarteVerte( id: String, listener: Callback<ResponseBody>) {
    val call: Call<ResponseBody> =
        attestationApiService.postDemandeDuplicataCarteVerte(id)
    this.enqueue(call, listener)
}

/**
 * Only POCHETTE and POCHETTE_2ROUES send a request; any other codeTypeDocument returns without
 * enqueuing anything or calling listener.
 */
fun RetrofitServiceManager.postDemandePochetteVignetteAssurance(codeTypeDocument: MaifContractTypeDocument,
                                                                codeProduitReference: Int,
                                                                numeroRisqueContrat:String,
                                                                listener: Callback<ResponseBody>) {
    // Reads the same top-level attestationApiService as the import, through its fully qualified
    // name.
    val attestationApiService = fr.gartania.digital.dorvavia.documents.attestations.repository.attestationApiService
    // Declared without a value and assigned once per branch, which is why each branch enqueues on
    // its own instead of sharing one enqueue after the if.
    val call: Call<ResponseBody>
    if(codeTypeDocument == MaifContractTypeDocument.POCHETTE){
        // The car pouch sends both identifiers wrapped in a PochetteVehicule body, whereas the
        // two-wheeler branch passes them as separate arguments.
        call = attestationApiService.postDemandePochetteVehicule(
            PochetteVehicule(
                numeroRisqueContrat = numeroRisqueContrat,
                codeProduitReference = codeProduitReference
            )
        )
        this.enqueue(
            call,
            listener
        )
    }
    else if(codeTypeDocument == MaifContractTypeDocument.POCHETTE_2ROUES){
        call = attestationApiService.postDemandePochetteDeuxRoues(
            codeProduitReference = codeProduitReference,
            numeroRisqueContrat = numeroRisqueContrat
        )
        this.enqueue(
            call,
            listener
        )
    }
}
