package fr.gartania.digital.dorvavia.backmobile.timeline.apis

import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.FilEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineResponseEntity

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. Enum-typed path values go into the URL as their string
 * form, and a null header or query value is left out of the request.
 */
interface TimelineApi {
    /**
     * Suppression d&#x27;une étiquette d&#x27;une carte d&#x27;utilisateur
     *
     * @param userAgent  (optional)
     * @return [Call]<[Any]>
     */
    @DELETE("api/timeline/v1/timeline/cartes/{carteId}/etiquettes/{etiquette}")
    fun deleteApiTimelineV1TimelineCartesCarteIdEtiquettesEtiquette(@Path("carteId") carteId: kotlin.String, @Path("etiquette") etiquette: EtiquetteEntity, @Header("User-Agent") userAgent: kotlin.String? = null): Call<kotlin.Any>

    /**
     * Retourne la timeline du fil demandé
     *
     * @param limit  (optional, default to 10)
     * @param userAgent  (optional)
     * @return [Call]<[TimelineResponseEntity]>
     */
    @GET("api/timeline/v1/timeline/{filId}")
    fun getApiTimelineV1TimelineFilId(@Path("filId") filId: FilEntity, @Query("offset") offset: kotlin.Int, @Query("limit") limit: kotlin.Int? = 10, @Header("User-Agent") userAgent: kotlin.String? = null): Call<TimelineResponseEntity>

    /**
     * Application d&#x27;une étiquette à la carte d&#x27;un utilisateur
     *
     * @param userAgent  (optional)
     * @return [Call]<[Any]>
     */
    @PUT("api/timeline/v1/timeline/cartes/{carteId}/etiquettes/{etiquette}")
    fun putApiTimelineV1TimelineCartesCarteIdEtiquettesEtiquette(@Path("carteId") carteId: kotlin.String, @Path("etiquette") etiquette: EtiquetteEntity, @Header("User-Agent") userAgent: kotlin.String? = null): Call<kotlin.Any>

}
