/*
 * Loads the contracts screen data from two sources at once: a screen configuration requested under
 * the "CONTRATS" key through the general repository, and the contract list from the contracts
 * repository. Each callback request is wrapped in a suspend function. loadAllContracts runs both
 * requests concurrently, posts their results to LiveData, and then changes uiState. Once
 * legacyContracts holds data, getMaifContract can look up a loaded contract by its key.
 */
package fr.gartania.digital.dorvavia.contracts_list.model

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.gartania.digital.dorvavia.GeneralRepository
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.contracts_list.repositories.ContractsListRepository
import fr.gartania.digital.dorvavia.utils.AppData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class ContractsListViewModel @Inject constructor(
        private val generalRepository: GeneralRepository,
        private val contractsListRepository: ContractsListRepository
) : ViewModel(), LifecycleObserver
{
    // Starts as LOADING, so observers see a loading state before loadContracts is first called.
    private val _uiState: MutableLiveData<State> = MutableLiveData(State.LOADING)
    val uiState: LiveData<State> = _uiState

    private val _contracts: MutableLiveData<IhmVueV2ConfigurationVueResponseEntity?> = MutableLiveData()
    val contracts: LiveData<IhmVueV2ConfigurationVueResponseEntity?> = _contracts

    private val _legacyContracts: MutableLiveData<List<MaifContract>> = MutableLiveData()
    val legacyContracts: LiveData<List<MaifContract>> = _legacyContracts

    // Turns the callback call into a suspend function: an unsuccessful or bodiless response yields
    // null, while a transport failure is rethrown to the awaiting coroutine.
    private suspend fun getIhmContracts(): IhmVueV2ConfigurationVueResponseEntity? =
            suspendCoroutine { continuation ->
                generalRepository.getApiIhmVueConfigurationV2(
                        "CONTRATS",
                        object : Callback<IhmVueV2ConfigurationVueResponseEntity> {
                            override fun onResponse(
                                    call: Call<IhmVueV2ConfigurationVueResponseEntity>,
                                    response: Response<IhmVueV2ConfigurationVueResponseEntity>
                            ) {
                                val ihmResponse = response.body()

                                // A null result here still leads to SUCCESS in loadAllContracts,
                                // so observers of contracts must handle null.
                                if (ihmResponse != null && response.isSuccessful) {
                                    continuation.resume(ihmResponse)
                                } else {
                                    continuation.resume(null)
                                }
                            }

                            override fun onFailure(call: Call<IhmVueV2ConfigurationVueResponseEntity>, t: Throwable) {
                                continuation.resumeWithException(t)
                            }
                        }
                )
            }

    // Same bridge for the contract list: an unsuccessful or empty response resumes with an empty
    // list, and a network failure throws.
    private suspend fun getLegacyContracts(): List<MaifContract> =
            suspendCoroutine { continuation ->
                contractsListRepository.getContractLists(
                    object : Callback<List<MaifContract?>?> {
                        override fun onResponse(call: Call<List<MaifContract?>?>, response: Response<List<MaifContract?>?>)
                        {
                            val contractList = response.body()

                            if (contractList != null && response.isSuccessful)
                            {
                                // The unfiltered list, null entries included, is stored in AppData
                                // before the copy handed back drops nulls.
                                AppData.getInstance().setContracts(contractList as ArrayList<MaifContract>)
                                continuation.resume(contractList.filterNotNull())
                            }
                            else
                            {
                                continuation.resume(listOf())
                            }
                        }

                        override fun onFailure(call: Call<List<MaifContract?>?>, t: Throwable) {
                            continuation.resumeWithException(t)
                        }
                    }
                )
            }

    // Returns null while legacyContracts has no value yet, or when no contract key, converted to
    // its string form, equals contractId.
    fun getMaifContract(contractId: String?): MaifContract? {
        return legacyContracts.value?.find {
            ProductKeyContract.transformKeysToStrings(it.cleContrat) == contractId
        }
    }

    private fun loadAllContracts() {
        viewModelScope.launch {
            _uiState.postValue(State.LOADING)

            try {
                // coroutineScope makes a failure in either request cancel the other and rethrow
                // here, so the catch below sets ERROR.
                coroutineScope {
                    val ihmContractsApiDeferred = async {
                        getIhmContracts()
                    }

                    val legacyContractsApiDeferred = async {
                        getLegacyContracts()
                    }

                    // The configuration is awaited first, so its value may already be posted when
                    // the contract list then fails and the state becomes ERROR.
                    _contracts.postValue(ihmContractsApiDeferred.await())
                    _legacyContracts.postValue(legacyContractsApiDeferred.await())

                    // Reached only when both requests complete without an exception, even if one
                    // returned null or an empty list.
                    _uiState.postValue(State.SUCCESS)
                }
            }
            catch (_: Exception)
            {
                _uiState.postValue(State.ERROR)
            }
        }
    }

    // loadAllContracts only launches into viewModelScope and returns, so runBlocking ends right
    // away and this call does not wait for the requests.
    fun loadContracts() {
        runBlocking {
            loadAllContracts()
        }
    }

    enum class State {
        LOADING, ERROR, SUCCESS, EMPTY
    }
}
