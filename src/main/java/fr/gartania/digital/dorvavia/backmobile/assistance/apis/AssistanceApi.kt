/*
 * Declares the Retrofit endpoints of the assistance back end: listing geolocations, fetching one
 * by identifier and posting a geosecured call. Each method only builds a Call; nothing is sent
 * until the caller executes or enqueues it. The JSON responses are decoded into the matching
 * entity types by the converters of the Retrofit instance that creates the service.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.apis

import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1GeolocalisationsResponseEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeosecurisationsV1GeosecurisationRequestBodyEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeosecurisationsV1GeosecurisationResponseEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The paths have no leading slash, so they resolve under the base URL's own path. User-Agent
 * defaults to null, and Retrofit leaves out a header whose value is null. idGeolocalisation is put
 * into its path segment URL-encoded, since the annotation does not set encoded. The POST body is
 * serialized by the configured converter.
 */
interface AssistanceApi {
      /**
       * Obtenir les géolocalisations
       *
       * @param userAgent  (optional)
       * @return [Call]<[AssistanceGeolocalisationsV1GeolocalisationsResponseEntity]>
       */
      @GET("api/assistance/geolocalisations/v1")
      fun getApiAssistanceGeolocalisationsV1(
          @Header("User-Agent") userAgent: kotlin.String? = null
      ): Call<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>

      /**
       * Obtenir le détail d&#x27;une géolocalisation
       * Permet d&#x27;obtenir le détail d&#x27;une géolocalisation identifié par son identifiant
       *
       * @param idGeolocalisation 
       * @param userAgent  (optional)
       * @return [Call]<[AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity]>
       */
      @GET("api/assistance/geolocalisations/v1/{idGeolocalisation}")
      fun getApiAssistanceGeolocalisationsV1IdGeolocalisation(
        @Path("idGeolocalisation") idGeolocalisation: kotlin.String, 
          @Header("User-Agent") userAgent: kotlin.String? = null
      ): Call<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>

      /**
       * Geosécuriser un appel
       *
       * @param assistanceGeosecurisationsV1GeosecurisationRequestBodyEntity 
       * @param userAgent  (optional)
       * @return [Call]<[AssistanceGeosecurisationsV1GeosecurisationResponseEntity]>
       */
      @POST("api/assistance/geosecurisations/v1/appel")
      fun postApiAssistanceGeosecurisationsV1Appel(
        @Body assistanceGeosecurisationsV1GeosecurisationRequestBodyEntity: AssistanceGeosecurisationsV1GeosecurisationRequestBodyEntity, 
          @Header("User-Agent") userAgent: kotlin.String? = null
      ): Call<AssistanceGeosecurisationsV1GeosecurisationResponseEntity>

}
