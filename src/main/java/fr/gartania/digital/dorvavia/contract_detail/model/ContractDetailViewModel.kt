/*
 * Hilt-injected view model that loads one contract's view data from GeneralRepository and exposes
 * it through two LiveData streams. uiState starts at LOADING, and loadContract issues an
 * asynchronous Retrofit call. Its callbacks post the body to contract plus SUCCESS, or they post
 * ERROR on an HTTP error, a missing body or a network failure. postValue is used so results can
 * arrive from any thread.
 */
package fr.gartania.digital.dorvavia.contract_detail.model

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.GeneralRepository
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseEntity

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class ContractDetailViewModel @Inject constructor(private val generalRepository: GeneralRepository) :
    ViewModel(), LifecycleObserver {


    /**
     * Holds LOADING before the first call, and nothing here sets it back to LOADING when
     * loadContract is called again.
     */
    private val _uiState = MutableLiveData(State.LOADING)
    val uiState: LiveData<State> = _uiState

    private val _contract = MutableLiveData<IhmVueV2ContratVueResponseEntity>()
    val contract: LiveData<IhmVueV2ContratVueResponseEntity> = _contract

    fun loadContract(contractId: String) {
        generalRepository.getApiIhmVueContratV1CleProduit(
            contractId,
            object : Callback<IhmVueV2ContratVueResponseEntity> {
                override fun onResponse(
                    call: Call<IhmVueV2ContratVueResponseEntity>,
                    response: Response<IhmVueV2ContratVueResponseEntity>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with a null body posts ERROR, and contract stays
                        // unset.
                        response.body()?.let {
                            _contract.postValue(it)
                            _uiState.postValue(State.SUCCESS)
                        } ?: _uiState.postValue(State.ERROR)
                    } else {
                        _uiState.postValue(State.ERROR)
                    }
                }

                override fun onFailure(call: Call<IhmVueV2ContratVueResponseEntity>, t: Throwable) {
                    // Covers transport failures and bodies the converter cannot parse; contract
                    // keeps whatever value it held before.
                    _uiState.postValue(State.ERROR)
                }
            }
        )
    }

    enum class State {
        LOADING, ERROR, SUCCESS
    }
}
