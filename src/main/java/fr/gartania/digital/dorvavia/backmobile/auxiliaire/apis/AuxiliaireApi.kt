package fr.gartania.digital.dorvavia.backmobile.auxiliaire.apis

import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Relative paths resolve against ApiClient's base URL. A null query parameter is left out of the
 * request.
 */
interface AuxiliaireApi {
      /**
       * Rechercher les réparateurs autour d'une position
       *
       * @param lat latitude WGS84
       * @param lon longitude WGS84
       * @param nom  (optional)
       * @param codeDomaineIntervention  (optional)
       * @param taille number of results (optional)
       * @param rayonRecherche search radius (optional)
       * @param userAgent  (optional)
       * @return [Call]<[AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity]>
       */
      @GET("api/auxiliaire/reparateurs/v1")
      fun getApiAuxiliaireReparateursV1(
          @Query("lat") lat: kotlin.Double,
          @Query("lon") lon: kotlin.Double,
          @Query("nom") nom: kotlin.String? = null,
          @Query("codeDomaineIntervention") codeDomaineIntervention: AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity? = null,
          @Query("taille") taille: kotlin.Int? = null,
          @Query("rayonRecherche") rayonRecherche: kotlin.Int? = null,
          @Header("User-Agent") userAgent: kotlin.String? = null
      ): Call<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity>

}
