/*
 * Holds the state of a repairer map screen: fetched repairers split by intervention scope, a
 * text-filtered list, address suggestions from Places autocomplete, and delegations found for a
 * member or for coordinates. Each fetch goes through MapsActivityRepository or the Places client,
 * and its callback merges the result through updateState. getRepairer fills every repairer list,
 * so setDataByFilter, filterRepairerInList and resetFilteredData only have entities to work with
 * once a fetch has answered. setDataByFilter picks which scope list becomes data, and
 * filterRepairerInList then narrows data into filteredList.
 */
package fr.gartania.digital.dorvavia.maps

import jalnelix.maif.com.models.maif_models.Societaire
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.model.FindDelegationResponse
import fr.gartania.digital.dorvavia.model.FindRepairerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All map state lives in one MapsNeededObject, and every update copies the current value on the
 * main thread and sets the copy, so fields not named in an update keep their last values.
 */
class MapsActivityViewModel(val context: Context) : ViewModel() {

    //first list is never filtered, while the second list could be filtered
    val mapsLiveData = MutableLiveData(MapsNeededObject())

    /**
     * Main.immediate runs the block at once when already on the main thread and posts it
     * otherwise; update reads mapsLiveData.value only when the block runs, so it copies the newest
     * state rather than the state at call time.
     */
    private fun updateState(update: () -> MapsNeededObject?) {
        viewModelScope.launch(Dispatchers.Main.immediate) { mapsLiveData.value = update() }
    }

    /**
     * data is the scope-selected list, allRepairers keeps the last full fetch so scope can be
     * switched back, and filteredList is what text search produces.
     */
    data class MapsNeededObject(
        val data: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> = emptyList(),
        val repairerOnly: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> = emptyList(),
        val glazingOnly: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> = emptyList(),
        val allRepairers: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> = emptyList(),
        val proposedString: List<String> = arrayListOf(),
        var filteredList: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> = emptyList(),
        val delegations: Array<Delegation> = arrayOf(),
        val myDelegation: Delegation? = null
    )

    /**
     * Entities with a null nom are dropped before match is applied, and the search starts from
     * data, so it respects the scope chosen by setDataByFilter.
     */
    fun filterRepairerInList(filter: String) {
        updateState {
            mapsLiveData.value?.copy(
                filteredList = mapsLiveData.value?.data?.filter { (it.nom != null) }
                    ?.toTypedArray()!!.filter { it.match(filter) })
        }
    }

    fun getMyDelegations(me: Societaire) {
        MapsActivityRepository.fetchMyDelegation(context, me, object :
            MapsActivityRepository.MapsActivityRepositoryCallBack<FindDelegationResponse>() {
            override fun onError(t: Throwable) {
                Log.d("Error", " ${t.message}")
            }

            // A null response is stored too, clearing any previously held myDelegation.
            override fun onResponse(response: Delegation?) {
                updateState { mapsLiveData.value?.copy(myDelegation = response) }
            }
        })
    }

    /**
     * Examples: "" or any unknown string gives allRepairers, the REPAIRER id gives repairerOnly,
     * the GLAZING id gives glazingOnly; filteredList is left as it was.
     */
    fun setDataByFilter(filter: String) {
        updateState { mapsLiveData.value?.copy(data = when (filter) {
            "" -> mapsLiveData.value?.allRepairers!!
            Repairer.RepairerInterventionScope.REPAIRER.id -> mapsLiveData.value?.repairerOnly!!
            Repairer.RepairerInterventionScope.GLAZING.id -> mapsLiveData.value?.glazingOnly!!
            else -> mapsLiveData.value?.allRepairers!!
        }) }
    }

    fun getAutocompletionForLocationSearch(search: String) {
        // updateState can be called from this background dispatcher and applies the change on
        // the main thread.
        viewModelScope.launch(Dispatchers.Default) {

            // Places is initialised with the key from resources on every call, before a client is
            // created for this request.
            Places.initialize(context, context.resources.getString(R.string.google_maps_key))
            val placesClient: PlacesClient = Places.createClient(context)

            /*
        Use the builder to create a FindAutocompletePredictionsRequest.
         */
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(search)
                .setTypeFilter(TypeFilter.GEOCODE)
                .build()
            // Task listeners added without an executor run on the main thread, so updateState
            // applies the result immediately there.
            val responseTask: Task<FindAutocompletePredictionsResponse> =
                placesClient.findAutocompletePredictions(request)

            responseTask.addOnSuccessListener { response: FindAutocompletePredictionsResponse? ->
                if (response != null) {
                    // An empty prediction list leaves the previous suggestions in proposedString.
                    if (response.autocompletePredictions.isNotEmpty()) {
                        //we keep only Address strings
                        val proposedAddresses = ArrayList<String>()
                        for (prediction in response.autocompletePredictions) {
                            // getFullText(null) returns the full text with no highlight spans, and
                            // toString keeps only the characters.
                            proposedAddresses.add(
                                prediction.getFullText(
                                    null
                                ).toString()
                            )
                        }
                        updateState { mapsLiveData.value?.copy(proposedString = proposedAddresses) }
                    }
                }
            }

            // A failure is only printed; the last suggestions stay in place.
            responseTask.addOnFailureListener { exception: Exception ->
                exception.printStackTrace()
            }
        }
    }

    fun getDelegationsForCoordinates(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            MapsActivityRepository.fetchDelegationForCoordinates(context,
                latitude,
                longitude,
                object : MapsActivityRepository.MapsActivityRepositoryCallBack<FindDelegationResponse>() {
                    override fun onResponse(response: FindDelegationResponse) {
                        // A response with null content causes no update, so the earlier
                        // delegations stay.
                        response.content?.let {
                            updateState { mapsLiveData.value?.copy(delegations = it) }
                        }
                    }

                    override fun onError(t: Throwable) {
                        Log.d("Error", " ${t.message}")
                    }

                })
        }

    }


    /**
     * The context parameter is the one passed to the repository here, not the ViewModel's
     * property.
     */
    fun getRepairer(
        context: Context, latitude: Double, longitude: Double, filter: String, text: String
    ) {
        viewModelScope.launch {
            MapsActivityRepository.fetchRepairer(context,
                latitude,
                longitude,
                filter,
                text,
                object : MapsActivityRepository.MapsActivityRepositoryCallBack<ArrayList<FindRepairerResponse>>() {
                    override fun onError(t: Throwable) {
                        Log.d("Error", " ${t.message}")
                    }

                    // One response fills every list; an entity can be in both scope lists. For
                    // example, with 3 entities where 2 intervene as REPAIRER and 1 as GLAZING,
                    // repairerOnly holds 2 and glazingOnly 1. data and filteredList go back to the
                    // full response, undoing any earlier scope choice or search.
                    override fun onResponse(response: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity>) {

                        updateState { mapsLiveData.value?.copy(
                            data = response,
                            repairerOnly = response.filter {
                                it.interveneForScope(
                                    Repairer.RepairerInterventionScope.REPAIRER
                                )
                            },
                            glazingOnly = response.filter {
                                it.interveneForScope(
                                    Repairer.RepairerInterventionScope.GLAZING
                                )
                            },
                            allRepairers = response,
                            filteredList = response
                        ) }
                    }
                })

        }

    }

    fun resetFilteredData() {
        updateState {
            // Restores allRepairers even when data currently holds a single scope list.
            mapsLiveData.value?.copy(filteredList = mapsLiveData.value!!.allRepairers)
        }
    }
}
