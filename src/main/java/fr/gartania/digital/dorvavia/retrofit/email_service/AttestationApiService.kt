/*
 * Declares the Retrofit endpoints for listing, requesting and ordering attestations and documents.
 * A Retrofit instance turns this interface into a proxy whose methods each return a Call that does
 * nothing until execute or enqueue runs it. Paths that start with "/" resolve from the server root
 * and drop any path in the base URL; the others are appended to it. Generated documents come back
 * as a raw ResponseBody for the caller to read, while the three lists and the adapted-document
 * lookup are converted into model types.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import jalnelix.maif.com.models.maif_models.PochetteVehicule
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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AttestationApiService {

    /**
     * GET on this path lists attestations; getAttestationV2 posts a body to the same path.
     */
    @GET("attestation/api/v3/attestation/me")
    fun getAttestationsList(): Call<List<Attestation>>

    @GET("attestation/api/attestation/natures_deplacement")
    fun getNaturesDeplacementList(): Call<List<NaturesDeplacement>>

    @GET("attestation/api/attestation/pays")
    fun getPaysList(): Call<List<Pays>>

    /**
     * referenceSocietaire goes into the query string, e.g. ?referenceSocietaire=123, and the body
     * is serialized by the converter the Retrofit instance was built with.
     */
    @POST("/socle-api/iard/contrats_habitation/v1/attestations/location_saisonniere")
    fun getAttestationLocationSaisonniere(@Query("referenceSocietaire") referenceSocietaire: String, @Body attestationLocationSaisonniereRequestBody: AttestationLocationSaisonniereBody): Call<ResponseBody>

    @POST("/socle-api/iard/contrats_habitation/v1/attestations/scolaire")
    fun getAttestationScolaire(@Query("referenceSocietaire") referenceSocietaire: String, @Body attestationScolaireRequestBody: AttestationScolaireBody): Call<ResponseBody>

    /**
     * Takes the same body type as getAttestationScolaire but posts it to the vie_privee endpoint.
     */
    @POST("/socle-api/iard/contrats_habitation/v1/attestations/vie_privee")
    fun getAttestationCivile(@Query("referenceSocietaire") referenceSocietaire: String, @Body attestationCivileRequestBody: AttestationScolaireBody): Call<ResponseBody>

    @POST("/socle-api/iard/contrats_habitation/v1/attestations/chasse")
    fun getAttestationChasse(@Query("referenceSocietaire") referenceSocietaire: String, @Body attestationChasseRequestBody: AttestationChasseBody): Call<ResponseBody>

    /**
     * cleProduit fills the {cleProduit} path segment and is URL-encoded by Retrofit; this endpoint
     * and the next two share that form and the same base path.
     */
    @POST("/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/lieu_en_propriete")
    fun getAttestationLogementPropriete(@Path("cleProduit") cleProduit: String, @Body attestationLogementRequestBody: AttestationLogementBody): Call<ResponseBody>

    @POST("/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/rc_locative")
    fun getAttestationLogementLocative(@Path("cleProduit") cleProduit: String, @Body attestationLogementRequestBody: AttestationLogementBody): Call<ResponseBody>

    @POST("/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/cotisation")
    fun getAttestationCotisationLogement(@Path("cleProduit") cleProduit: String, @Body attestationCotisationLogementRequestBody: AttestationCotisationLogementBody): Call<ResponseBody>

    /**
     * Vehicle and boat attestations use one body type and differ only in path.
     */
    @POST("/socle-api/iard/contrats_vehicules/v2/attestations/{cleProduit}/attestations_vehicules")
    fun getAttestationAutoMoto(@Path("cleProduit") cleProduit: String, @Body bodyParams: AttestationAutoMotoEnfantConducteurBateauBody): Call<ResponseBody>

    @POST("/socle-api/iard/contrats_navigation/v2/attestations/{cleProduit}/navigation")
    fun getAttestationBateau(@Path("cleProduit") cleProduit: String, @Body bodyParams:AttestationAutoMotoEnfantConducteurBateauBody ): Call<ResponseBody>

    @POST("/socle-api/iard/souscripteurs/v2/attestations/assistance")
    fun getAttestationAssistance(@Query("referenceSocietaire") referenceSocietaire: String, @Body attestationAssistanceRequestBody: AttestationAssistanceVoyageBody): Call<ResponseBody>
    
    /**
     * Sends no body: the risk number in the path is all the request carries.
     */
    @POST("/commandedocument/api/duplicata_carte_verte/{numeroRisque}")
    fun postDemandeDuplicataCarteVerte(@Path("numeroRisque") numeroRisque: String): Call<ResponseBody>

    /**
     * Both values go into the query string; the Int is written in decimal, e.g.
     * codeProduitReference=12.
     */
    @POST("commandedocument/api/pochette_deux_roues/me")
    fun postDemandePochetteDeuxRoues(@Query("codeProduitReference") codeProduitReference: Int, @Query("numeroRisqueContrat") numeroRisqueContrat: String): Call<ResponseBody>

    @POST("commandedocument/api/pochette_vehicule/me")
    fun postDemandePochetteVehicule(@Body pochetteVehicule: PochetteVehicule): Call<ResponseBody>

    @GET("/commandedocument/api/documentation_adaptee/documents/{id}")
    fun getAttestationCommandeAdaptee(@Path("id") id: String): Call<AttestationCommandeAdaptee>

    /**
     * The fixed version=v2 query is part of the annotation, so every call carries it.
     */
    @POST("/commandedocument/api/documentation_adaptee/documents/commande?version=v2")
    fun postAttestationCommandeAdaptee(@Body attestationCommandeAdapteeRequestBody: AttestationCommandeAdapteeBody): Call<ResponseBody>

    /**
     * Despite the get prefix, this is sent as a POST with the body.
     */
    @POST("attestation/api/v3/attestation/me")
    fun getAttestationV2(@Body request: AttestationV2Body): Call<ResponseBody>
}
