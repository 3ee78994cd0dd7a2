/*
 * Wraps the person endpoints: a GET and a PUT on the person URL, a PUT on the profession-update
 * URL, and a GET on the jobs URL with optional profession and sector codes. Each call builds an
 * MRequest, takes the global Retrofit client and runs it through MRGlobalQueryManager.
 * getPersonSocietaire and getPersonProfessions wrap the raw fetches with callbacks that first
 * store the reply in a shared holder object and then forward the outcome to the caller. The other
 * calls leave those holders untouched.
 */
package repositories

import jalnelix.maif.com.models.maif_models.PersonneSituationProfessionnelleResponse
import jalnelix.maif.com.repositories.maif_person.MaifPersonSituationProfessionelleInstance
import jalnelix.maif.com.utils.kt.mapOfValuesNotNull

import android.content.Context

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery

import maif.module.commondatamodule.fr.models.PersonneSocietaire
import maif.module.commondatamodule.fr.models.Profession

import okhttp3.ResponseBody

import retrofit2.Response

import utils.Constants

/**
 * Each request builds its own MRGlobalQueryManager with this context; the only field is the
 * context, and cached data lives in the shared holder objects.
 */
class MaifPersonSocietaireRepository(private val context: Context) {

    private fun fetchPersonProfessions(
            codeProfession: String?,
            codeSecteur: String?,
            callback: MRequestCallback?
    ) {
        // getClient may return null; the !! below then throws NullPointerException before any
        // request is sent, as in every method here.
        val retrofit = MRGlobalClient.getClient()
        val query =
                MRequest(
                        MRequest.QUERY_METHOD.GET,
                        Constants.URL_PERSON_JOBS,
                        mapOfValuesNotNull(
                                "codeProfession" to codeProfession,
                                "codeSecteur" to codeSecteur
                        ),
                        responseType = PersonneSituationProfessionnelleResponse::class.java
                )
        MRGlobalQueryManager(context).executeQuery(retrofit!!, query, callback)
    }

    /**
     * Suspends until the query completes and returns the parsed person, or null when the result is
     * not a PersonneSocietaire; unlike getPersonSocietaire, it does not store the result in
     * MaifPersonDataInstance.
     */
    suspend fun fetchPersonData(): PersonneSocietaire? {
        val retrofit = MRGlobalClient.getClient()
        val query =
                MRequest(
                        MRequest.QUERY_METHOD.GET,
                        Constants.URL_PERSON,
                        null,
                        null,
                        PersonneSocietaire::class.java
                )
        return MRGlobalQueryManager.executeQuery(retrofit!!, query) as? PersonneSocietaire
    }

    /**
     * With forceRefresh true, the person is fetched, cached and then delivered; with false, the
     * cached person is delivered at once, with no request.
     */
    fun getPersonSocietaire(forceRefresh: Boolean, callback: MRequestCallback? = null) {
        if (forceRefresh) {
            fetchPersonData(
                    object : MRequestCallback() {
                        override fun onRequestSucces(response: Any) {
                            // Caching happens before forwarding, so the caller's onRequestSucces
                            // already sees the new value in MaifPersonDataInstance; a reply of
                            // another type throws ClassCastException here.
                            MaifPersonDataInstance.person = response as PersonneSocietaire
                            callback?.onRequestSucces(response)
                        }

                        override fun onRequestError(error: Throwable) {
                            callback?.onRequestError(error)
                        }

                        override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                            callback?.onRequestErrorResponse(response)
                        }
                    }
            )
        } else {
            // Because of the safe call, the cache is read only when a callback is given; then it
            // must already hold a person, or !! throws NullPointerException.
            callback?.onRequestSucces(MaifPersonDataInstance.person!!)
        }
    }

    fun updatePersonData(soc: PersonneSocietaire, force: Boolean, callback: MRequestCallback?) {
        val retrofit = MRGlobalClient.getClient()
        // The force flag is sent as the query parameter force with the value "true" or "false",
        // and soc is sent as the PUT body.
        val query =
                MRequest(
                        MRequest.QUERY_METHOD.PUT,
                        Constants.URL_PERSON,
                        queryMaps = mapOf("force" to force.toString()),
                        body = soc,
                        responseType = PersonneSocietaire::class.java
                )
        // The callback receives the raw reply, and MaifPersonDataInstance is not updated by this
        // call.
        MRGlobalQueryManager(context).executeQuery(retrofit!!, query, callback)
    }

    /**
     * The reply is parsed as the updated Profession.
     */
    fun updatePersonProfession(profession: Profession, callback: MRequestCallback?) {
        val retrofit = MRGlobalClient.getClient()
        val query =
                MRequest(
                        MRequest.QUERY_METHOD.PUT,
                        Constants.URL_PERSON_PROFESSION_UPDATE,
                        queryMaps = null,
                        body = profession,
                        responseType = Profession::class.java
                )
        MRGlobalQueryManager(context).executeQuery(retrofit!!, query, callback)
    }

    /**
     * Callback form of the person GET; getPersonSocietaire wraps it to fill the cache, while a
     * direct call leaves the cache alone.
     */
    fun fetchPersonData(callback: MRequestCallback) {
        val retrofit = MRGlobalClient.getClient()
        val query =
                MRequest(
                        MRequest.QUERY_METHOD.GET,
                        Constants.URL_PERSON,
                        responseType = PersonneSocietaire::class.java
                )
        MRGlobalQueryManager(context).executeQuery(retrofit!!, query, callback)
    }

    /**
     * Fetches the person's job/profession response from the API and stores it in
     * the shared professions holder. The result is also forwarded to
     * [callback] if provided.
     *
     * @param codeProfession optional profession code
     * @param codeSecteur optional sector code
     * @param callback optional callback to receive the fetched response
     */
    fun getPersonProfessions(
            codeProfession: String? = null,
            codeSecteur: String? = null,
            callback: MRequestCallback? = null
    ) {
        fetchPersonProfessions(
                codeProfession,
                codeSecteur,
                object : MRequestCallback() {
                    override fun onRequestSucces(response: Any) {
                        // Stored before forwarding, so the caller's success handler can read the
                        // new professions from the holder; a reply of another type throws
                        // ClassCastException.
                        MaifPersonSituationProfessionelleInstance.professions =
                                response as PersonneSituationProfessionnelleResponse
                        callback?.onRequestSucces(response)
                    }

                    override fun onRequestError(error: Throwable) {
                        callback?.onRequestError(error)
                    }

                    override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                        callback?.onRequestErrorResponse(response)
                    }
                }
        )
    }
}
