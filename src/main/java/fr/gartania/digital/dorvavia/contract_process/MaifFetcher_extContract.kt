/*
 * Requests guarantee info through RetrofitServiceManager and saves a successful, non-empty answer
 * in the writable DAO session with insertOrReplace. A failed HTTP status is logged with its code,
 * and a transport failure only prints its stack trace. The caller gets nothing back and sees the
 * result only in the database later.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.MaifContract

import android.util.Log

import fr.gartania.digital.dorvavia.model.greendao_models.Contract42Info
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import fr.gartania.digital.dorvavia.utils.MaifFetcher

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun MaifFetcher.fetchGarantiesfor42Contract(contract : MaifContract) {
    RetrofitServiceManager(context).fetchGarantiesfor42Contract(object :
        Callback<Contract42Info> {
        override fun onResponse(
            call: Call<Contract42Info>,
            response: Response<Contract42Info>
        ) {
            response.let { res ->
                if (res.isSuccessful && res.body() != null) {
                    val info = res.body()!!
                    // The record takes the contract's id before it is saved, which ties the stored
                    // row to that contract. The request itself carries no contract argument.
                    info.id = contract.id
                    DaoManagerMaif.BaseModel.writableSession!!.insertOrReplace(info)
                    return
                }
                Log.e(
                    "MaifFetcher",
                    "fetchGarantiesfor42Contract failed! code: " + res.code()
                )
            }
        }

        override fun onFailure(call: Call<Contract42Info>, t: Throwable) {
            t.printStackTrace()
        }
    }
    )
}
