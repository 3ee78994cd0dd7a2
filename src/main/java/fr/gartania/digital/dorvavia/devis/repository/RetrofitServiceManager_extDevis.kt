/*
 * Adds devis requests to RetrofitServiceManager: fetching and deleting devis through
 * DevisApiService, and asking the back-mobile link API to build a URL from a template code. Each
 * URL helper turns its inputs into a list of name and value variables and hands it to
 * postApiLienUrlTemplatesV1IdBuildUrl, which appends the user's tracking consent and the Android
 * version before sending. Every request is queued through enqueue, so results arrive only through
 * the given Callback.
 */
package fr.gartania.digital.dorvavia.devis.repository

import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient
import fr.gartania.digital.dorvavia.backmobile.lien.apis.LienApi
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlRequestEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlResponseEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.VariableValueEntity
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.retrofit.email_service.DevisApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Util
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getDevisList(listener: Callback<List<Devis>>) {

    val call = getDevisApiService().devisList

    // Send request
    enqueue(call, listener)
}

/**
 * Sends one variable, numeroIdentifiantCvt set to cvtId, plus the two appended by the shared
 * builder.
 */
fun RetrofitServiceManager.getDynamicUrlsForDevis(
    code: String,
    cvtId: String,
    callback: Callback<BuildUrlResponseEntity>
) {
    postApiLienUrlTemplatesV1IdBuildUrl(
        code,
            arrayListOf<VariableValueEntity>(VariableValueEntity("numeroIdentifiantCvt", cvtId)),
            callback)
}
fun RetrofitServiceManager.getDynamicUrlForDevisSante(
    code: String,
    idDevis: String,
    callback: Callback<BuildUrlResponseEntity>
) {
    postApiLienUrlTemplatesV1IdBuildUrl(
        code,
            arrayListOf<VariableValueEntity>(VariableValueEntity("idDevis", idDevis)),
            callback)
}

/**
 * Builds the same request as getDynamicUrlForDevisSante, with a single idDevis variable.
 */
fun RetrofitServiceManager.getDynamicUrlsWithIdDevis(
    code: String,
    idDevis: String,
    callback: Callback<BuildUrlResponseEntity>
) {
    postApiLienUrlTemplatesV1IdBuildUrl(
        code,
            arrayListOf<VariableValueEntity>(VariableValueEntity("idDevis", idDevis)),
            callback)
}

/**
 * Each map entry becomes one variable, in the map's iteration order; an empty map sends only
 * allowTracking and os.
 */
fun RetrofitServiceManager.getDynamicUrlsForDevisReference(
    code: String,
    referenceSollicitation: HashMap<String, String>,
    callback: Callback<BuildUrlResponseEntity>
) {
    val variables = ArrayList<VariableValueEntity>()
    referenceSollicitation.entries.forEach {
        variables.add(VariableValueEntity(it.key, it.value))
    }
    postApiLienUrlTemplatesV1IdBuildUrl(
        code,
            variables,
            callback)
}

/**
 * Same entry-to-variable mapping as getDynamicUrlsForDevisReference.
 */
fun RetrofitServiceManager.getDynamicUrlsForDevisSuiteDonnees(
    code: String,
    suiteDonnees: HashMap<String, String>,
    callback: Callback<BuildUrlResponseEntity>
) {
    val variables = ArrayList<VariableValueEntity>()
    suiteDonnees.entries.forEach {
        variables.add(VariableValueEntity(it.key, it.value))
    }
    postApiLienUrlTemplatesV1IdBuildUrl(
        code,
            variables,
            callback)
}

/**
 * The variables list is changed in place: allowTracking and os are appended to it, so passing the
 * same list again adds them a second time.
 */
fun RetrofitServiceManager.postApiLienUrlTemplatesV1IdBuildUrl(
    code: String,
    variables: ArrayList<VariableValueEntity>,
    callback: Callback<BuildUrlResponseEntity>
) {
    // Add the tracking authorization
    val userPreference = UserPreference()
    val allowTracking = userPreference.getUserPreferenceValue(
        NumSocUtils.getIdSiebel(context),
            "authorization_rgpd_full_tracking"
    )
    // The preference value is sent through toString, so it reaches the server as text whatever its
    // type.
    variables.add(VariableValueEntity("allowTracking", allowTracking.toString()))

    // Add the os version
    val osVersion = Util.getAndroidVersion()
    variables.add(VariableValueEntity("os", osVersion))

    // A new API client and LienApi service are built on every call, against the back-mobile base
    // URL of the current environment.
    val service = BackMobileClient.getApiClient(
        context,
        MaifEnvironment.getInstance().baseURLBackMobile()
    ).createService(LienApi::class.java)
    val buildUrlRequestEntity = BuildUrlRequestEntity(variables = variables)
    // code selects the URL template on the server; the body carries only the variables.
    val call = service.postApiLienUrlTemplatesV1IdBuildUrl(code, buildUrlRequestEntity)
    enqueue(call, callback)
}

fun RetrofitServiceManager.deleteDevis(devisId: String?, listener: Callback<ResponseBody>) {
    // devisId may be null and is passed on unchanged to the API service.
    val call = getDevisApiService().deleteDevis(devisId)

    // Send request
    enqueue(call, listener)
}

/**
 * Unlike the functions above, this is not an extension, and it creates a new DevisApiService from
 * the shared client on every call.
 */
fun getDevisApiService(): DevisApiService {
    // The !! throws a NullPointerException when RetrofitClient has no client, so the client must
    // exist before any devis request is made.
    val retrofit = RetrofitClient.getClient()!!

    return retrofit.create(DevisApiService::class.java)
}
