/*
 * Fetches the display configuration for the quote screen and exposes it to the UI through
 * LiveData. loadServiceDevis sends an asynchronous request through the injected GeneralRepository.
 * Its callback posts the response body to serviceDevis and moves uiState from its initial LOADING
 * to SUCCESS or ERROR.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.GeneralRepository
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class DevisSimulationViewModel @Inject constructor(
    private val generalRepository: GeneralRepository
) : ViewModel(), LifecycleObserver {

    enum class State { LOADING, ERROR, SUCCESS }

    private val _uiState = MutableLiveData<State>(State.LOADING)
    val uiState: LiveData<State> = _uiState

    private val _serviceDevis = MutableLiveData<IhmVueV2ConfigurationVueResponseEntity>()
    val serviceDevis: LiveData<IhmVueV2ConfigurationVueResponseEntity> = _serviceDevis

    /**
     * This does not reset uiState to LOADING, so on a repeat call observers keep the previous
     * outcome until the new response arrives.
     */
    fun loadServiceDevis() {
        generalRepository.getApiIhmVueConfigurationV2(idScreen = "FAIRE_UN_DEVIS", object : Callback<IhmVueV2ConfigurationVueResponseEntity> {
            override fun onResponse(call: Call<IhmVueV2ConfigurationVueResponseEntity>, response: Response<IhmVueV2ConfigurationVueResponseEntity>) {
                // Only a 2xx status with a non-null body reaches SUCCESS. A non-2xx status or a
                // transport failure gives ERROR.
                if (response.isSuccessful) {
                    // When a 2xx response has a null body, nothing is posted, so uiState keeps its
                    // prior value, which is LOADING on the first call.
                    response.body()?.let { ihmVueResponseBody ->
                        _serviceDevis.postValue(ihmVueResponseBody)
                        _uiState.postValue(State.SUCCESS)
                    }
                } else {
                    _uiState.postValue(State.ERROR)
                }
            }

            override fun onFailure(call: Call<IhmVueV2ConfigurationVueResponseEntity>, t: Throwable) {
                _uiState.postValue(State.ERROR)
            }
        })
    }
}
