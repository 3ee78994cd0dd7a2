/*
 * Declares the Retrofit endpoints that the claim-tracking screens use to read and act on a
 * member's claims, each keyed by an event reference placed in the path or the query. Each method
 * returns an unexecuted Call, so the caller chooses whether to run it synchronously or enqueue it,
 * and handles the response. The read endpoints cover the claim list, timeline messages, loss
 * elements, details, contracts, deductibles, premium impacts, claim sheets and stored documents.
 * The write endpoints hide or rename a claim, or upload one or two file parts to the document
 * store under a counter code.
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

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AccidentApiService {

    /**
     * Hides the claim with this reference and parses the server's reply into
     * AccidentHiddenSinister.
     */
    @POST("/infosinistre/api/sinistres/{referenceEvenement}/cacher")
    fun postHiddenSinister(@Path("referenceEvenement") referenceEvent : String?): Call<AccidentHiddenSinister>

    /**
     * Sends the custom title as a form field named nom. Call<Void> means only the response status
     * matters.
     */
    @FormUrlEncoded
    @POST("/infosinistre/api/sinistres/{referenceEvenement}/renommer")
    fun postTitrePersonnalise(@Path("referenceEvenement") referenceEvent : String?, @Field("nom") nom : String? ): Call<Void>

    /**
     * The personnalise=true flag is fixed in the URL, so every call asks for the customised list
     * of the current member's claims.
     */
    @GET("/infosinistre/api/sinistres/me?personnalise=true")
    fun getAllSinistres(): Call<ArrayList<Accident>>

    /**
     * Unlike the other claim endpoints, this one passes the reference as a query parameter rather
     * than in the path.
     */
    @GET("/socle-api/iard/sinistres_timelines/notifications/me?")
    fun getAllMessagesFromTimeLine(@Query("referenceEvenement") referenceEvent: String?) : Call<TimelineMessage>

    @GET("/infosinistre/api/sinistres/{referenceEvenement}/element_prejudice/me")
    fun getElementPrejudice(@Path("referenceEvenement") referenceEvent : String?): Call<AccidentPrejudice>

    @GET("/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details")
    fun getSinistreDetails(@Path("referenceEvenement") referenceEvent: String?) : Call<AccidentDetail>

    /**
     * referenceSocietaire goes in the query string beside the path reference. The deductible,
     * premium-impact and claim-sheet endpoints below take the same pair.
     */
    @GET("/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/contrats")
    fun getDetailsContratsSinistre(@Path("referenceEvenement") referenceEvent: String?,
                                   @Query("referenceSocietaire") referenceSoc:String?) : Call<AccidentContrat>

    @GET("/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/franchisesSupportees")
    fun getAccidentDeductible(@Path("referenceEvenement") referenceEvent: String?,
                        @Query("referenceSocietaire") referenceSoc:String?) : Call<AccidentDeductibleAndResponsability>

    @GET("/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/impactsCotisations")
    fun getAccidentCotisations(@Path("referenceEvenement") referenceEvent: String?,
                               @Query("referenceSocietaire") referenceSoc:String?) : Call<AccidentCotisation>

    @GET("/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/fichesSinistres")
    fun getFichesSinistres(@Path("referenceEvenement") referenceEvent: String?,
                           @Query("referenceSocietaire") referenceSocietaire:String?): Call<List<AccidentFicheSinistre>>

    /**
     * Channel, origin and a page size of 100 are fixed in the URL, so one call returns at most 100
     * documents.
     */
    @GET("/socle-api/ged/documents/referenceEvenement/{referenceEvenement}/me?canal=INTERNET&origine=ENTRANT&size=100")
    fun getDocumentsSinister(@Path("referenceEvenement") referenceEvent: String?): Call<List<AccidentClickableDocument>>


    /**
     * Uploads a single file, and the caller supplies the document type. fileOne defaults to null,
     * and the headers map is added to the request.
     */
    @Multipart
    @POST("/socle-api/ged/documents/document/me?agendaString=true")
    fun uploadAttachmentToGed(@HeaderMap headers : HashMap<String, String>?,
                                @Part fileOne: MultipartBody.Part? =null,
                               @Query("referenceEvenement") referenceEvent : String,
                              @Query("typeDocument") typeDocument : String?,
                              @Query("codeGuichet") codeGuichet : String?) : Call<ResponseBody>

    /**
     * Two-file overload for the BEV document type, with channel and origin fixed in the URL
     * instead of passed by the caller.
     */
    @Multipart
    @POST("/socle-api/ged/documents/document/me?canal=INTERNET&origine=ENTRANT&agendaString=true&typeDocument=BEV")
    fun uploadAttachmentToGed(@HeaderMap headers : HashMap<String, String>?,
                                @Part fileOne: MultipartBody.Part?,
                              @Part fileTwo: MultipartBody.Part?,
                                @Query("referenceEvenement") referenceEvent : String,
                              @Query("codeGuichet") codeGuichet : String?) : Call<ResponseBody>

}
