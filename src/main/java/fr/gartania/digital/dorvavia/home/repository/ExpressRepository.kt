/*
 * Keeps a local greenDAO copy of the express services in step with the server.
 * refreshServicesExpress fetches the list and reports it to the listener. On success it then
 * replaces every stored row and saves the applinks of the NESTOR and ECONSTAT services. On a
 * missing body or a failed call it reports an error and clears the table. The other methods work
 * through the shared DaoManagerMaif sessions.
 */
package fr.gartania.digital.dorvavia.home.repository

import android.content.Context

import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ExpressRepository {
    fun refreshServicesExpress(context: Context, listener: ExpressRepositoryCallback<List<ServiceExpress>>) {
        RetrofitServiceManager(context).getAllMaifServiceExpress(object : Callback<List<ServiceExpress>> {
            override fun onResponse(call: Call<List<ServiceExpress>>, response: Response<List<ServiceExpress>>) {
                response.body()?.let{
                    // The listener is called before the table is rewritten, so a listener that
                    // reads getServicesExpressDb here still sees the previous rows.
                    listener.onResponse(it)
                    deleteAllServicesExpressDb()
                    insertServicesExpressDb(it)
                    setApplinks(it)
                } ?: run {
                    // A response with no body counts as an error, and the stored list is cleared
                    // as on a network failure, so getServicesExpressDb then returns an empty list.
                    listener.onError()
                    deleteAllServicesExpressDb()
                }
            }

            override fun onFailure(call: Call<List<ServiceExpress>>, t: Throwable) {
                listener.onError()
                deleteAllServicesExpressDb()
            }
        })
    }

    fun setApplinks(services: List<ServiceExpress>) {
        // on parse les services et on trouve ceux qui sont Nestor et Econstat
        services.forEach { service ->
            if (service.code == "NESTOR" || service.code == "ECONSTAT") {
                // The applink takes the service's id, so insertOrReplace overwrites the row for
                // that service instead of adding one per refresh. A failed write is only logged
                // and the loop continues.
                service.peakApplink().apply {
                    this.id = service.id
                    try {
                        DaoManagerMaif.BaseModel.readableSession.insertOrReplace(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    fun deleteAllServicesExpressDb() {
        // A null session or DAO makes this a silent no-op.
        DaoManagerMaif.BaseModel.writableSession?.serviceExpressDao?.deleteAll()
    }

    interface ExpressRepositoryCallback<T> {
        fun onResponse(response: T)

        fun onError()
    }

    fun getServicesExpressDb(): List<ServiceExpress> {
        // Returns an empty list, not null, when the session or DAO is null.
        return DaoManagerMaif.BaseModel.writableSession?.serviceExpressDao?.loadAll() as MutableList<ServiceExpress>? ?: emptyList()
    }

    fun insertServicesExpressDb(notifications: List<ServiceExpress>) {
        // Adds the rows in one transaction without removing old ones, which is why
        // refreshServicesExpress deletes first.
        DaoManagerMaif.BaseModel.writableSession?.serviceExpressDao?.insertInTx(notifications)
    }

}
