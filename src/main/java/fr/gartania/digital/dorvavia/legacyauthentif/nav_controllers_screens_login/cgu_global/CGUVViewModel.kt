/*
 * Fetches the CGUs of an app code and sends the user's accept or refuse choice for one CGU,
 * reporting each outcome as a CGUState posted on liveData. Each request builds a new
 * RetrofitServiceManager from the held context and runs through the getCgus and validateCgus
 * extensions. A successful non-empty fetch also stores the list in SharedCGUsGlobal or
 * SharedCGUsPfm, depending on the app code, for other screens to read. After a successful
 * validation, the CGUs of that CGU's app code are fetched again, so observers receive the
 * validation state first and a fetch state later.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global

import android.content.Context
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

class CGUVViewModel(val context: Context) : ViewModel() {
    val liveData = MultipleLiveEvent<CGUState>()

    /**
     * Each posted state sets exactly one of success, errorApi and errorNetwork. Every state from
     * getCGUs carries its appCode, while states from validateCgu leave appCode null.
     */
    data class CGUState(
        val appCode: CGUAppCode? = null,
        val mustBeValidated: Boolean = false,
        val success: Boolean = false,
        val errorApi: Boolean = false,
        val errorNetwork: Boolean = false,
    )

    fun getCGUs(appCode: CGUAppCode) {
        RetrofitServiceManager(context).getCgus(appCode.code, object : Callback<ArrayList<CGUsModel>> {
            override fun onResponse(call: Call<ArrayList<CGUsModel>>, response: Response<ArrayList<CGUsModel>>) {
                // A missing body or a non-2xx code is reported as an API error.
                if (response.body() == null || !response.isSuccessful) {
                    liveData.postValue(
                        CGUState(
                            appCode = appCode,
                            errorApi = true
                        )
                    )
                    return
                }
                if (response.code() == 200 && response.body() != null) {
                    val cguList = response.body()
                    cguList?.let {
                        // An empty list is also reported as an API error, and in that case the
                        // shared lists keep their previous value.
                        if (it.isNotEmpty()) {
                            if (appCode == CGUAppCode.APPLICATION_CODE_CGU_GLOBAL) SharedCGUsGlobal.listCGUsGlobal = it
                            if (appCode == CGUAppCode.APPLICATION_CODE_CGU_PFM) SharedCGUsPfm.listCGUsPfm = it
                            // True when any entry is REFUSED or UNKNOWN. For example, statuses
                            // ACCEPTED and UNKNOWN give true, while a list that is all ACCEPTED
                            // gives false.
                            val mustBeValidated =
                                it.any { m ->
                                    m.status == CGUValidationStatus.REFUSED
                                            ||
                                            m.status == CGUValidationStatus.UNKNOWN
                                }
                            liveData.postValue(
                                CGUState(
                                    appCode = appCode,
                                    mustBeValidated = mustBeValidated,
                                    success = true
                                )
                            )
                        } else {
                            liveData.postValue(
                                CGUState(appCode = appCode, errorApi = true)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<CGUsModel>>, t: Throwable) {
                liveData.postValue(
                    CGUState(
                        appCode = appCode,
                        errorNetwork = true
                    )
                )
            }
        })
    }
    fun validateCgu(cgu: CGUsModel, isValidated: CGUValidation) {
        RetrofitServiceManager(context).validateCgus(cgu, isValidated, object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Any of 200, 201 or 204 counts as success. The refetch is only enqueued here, so
                // its state is posted after the success state below. With a null appliCode no
                // refetch happens, and an appliCode that matches no CGUAppCode makes first throw
                // NoSuchElementException.
                if (response.code() == 200 || response.code() == 201 || response.code() == 204) {
                    cgu.appliCode?.let { value ->
                        getCGUs(CGUAppCode.values().first { it.code == value })
                    }
                    liveData.postValue(
                        CGUState(success = true)
                    )
                } else {
                    liveData.postValue(
                        CGUState(errorApi = true)
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                liveData.postValue(
                    CGUState(errorNetwork = true)
                )
                println("error ${t.message}")
            }
        })
    }
}
