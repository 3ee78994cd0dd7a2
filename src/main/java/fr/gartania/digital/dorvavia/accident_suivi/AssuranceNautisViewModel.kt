/*
 * Holds the screen state for activating a planning day and updates it from the result of one
 * network post. activateThisDay builds a Retrofit callback and hands it, with the planning id, the
 * offre42 flag and the activation fields, to postActivation on a new RetrofitServiceManager. The
 * callback copies the current state with a success or an error flag set and posts it to observers.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import fr.gartania.digital.dorvavia.assurance_click.managers.postActivation
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssuranceNautisViewModel(val context: Context) : ViewModel() {

    /**
     * Starts from a default state so that value is non-null; the copy() calls in the callbacks
     * rely on it, since a null value would make them post null.
     */
    private val _liveData = MutableLiveData<AssuranceClickViewModelState>(
        AssuranceClickViewModelState()
    )
    val liveData: MutableLiveData<AssuranceClickViewModelState>
        get() = _liveData


    /**
     * Returns at once; the state changes later, when the callback runs. Each call builds its own
     * callback and service manager.
     */
    fun activateThisDay(idPlanning :Long, calendarActivationFields: CalendarActivationFields, offre42: Boolean) {

        val  callbackPostActivation = object : Callback<ContractCalendar> {
            override fun onResponse(
                call: Call<ContractCalendar>,
                response: Response<ContractCalendar>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Only a successful response with a body sets assuranceClickApiSucces. A successful response
                        // with no body leaves the state unchanged. postValue can be called from
                        // any thread.
                        _liveData.postValue(_liveData.value?.copy(assuranceClickApiSucces = true))
                    }
                } else {

                    // Logs the whole error response at debug level before the error flag is set.
                    Log.d("MAIFFR", "Retour réponse = "+response)

                    // An HTTP error status and a transport failure (below) both end in the same
                    // assuranceClickApiError = true state.
                    _liveData.postValue(_liveData.value?.copy(assuranceClickApiError = true))
                }
            }

            override fun onFailure(call: Call<ContractCalendar>, t: Throwable) {

                // copy() changes one flag only, so a flag set by an earlier call stays set
                // alongside a later one.
                _liveData.postValue(_liveData.value?.copy(assuranceClickApiError = true))
            }
        }

        RetrofitServiceManager(context).postActivation(idPlanning,offre42, calendarActivationFields, callbackPostActivation
        )
    }

}
