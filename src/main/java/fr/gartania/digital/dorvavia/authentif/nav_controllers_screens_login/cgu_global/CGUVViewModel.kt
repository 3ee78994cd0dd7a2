/*
 * Loads and validates CGUs over the network and reports the outcome through one LiveData holding a
 * CGUState. Each callback copies the current state and changes only some flags, so flags from
 * earlier calls persist until a later success clears them. getCGUs also fills the shared global or
 * PFM list, as the repository does, and derives mustBeValidated. validateCgu sends one decision
 * and then asks the repository to refresh the stored list for that CGU's application code.
 */
package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.pfm.SharedCGUsPfm
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is held for the view model's lifetime and handed to a new RetrofitServiceManager on
 * each call.
 */
class CGUVViewModel(val context: Context) : ViewModel() {

    /**
     * Starts non-null, so the `value?.copy` calls below always have a state to copy. Updates use
     * postValue because they come from Retrofit callbacks.
     */
    val liveData = MutableLiveData(
        CGUState(
            mustBeValidated = false,
            success = false,
            errorApi = false
        )
    )

    fun getCGUs(appCode: String){
        RetrofitServiceManager(context).getCgus(
            appCode,
            object : Callback<ArrayList<CGUsModel>> {
                override fun onResponse(call: Call<ArrayList<CGUsModel>>, response: Response<ArrayList<CGUsModel>>) {
                    // A non-2xx response sets errorApi but leaves success and mustBeValidated as
                    // they were.
                    if (response.isSuccessful.not()) {
                        liveData.postValue(liveData.value?.copy(errorApi = true))
                        return
                    }
                    if (response.body() == null) {
                        liveData.postValue(liveData.value?.copy(errorApi = true))
                        return
                    } else {
                        // A 2xx response other than 200 that has a body posts nothing, so
                        // observers see no change.
                        if (response.code() == 200) {
                           val listCGUs = response.body()
                            try {
                                // An empty list is reported as an API error, not as "nothing to
                                // validate".
                                if (listCGUs?.isNotEmpty() == true) {
                                    if (appCode == CGUAppCode.APPLICATION_CODE_CGU_GLOBAL.code) {
                                        SharedCGUsGlobal.setListCGUsGlobal(listCGUs)
                                    } else if (appCode == CGUAppCode.APPLICATION_CODE_CGU_PFM.code) {
                                        SharedCGUsPfm.listCGUsPfm = listCGUs
                                    }
                                    // Validation is required as soon as one CGU is refused or has an unknown status
                                    val shouldMustBeValidated = listCGUs.any {it.status == CGUValidationStatus.REFUSED || it.status == CGUValidationStatus.UNKNOWN}

                                    // Both error flags are cleared here, so an earlier failure no
                                    // longer shows once a load succeeds.
                                    liveData.postValue(
                                        liveData.value?.copy(
                                            mustBeValidated = shouldMustBeValidated ,
                                            success = true,
                                            errorApi = false,
                                            errorNetwork = false
                                        )
                                    )
                                } else {
                                    liveData.postValue(liveData.value?.copy(errorApi = true))
                                }

                            } catch (e: Exception) {
                                // Only logged: no state is posted on this path.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ArrayList<CGUsModel>>, t: Throwable) {
                        // Only errorNetwork is raised. A success flag from an earlier call stays
                        // true alongside it.
                        liveData.postValue(liveData.value?.copy(errorNetwork = true))
                }
            }
        )
    }

    /**
     * isValidated is forwarded unchanged, so the same method records both acceptance and refusal.
     */
    fun validateCgu(cgu: CGUsModel, isValidated: CGUValidation) {
        RetrofitServiceManager(context).validateCgus(
            cgu,
            isValidated,
            object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful.not()) {
                        liveData.postValue(liveData.value?.copy(errorApi = true))
                        return
                    }
                    // 200, 201 and 204 are treated as success. Any other 2xx code, such as 202,
                    // posts nothing.
                    if (response.code() == 200 || response.code() == 201 || response.code() == 204) {
                        // The refresh goes through the repository, which never writes to liveData,
                        // so success is posted before the shared list is updated. It is skipped
                        // when appliCode is null.
                        cgu.appliCode?.let { CGURepository.getCgus(it, context) }
                        // mustBeValidated is left as it was; only a new getCGUs call recomputes
                        // it.
                        liveData.postValue(liveData.value?.copy(
                            success = true,
                            errorApi = false,
                            errorNetwork = false
                        ))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                  liveData.postValue(liveData.value?.copy(errorNetwork = true))
                println("error ${t.message}")

                }
            }
        )
    }

    /**
     * Being a data class gives the copy() used by every update. Each flag defaults to false.
     */
    data class CGUState(
        val mustBeValidated: Boolean = false,
        val success: Boolean = false,
        val errorApi: Boolean = false,
        val errorNetwork: Boolean = false
    )
}
