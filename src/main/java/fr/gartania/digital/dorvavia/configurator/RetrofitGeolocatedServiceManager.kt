/*
 * Extension functions on RetrofitServiceManager that start asynchronous HTTP requests for
 * delegations, places, repairers and geolocated assistance calls, each returning its result only
 * through a caller-supplied Retrofit Callback. Delegation and place requests use services from
 * CommonServiceFactory, while repairer and geosecurisation requests build a BackMobileClient on
 * every call from the manager's context and the environment's back-mobile base URL. Some functions
 * enqueue the Retrofit Call directly and others pass the call and callback to the manager's own
 * enqueue. The functions keep no state between calls and return immediately.
 */
@file:JvmName("RetrofitGeolocatedServiceManager")

package fr.gartania.digital.dorvavia.configurator

import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient
import fr.gartania.digital.dorvavia.backmobile.assistance.apis.AssistanceApi
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeosecurisationsV1GeosecurisationRequestBodyEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeosecurisationsV1GeosecurisationResponseEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.CommonsCoordonneesGpsEntity
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.apis.AuxiliaireApi
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity
import fr.gartania.digital.dorvavia.maps.Delegation
import fr.gartania.digital.dorvavia.model.FindDelegationResponse
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import retrofit2.Callback

/**
 * Every numeric argument is sent as text, so latitude 48.5 goes out as "48.5".
 */
fun RetrofitServiceManager.getDelegations(
    latitude: Double,
    longitude: Double,
    start: Int,
    rayon: Int,
    pagination: Int,
    listener: Callback<FindDelegationResponse>
) {
    // This uses the token-less service, unlike the other lookups in these functions.
    CommonServiceFactory.commonAppServiceWithoutToken()
        .getDelegations(
            latitude.toString(),
            longitude.toString(),
            start.toString(),
            rayon.toString(),
            pagination.toString()
        ).enqueue(listener)
}

fun RetrofitServiceManager.getMyDelegation(
    codeDelegation: String?,
    listener: Callback<Delegation>
) {
    // The call goes through the manager's enqueue helper rather than Call.enqueue, as it does for
    // the repairer and phone-call requests.
    enqueue(CommonServiceFactory.getCommonService().getMyDelegation(codeDelegation), listener)
}

/**
 * When the caller omits size, 50 places are requested.
 */
fun RetrofitServiceManager.getPlaces(
    codePostal: String?,
    size: Int = 50,
    listener: Callback<List<MaifPlace>>
) {
    CommonServiceFactory.getCommonService().getPlaces(codePostal, size).enqueue(listener)
}

/**
 * A domain code such as "12" is looked up as the constant "_12". valueOf throws
 * IllegalArgumentException for a code with no matching constant, and null or empty input sends
 * null.
 */
fun RetrofitServiceManager.getRepairers(
    latitude: Double,
    longitude: Double,
    text: String?,
    codeDomaineIntervention: String?,
    rayon: Int?,
    pagination: Int?,
    callback: Callback<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity>
) {
    // Enum constants are named with a leading underscore before the code
    val codeDomaineInterventionTemp =
        if (codeDomaineIntervention.isNullOrEmpty()) null
        else AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity.valueOf("_$codeDomaineIntervention")
    // Note the mapping: pagination is sent as taille and rayon as rayonRecherche.
    enqueue(
        BackMobileClient.getApiClient(
            context,
            MaifEnvironment.getInstance().baseURLBackMobile()
        ).createService(AuxiliaireApi::class.java).getApiAuxiliaireReparateursV1(
            lat = latitude,
            lon = longitude,
            nom = text,
            codeDomaineIntervention = codeDomaineInterventionTemp,
            taille = pagination,
            rayonRecherche = rayon
        ),
        callback
    )
}

fun RetrofitServiceManager.postGeolocatedPhoneCall(
    phoneNumber: String,
    latitude: Double,
    longitude: Double,
    callback: Callback<AssistanceGeosecurisationsV1GeosecurisationResponseEntity>
) {
    // The coordinates are wrapped in a GPS entity, which goes first in the body, with the phone
    // number second.
    val geosecurisationRequestBody = AssistanceGeosecurisationsV1GeosecurisationRequestBodyEntity(
        CommonsCoordonneesGpsEntity(
            latitude = latitude,
            longitude = longitude,
        ),
        phoneNumber
    )
    // The request body is passed by its parameter name to the generated assistance API.
    enqueue(
        BackMobileClient.getApiClient(
            context,
            MaifEnvironment.getInstance().baseURLBackMobile()
        ).createService(AssistanceApi::class.java).postApiAssistanceGeosecurisationsV1Appel(
            assistanceGeosecurisationsV1GeosecurisationRequestBodyEntity = geosecurisationRequestBody
        ),
        callback
    )
}
