/*
 * Loads the quick-services screen configuration from the repository and publishes it, with a
 * screen state, to observers. getServices starts loadServices, which suspends on getIhmServices to
 * turn the repository's Retrofit callback into a coroutine result. It then posts that result to
 * services and the matching State to uiState.
 */
package fr.gartania.digital.dorvavia.services.model

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.gartania.digital.dorvavia.GeneralRepository
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity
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
class ServicesViewModel @Inject constructor(
    private val generalRepository: GeneralRepository,
) : ViewModel(), LifecycleObserver {

    enum class State {
        LOADING, ERROR, SUCCESS, EMPTY
    }

    /**
     * Starts as LOADING, so observers see loading before getServices is ever called.
     */
    private val _uiState = MutableLiveData(State.LOADING)
    val uiState: LiveData<State> = _uiState

    private val _services = MutableLiveData<IhmVueV2ConfigurationVueResponseEntity?>()
    val services: LiveData<IhmVueV2ConfigurationVueResponseEntity?> = _services

    // Resolves with null when the response is unsuccessful or has no body
    private suspend fun getIhmServices() =
        suspendCoroutine<IhmVueV2ConfigurationVueResponseEntity?> { continuation ->
            generalRepository.getApiIhmVueConfigurationV2(
                "SERVICES_RAPIDES",
                object : Callback<IhmVueV2ConfigurationVueResponseEntity> {
                    override fun onResponse(
                        call: Call<IhmVueV2ConfigurationVueResponseEntity>,
                        response: Response<IhmVueV2ConfigurationVueResponseEntity>
                    ) {
                        val data = response.body()
                        if (data != null && response.isSuccessful) {
                            continuation.resume(data)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onFailure(
                        call: Call<IhmVueV2ConfigurationVueResponseEntity>,
                        t: Throwable
                    ) {
                        // Resuming with the throwable makes the await in loadServices rethrow it,
                        // so the catch there turns it into ERROR.
                        continuation.resumeWithException(t)
                    }
                }
            )
        }

    fun getServices() {
        // loadServices only calls launch on viewModelScope, so runBlocking returns once the
        // coroutine is started, not when loading ends.
        runBlocking {
            loadServices()
        }
    }

    private fun loadServices() {
        viewModelScope.launch {
            // postValue queues the update for the main thread, so if a later post arrives before
            // it runs, only the later value is delivered.
            _uiState.postValue(State.LOADING)
            try {
                coroutineScope {
                    // The deferred is awaited at once, so the call is one sequential step whose
                    // exception leaves coroutineScope and reaches the catch.
                    val services = async { getIhmServices() }.await()
                    _services.postValue(services)
                    // A null answer or one without sections is the empty state.
                    _uiState.postValue(
                        if (services?.contenu?.sections.isNullOrEmpty()) State.EMPTY else State.SUCCESS
                    )
                }
            } catch (e: Exception) {
                // The services value from an earlier load stays as it was; only the state changes.
                _uiState.postValue(State.ERROR)
            }
        }
    }

}
