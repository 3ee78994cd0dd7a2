/*
 * Loads the rating configuration and sends ratings, reporting each result through the two-method
 * callback. A successful load replaces the cached list that isPresentInConfigList reads. A failed
 * load keeps the old list, so checks made before any successful load return false.
 */
package fr.gartania.digital.dorvavia.feedback.repository

import android.content.Context
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.model.NotationConfig
import fr.gartania.digital.dorvavia.model.NotationNote
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the last notation configuration loaded, so that isPresentInConfigList can answer without a
 * request. Results reach the caller only through the callback.
 */
object FeedbackNotationRepository {

    /**
     * onResponse may receive null when a successful answer has no body.
     */
    interface FeedbackRepositoryCallback<T> {
        fun onResponse(response: T?)
        fun onError()
    }

    /**
     * Shared by every caller; empty until the first successful load.
     */
    private var configList: List<NotationConfig> = emptyList()

    /**
     * Matches on the code string alone.
     */
    fun isPresentInConfigList(notationCode: NotationCode): Boolean =
        configList.any { it.code == notationCode.code }

    fun getNotationConfig(context: Context, callback: FeedbackRepositoryCallback<List<NotationConfig>>) {
        RetrofitServiceManager(context).getNotationConfig(object : Callback<List<NotationConfig>> {
            override fun onResponse(call: Call<List<NotationConfig>>, response: Response<List<NotationConfig>>) {
                if (response.isSuccessful) {
                    // A successful answer with no body empties the cache, and the caller still
                    // gets onResponse(null).
                    configList = response.body() ?: emptyList()
                    callback.onResponse(response.body())
                } else {
                    callback.onError()
                }
            }

            override fun onFailure(call: Call<List<NotationConfig>>, t: Throwable) {
                callback.onError()
            }
        })
    }

    fun sendNotation(context: Context, code: NotationCode, value: Int, comment: String, callback: FeedbackRepositoryCallback<ResponseBody>) {
        // The email is null when no person data is loaded, and is sent as is.
        val email = MaifPersonDataInstance.person?.coordonnees?.email
        RetrofitServiceManager(context).sendNotationNote(NotationNote(code.code, email, comment, value), object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Any non-2xx status goes to onError, like a transport failure.
                if (response.isSuccessful) callback.onResponse(response.body()) else callback.onError()
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                callback.onError()
            }
        })
    }
}
