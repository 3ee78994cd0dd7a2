package fr.gartania.digital.dorvavia.backmobile.lien.apis

import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlRequestEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlResponseEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.UrlRequestEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.UrlResponseEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL, which ApiClient always
 * ends with "/". These methods only build a Call; nothing is sent until it is executed or
 * enqueued. A null userAgent leaves the User-Agent header out of the request.
 */
interface LienApi {
    /**
     * Construire l&#x27;url à partir d&#x27;un id de url-template
     * @param id
     * @param buildUrlRequestEntity Données nécessaires à la construction de l&#x27;url, les clefs sont les clefs définies dans le template.
     * @param userAgent  (optional)
     * @return [Call]<[BuildUrlResponseEntity]>
     */
    @POST("api/lien/url-templates/v1/{id}/build-url")
    fun postApiLienUrlTemplatesV1IdBuildUrl(@Path("id") id: kotlin.String, @Body buildUrlRequestEntity: BuildUrlRequestEntity, @Header("User-Agent") userAgent: kotlin.String? = null): Call<BuildUrlResponseEntity>

    /**
     * Redirection vérifiée
     * Cet endpoint permet de créer une url permettant d&#x27;effectuer une redirection vers une autre url.
     * @param urlRequestEntity Données nécessaires à la construction de l&#x27;url.
     * @param userAgent  (optional)
     * @return [Call]<[UrlResponseEntity]>
     */
    @POST("api/lien/urls/v1")
    fun postApiLienUrlsV1(@Body urlRequestEntity: UrlRequestEntity, @Header("User-Agent") userAgent: kotlin.String? = null): Call<UrlResponseEntity>

}
