/*
 * Extension functions on RetrofitServiceManager that build a call on AccidentApiService and pass
 * it to enqueue with the caller's Callback, so each request runs asynchronously and reports back
 * through that listener. Every function gets a new service from getAccidentService, which needs
 * RetrofitClient.getClient() to be non-null and otherwise throws a NullPointerException. A few
 * requests also send the number returned by NumSocUtils for the manager's context.
 * uploadDocumentsToGed first wraps up to two files as multipart parts and then picks the matching
 * endpoint overload.
 */
package fr.gartania.digital.dorvavia.accident_suivi.managers

import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat
import fr.gartania.digital.dorvavia.model.accident.AccidentCotisation
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleAndResponsability
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.model.accident.AccidentFicheSinistre
import fr.gartania.digital.dorvavia.model.accident.AccidentHiddenSinister
import fr.gartania.digital.dorvavia.model.accident.AccidentPrejudice
import fr.gartania.digital.dorvavia.model.timeline.TimelineMessage
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.NumSocUtils

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Callback

fun RetrofitServiceManager.getAccidentDetail(
  referenceEvent: String,
  listener: Callback<AccidentDetail>
) {
  enqueue(getAccidentService().getSinistreDetails(referenceEvent), listener)
}

fun RetrofitServiceManager.getAllSinistres(
  listener: Callback<ArrayList<Accident>>
) {
  enqueue(getAccidentService().getAllSinistres(), listener)
}

fun RetrofitServiceManager.getContractDetail(
  referenceEvent: String,
  listener: Callback<AccidentContrat>
) {
  // Contract, deductible and contribution requests also send the NumSocUtils value for the current
  // context, which the detail and document requests do not.
  enqueue(getAccidentService().getDetailsContratsSinistre(referenceEvent, NumSocUtils.getNumSoc(context)), listener)
}
fun RetrofitServiceManager.getDetailsDeductibleAccident(
  referenceEvent: String,
  listener: Callback<AccidentDeductibleAndResponsability>
) {
  enqueue(getAccidentService().getAccidentDeductible(referenceEvent, NumSocUtils.getNumSoc(context)), listener)
}

fun RetrofitServiceManager.getDetailsImpactCotisation(
  referenceEvent: String,
  listener: Callback<AccidentCotisation>
) {
  enqueue(getAccidentService().getAccidentCotisations(referenceEvent, NumSocUtils.getNumSoc(context)), listener)
}
fun RetrofitServiceManager.getDocumentsAccident(
  referenceEvent: String,
  listener: Callback<List<AccidentClickableDocument>>
) {
  enqueue(getAccidentService().getDocumentsSinister(referenceEvent), listener)
}

fun RetrofitServiceManager.getElementPrejudice(
  referenceEvent: String,
  listener: Callback<AccidentPrejudice>
) {
  enqueue(getAccidentService().getElementPrejudice(referenceEvent), listener)
}

/**
 * referenceSocietaire defaults to null and is passed through unchanged. Because listener comes
 * after a defaulted parameter, callers that leave the reference out must pass listener by name.
 */
fun RetrofitServiceManager.getFichesSinistres(
  referentEvent: String,
  referenceSocietaire: String? = null,
  listener: Callback<List<AccidentFicheSinistre>>
) {
  enqueue(getAccidentService().getFichesSinistres(referentEvent, referenceSocietaire), listener)
}

fun RetrofitServiceManager.getTimeLineMessagesForAccident(
  referenceEvent: String,
  listener: Callback<TimelineMessage>
) {
  enqueue(getAccidentService().getAllMessagesFromTimeLine(referenceEvent), listener)
}

fun RetrofitServiceManager.postDetailHiddenAccident(
  referenceEvent: String,
  listener: Callback<AccidentHiddenSinister>
) {
  enqueue(getAccidentService().postHiddenSinister(referenceEvent), listener)
}

fun RetrofitServiceManager.postTitrePersonnalise(
  referenceEvent: String,
  nom: String,
  listener: Callback<Void>
) {
  enqueue(getAccidentService().postTitrePersonnalise(referenceEvent, nom), listener)
}
/**
 * Each file becomes a form part named "fichier" that carries the file's own name as its filename.
 * If both files are null, body2 stays null, so the first branch runs and sends a null part.
 */
fun RetrofitServiceManager.uploadDocumentsToGed(
  fileOne: File? = null,
  mimetypeOne: String,
  fileTwo: File? = null,
  mimetypeTwo: String? = null,
  accidentReference: String,
  typeDocument: String? = null,
  codeGuichet: String? = null,
  listener: Callback<ResponseBody>
) {

  var body : MultipartBody.Part? = null
  var body2 : MultipartBody.Part? = null

  if (fileTwo != null) {
    // mimetypeTwo is required whenever fileTwo is set, because a null value throws at the !!
    // operator. toMediaTypeOrNull returns null for a string it cannot parse, and the part is then
    // built without a content type.
    val requestBody = RequestBody.create(mimetypeTwo!!.toMediaTypeOrNull(), fileTwo)
    body2 = MultipartBody.Part.createFormData("fichier", fileTwo.name, requestBody)
  }
  if (fileOne != null) {
    val requestBody = RequestBody.create(mimetypeOne.toMediaTypeOrNull(), fileOne)
    body = MultipartBody.Part.createFormData("fichier", fileOne.name, requestBody)
  }

  // The same two fixed header values go with every upload, whatever files or references are given.
  val headerMap = HashMap<String,String>()
  headerMap["maif-guichet"] = "07"
  headerMap["maif-canal"] = "01"
  // A single part is sent on its own with the document type; two parts are sent together
  if (body2 == null) {
    enqueue(getAccidentService().uploadAttachmentToGed(headerMap, body, accidentReference, typeDocument,codeGuichet), listener)
  } else if (body == null) {
    enqueue(getAccidentService().uploadAttachmentToGed(headerMap, body2, accidentReference, typeDocument,codeGuichet), listener)
  } else {
    // The two-part overload takes no typeDocument, so any document type the caller supplied is not
    // sent when both files are present.
    enqueue(getAccidentService().uploadAttachmentToGed(headerMap, body, body2, accidentReference, codeGuichet), listener)
  }
}

/**
 * A new service proxy is created from the shared client on every call.
 */
fun getAccidentService() : AccidentApiService {
  return RetrofitClient.getClient()!!
    .create(AccidentApiService::class.java)
}
