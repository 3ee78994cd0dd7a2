package fr.gartania.digital.dorvavia.backmobile.ihm.apis

import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseEntity

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Each method returns an unexecuted Retrofit Call. The path argument is substituted into the URL,
 * and a null User-Agent leaves that header out, since Retrofit skips null header values.
 */
interface IhmApi {
    /**
     * Récupération de la configuration de vue IHM (v1)
     *
     * @return [Call]<[IhmVueV1ConfigurationVueResponseEntity]>
     */
    @GET("api/ihm/vue/configuration/v1/{id}")
    fun getApiIhmVueConfigurationV1Id(@Path("id") id: kotlin.String, @Header("User-Agent") userAgent: kotlin.String? = null): Call<IhmVueV1ConfigurationVueResponseEntity>

    /**
     * Récupération de la configuration de vue IHM (v2)
     *
     * @return [Call]<[IhmVueV2ConfigurationVueResponseEntity]>
     */
    @GET("api/ihm/vue/configuration/v2/{id}")
    fun getApiIhmVueConfigurationV2Id(@Path("id") id: kotlin.String, @Header("User-Agent") userAgent: kotlin.String? = null): Call<IhmVueV2ConfigurationVueResponseEntity>

    /**
     * Récupération des contrats de vue IHM d'un produit
     *
     * @param cleProduit clé du produit
     * @return [Call]<[IhmVueV2ContratVueResponseEntity]>
     */
    @GET("api/ihm/vue/contrat/v1/{cleProduit}")
    fun getApiIhmVueContratV1CleProduit(@Path("cleProduit") cleProduit: kotlin.String, @Header("User-Agent") userAgent: kotlin.String? = null): Call<IhmVueV2ContratVueResponseEntity>

}
