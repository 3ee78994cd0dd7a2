/*
 * Keeps the home screen state in one LiveData and changes it only by posting copies of the current
 * HomeState, so untouched fields such as notificationsError carry over. getServicesExpress reads
 * the locally stored services and, when there are none, falls back to a refresh through
 * ExpressRepository. Both paths group the services by category into quick-access, document and
 * other lists, then post them with the MESDOCUMENTS entry removed from the documents list.
 */
package fr.gartania.digital.dorvavia.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.home.repository.ExpressRepository
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress

class HomeViewModel(val context: Context) : ViewModel() {
    /**
     * Starts from a default HomeState, so the copies made below have a non-null base.
     */
    val liveData = MutableLiveData(HomeState())

    private fun liveDataPostValue(
        ServiceListWithTileMesDocuments: List<ServiceExpress>,
        ServiceListWithoutTileMesDocuments: List<ServiceExpress>,
        ServicesExpressDocuments: List<ServiceExpress>
    ) {
        val currentState = liveData.value
        liveData.postValue(
            currentState?.copy(
                servicesExpress = ServiceListWithTileMesDocuments,
                othersServicesExpress = ServiceListWithoutTileMesDocuments,
                documentsServicesExpress = ServicesExpressDocuments,
                isRefreshingExpress = false,
                expressError = false
            )
        )
    }

    /**
     * Posts the quick and other lists as given, drops every documents entry whose code equals
     * "MESDOCUMENTS" exactly (case-sensitive), and clears both the refreshing and error flags.
     */
    private fun liveDataPostValueWithoutMesDocuments(
        ServiceListWithTileMesDocuments: List<ServiceExpress>,
        ServiceListWithoutTileMesDocuments: List<ServiceExpress>,
        ServicesExpressDocuments: List<ServiceExpress>
    ) {
        val currentState = liveData.value
        val newState = currentState?.copy(
            servicesExpress = ServiceListWithTileMesDocuments,
            othersServicesExpress = ServiceListWithoutTileMesDocuments,
            documentsServicesExpress = ServicesExpressDocuments.filter { !it.code.equals("MESDOCUMENTS") },
            isRefreshingExpress = false,
            expressError = false
        )
        liveData.postValue(
            newState
        )
    }

    fun getServicesExpress() {
        val ServicesExpressDb = ExpressRepository.getServicesExpressDb()
        // An empty local store triggers a fetch; passing false keeps isRefreshingExpress false
        // during it.
        if (ServicesExpressDb.isEmpty()) {
            refreshServicesExpress(false)
        } else {
            ServicesExpressDb.run {
                val data = getServiceExpressAndOthersFromServiceExpressList(this)
                // A category with no services has no key in the map, so it becomes an empty list
                // instead of null.
                val quickAccessList = data["QUICK"] ?: emptyList()
                val documentsList = data["DOCUMENT"] ?: emptyList()
                val othersList = data["AUTRE"] ?: emptyList()
                liveDataPostValueWithoutMesDocuments(quickAccessList, othersList, documentsList)
            }
        }
    }

    fun refreshServicesExpress(showLoading: Boolean = true) {
        val currentState = liveData.value
        // The loading flag is set before the request, and any earlier error is cleared.
        liveData.postValue(currentState?.copy(isRefreshingExpress = showLoading, expressError = false))
        ExpressRepository.refreshServicesExpress(context, object :
            ExpressRepository.ExpressRepositoryCallback<List<ServiceExpress>> {
            override fun onError() {
                val currentState = liveData.value
                // On failure the quick and other lists are emptied, but documentsServicesExpress
                // keeps its previous content.
                liveData.postValue(
                    currentState?.copy(
                        servicesExpress = emptyList(),
                        othersServicesExpress = emptyList(),
                        isRefreshingExpress = false,
                        expressError = true
                    )
                )
            }

            override fun onResponse(response: List<ServiceExpress>) {
                val data = getServiceExpressAndOthersFromServiceExpressList(response)
                val quickAccessList = data["QUICK"] ?: emptyList()
                val documentsList = data["DOCUMENT"] ?: emptyList()
                val othersServiceExpress = data["AUTRE"] ?: emptyList()
                liveDataPostValueWithoutMesDocuments(quickAccessList, othersServiceExpress, documentsList)
            }
        })
    }

    companion object {
        /**
         * Groups by category and keeps input order within each group; for example, categories
         * QUICK, AUTRE, QUICK give {QUICK: [first, third], AUTRE: [second]}, with no DOCUMENT key.
         */
        fun getServiceExpressAndOthersFromServiceExpressList(
            serviceList: List<ServiceExpress>
        ): Map<String, List<ServiceExpress>> =
            serviceList.groupBy { it.category }
    }
}
