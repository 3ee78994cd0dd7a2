/*
 * Asks the server for the CGU list of one application code and, once the call is enqueued, returns
 * nothing to the caller. A non-empty 200 response replaces the global or PFM shared list, and
 * every other outcome is dropped without any signal.
 */
package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global

import android.content.Context
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.pfm.SharedCGUsPfm
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CGURepository {
    companion object {
        // Fetches the CGUs for the given application code and caches them in the matching shared store
        fun getCgus(appCode: String, context: Context) {
            RetrofitServiceManager(context).getCgus(
                appCode,
                object : Callback<ArrayList<CGUsModel>> {
                    override fun onResponse(call: Call<ArrayList<CGUsModel>>, response: Response<ArrayList<CGUsModel>>) {
                        // Only exactly 200 is handled; any other code, including other 2xx codes,
                        // leaves both shared lists unchanged.
                        if (response.code() == 200) {
                            val listCGUs = response.body()
                            try {
                                // A null body makes `!!` throw inside the try, so it ends in the
                                // catch below and nothing is stored, just as for an empty list.
                                if (listCGUs!!.isNotEmpty()) {
                                    // An appCode that matches neither known code still gets a
                                    // response, but the list is discarded.
                                    if (appCode == CGUAppCode.APPLICATION_CODE_CGU_GLOBAL.code) {
                                        SharedCGUsGlobal.setListCGUsGlobal(listCGUs)
                                    } else if (appCode == CGUAppCode.APPLICATION_CODE_CGU_PFM.code) {
                                        SharedCGUsPfm.listCGUsPfm = listCGUs
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // A network failure is ignored, so the shared lists keep whatever they held
                    // before.
                    override fun onFailure(call: Call<ArrayList<CGUsModel>>, t: Throwable) {
                    }
                }
            )
        }
    }
}
