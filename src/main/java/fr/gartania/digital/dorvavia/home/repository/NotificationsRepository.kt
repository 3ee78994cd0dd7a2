/*
 * Mirrors the server's in-app notification list into a local table. refreshNotifications fetches
 * the list asynchronously. In the callback it first notifies the listener and then rewrites the
 * table: the table is cleared and refilled on a non-null body, and only cleared on failure or a
 * null body. Each database helper does nothing, or returns an empty list, when the writable
 * session or its DAO is null.
 */
package fr.gartania.digital.dorvavia.home.repository

import android.content.Context
import fr.gartania.digital.dorvavia.model.greendao_models.InAppNotifications
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NotificationsRepository {


    /**
     * The error path carries no detail, so callers cannot tell a network failure from an empty
     * response body.
     */
    interface NotificationsRepositoryCallback<T> {
        fun onResponse(response: T)
        fun onError()
    }


    fun deleteAllNotificationsDb() {
        DaoManagerMaif.BaseModel.getWritableSession()?.inAppNotificationsDao?.deleteAll()
    }

    fun getNotificationsDb(): List<InAppNotifications> {
        return DaoManagerMaif.BaseModel.getWritableSession()?.inAppNotificationsDao?.loadAll()
            ?: emptyList()
    }

    fun insertNotificationsDb(notifications: List<InAppNotifications>) {
        DaoManagerMaif.BaseModel.getWritableSession()?.inAppNotificationsDao?.insertInTx(notifications)
    }


    fun refreshNotifications(
        context: Context,
        listener: NotificationsRepositoryCallback<List<InAppNotifications>>
    ) {
        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getAllInAppNotifications(object :
            Callback<List<InAppNotifications>> {

            override fun onFailure(call: Call<List<InAppNotifications>>, t: Throwable) {
                listener.onError()
                deleteAllNotificationsDb()
            }

            override fun onResponse(
                call: Call<List<InAppNotifications>>,
                response: Response<List<InAppNotifications>>
            ) {
                val listOfNotificationsItems = response.body()
                if (listOfNotificationsItems != null) {
                    // The listener runs before the table changes, so a call to getNotificationsDb
                    // inside onResponse still returns the previous rows.
                    listener.onResponse(listOfNotificationsItems)
                    deleteAllNotificationsDb()
                    insertNotificationsDb(listOfNotificationsItems)
                } else {
                    listener.onError()
                    deleteAllNotificationsDb()
                }
            }
        })
    }

}
