/*
 * Wraps the two e-Constat network calls, encode and decode, so callers get results through the
 * small Callback interface instead of Retrofit's. Each method builds a new RetrofitServiceManager
 * from the given Context and hands it the request body along with an anonymous Retrofit callback.
 * That callback then forwards the outcome to the caller's listener.
 */
package fr.gartania.digital.dorvavia.econstat.repository

import android.content.Context
import fr.gartania.digital.dorvavia.econstat.model.CipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.CipherResponseBody
import fr.gartania.digital.dorvavia.econstat.model.DecipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.DecipherResponseBody
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

class EconstatRepository {

    /**
     * Listener for one call: onError receives the Throwable from Retrofit's onFailure, and
     * onSuccess receives the parsed body, which may be null.
     */
    interface Callback<T> {
        fun onError(t: Throwable)
        fun onSuccess(response: T?)
    }

    fun decode(context: Context, body: DecipherRequestBody, listener: Callback<DecipherResponseBody>) =
            RetrofitServiceManager(context).decode(body, object : retrofit2.Callback<DecipherResponseBody> {
                override fun onResponse(call: retrofit2.Call<DecipherResponseBody>, response: retrofit2.Response<DecipherResponseBody>) {
                    // Any HTTP response arrives here whatever its status; Retrofit's body() is
                    // null for non-2xx codes, so listeners must handle null.
                    listener.onSuccess(response.body())
                }

                override fun onFailure(call: retrofit2.Call<DecipherResponseBody>, t: Throwable) {
                    listener.onError(t)
                }
            })

    fun encode(context: Context, body: CipherRequestBody, listener: Callback<CipherResponseBody>) =
            RetrofitServiceManager(context).encode(body, object : retrofit2.Callback<CipherResponseBody> {
                override fun onResponse(call: retrofit2.Call<CipherResponseBody>, response: retrofit2.Response<CipherResponseBody>) {
                    listener.onSuccess(response.body())
                }

                override fun onFailure(call: retrofit2.Call<CipherResponseBody>, t: Throwable) {
                    listener.onError(t)
                }
            })

}
