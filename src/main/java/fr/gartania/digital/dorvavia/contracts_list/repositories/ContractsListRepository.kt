/*
 * Fetches contracts asynchronously; the list or the failure reaches the caller only through the
 * given Retrofit callback.
 */
package fr.gartania.digital.dorvavia.contracts_list.repositories

import jalnelix.maif.com.models.maif_models.MaifContract
import android.content.Context
import fr.gartania.digital.dorvavia.home.repository.getAllMaifContracts
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Callback

class ContractsListRepository(val context: Context) {

    fun getContractLists(callback: Callback<List<MaifContract?>?>)  {
        // A new RetrofitServiceManager is built on each call, and the true flag is passed through
        // unchanged.
        RetrofitServiceManager(context).getAllMaifContracts(true, callback)
    }
}
