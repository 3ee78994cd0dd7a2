/*
 * Sends three kinds of map requests through a new RetrofitServiceManager each time. Each answer
 * goes through one shared adapter, which turns a non-2xx status or an empty body into onError. The
 * body goes to the onResponse overload matching its type, so a caller overrides only the overloads
 * for the requests it makes.
 */
package fr.gartania.digital.dorvavia.maps

import jalnelix.maif.com.models.maif_models.Societaire
import android.content.Context
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity
import fr.gartania.digital.dorvavia.configurator.getDelegations
import fr.gartania.digital.dorvavia.configurator.getMyDelegation
import fr.gartania.digital.dorvavia.configurator.getRepairers
import fr.gartania.digital.dorvavia.model.FindDelegationResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Start and end radius for the office search, in the units getDelegations expects.
 */
private const val FIND_DELEGATION_RADIUS_START = 0
private const val FIND_DELEGATION_RADIUS = 100
/**
 * The page size reuses the radius value (100), so changing the radius also changes the page size.
 */
private const val FIND_DELEGATION_PAGE_SIZE = FIND_DELEGATION_RADIUS
private const val FIND_REPAIRER_RADIUS = 50
private const val FIND_REPAIRER_PAGE_SIZE = 100

/**
 * Fetches the map's offices and repairers and hands each answer to the view model's callback; an
 * HTTP error or a missing body goes to onError like a transport failure.
 */
object MapsActivityRepository {

    /**
     * The overloads are open with empty bodies, so a callback built for one request ignores the
     * others' answers.
     */
    abstract class MapsActivityRepositoryCallBack<T> {
        abstract fun onError(t: Throwable)
        open fun onResponse(response: Delegation?) {}
        open fun onResponse(response: FindDelegationResponse) {}
        open fun onResponse(response: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity>) {}
    }

    /**
     * Adapts one Retrofit call to the repository callback. A 404 reaches onError as "HTTP 404". A
     * 204 with no body also goes to onError, as "HTTP 204".
     */
    private fun <T> callback(callBack: MapsActivityRepositoryCallBack<*>, onBody: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (response.isSuccessful && body != null) onBody(body) else callBack.onError(Throwable("HTTP " + response.code()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = callBack.onError(t)
    }

    /**
     * My own office, from the member's delegation code; nothing is asked without one.
     */
    fun fetchMyDelegation(context: Context, me: Societaire, callBack: MapsActivityRepositoryCallBack<*>) {
        // Without a delegation code, the method returns before any request and no callback method
        // is called.
        val codeDelegation = me.codeDelegation ?: return
        RetrofitServiceManager(context).getMyDelegation(codeDelegation, callback<Delegation>(callBack) { callBack.onResponse(it) })
    }

    /**
     * Searches around the point with the fixed radius range and page size.
     */
    fun fetchDelegationForCoordinates(context: Context, latitude: Double, longitude: Double, callBack: MapsActivityRepositoryCallBack<*>) {
        RetrofitServiceManager(context).getDelegations(latitude, longitude, FIND_DELEGATION_RADIUS_START, FIND_DELEGATION_RADIUS,
            FIND_DELEGATION_PAGE_SIZE, callback<FindDelegationResponse>(callBack) { callBack.onResponse(it) })
    }

    /**
     * filter is the intervention code (empty for every repairer) and text the name searched.
     */
    fun fetchRepairer(context: Context, latitude: Double, longitude: Double, filter: String, text: String,
                      callBack: MapsActivityRepositoryCallBack<*>) {
        // An empty name is passed as null rather than as an empty string; only the response's data
        // field reaches the callback.
        RetrofitServiceManager(context).getRepairers(latitude, longitude, text.ifEmpty { null }, filter, FIND_REPAIRER_RADIUS,
            FIND_REPAIRER_PAGE_SIZE, callback<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity>(callBack) { callBack.onResponse(it.data) })
    }
}
