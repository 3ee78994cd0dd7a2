/*
 * Builds one MRGlobalApiService call from an MRequest, choosing the service overload by method and
 * by which of body and queryMaps are non-null. It then enqueues the call and routes the outcome to
 * the callback. A transport failure goes to onRequestError, a non-2xx answer or a missing body to
 * onRequestErrorResponse, and a 2xx body is parsed with Gson into query.responseType.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

import pelvezo.maif.com.frameworkapi.api_server.models.IRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest

import com.google.gson.GsonBuilder

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * executeQuery without the token check: the call is enqueued at once (login, before any token
 * exists). The request parts and the outcomes are those of executeQuery; a null client reports
 * onRequestError without sending anything.
 */
fun MRGlobalQueryManager.executeQueryWithoutToken(client: Retrofit?, query: MRequest, requestCallback: IRequestCallback?) {
    if (client == null) {
        requestCallback?.onRequestError(IllegalStateException("No client"))
        return
    }
    val service = client.create(MRGlobalApiService::class.java)
    val body = query.body
    val queryMaps = query.queryMaps
    val call: Call<ResponseBody> = when (query.method) {
        MRequest.QUERY_METHOD.GET ->
            if (queryMaps != null) service.getDataCallback(query.url, queryMaps) else service.getDataCallback(query.url)
        MRequest.QUERY_METHOD.POST -> when {
            body != null && queryMaps != null -> service.postDataCallback(query.url, queryMaps, body)
            body != null -> service.postDataCallback(query.url, body)
            queryMaps != null -> service.postDataCallback(query.url, queryMaps)
            else -> service.postDataCallback(query.url)
        }
        MRequest.QUERY_METHOD.PUT -> when {
            body != null && queryMaps != null -> service.putDataCallback(query.url, queryMaps, body)
            body != null -> service.putDataCallback(query.url, body)
            queryMaps != null -> service.putDataCallback(query.url, queryMaps)
            else -> service.putDataCallback(query.url, emptyMap())
        }
        MRequest.QUERY_METHOD.DELETE -> when {
            body != null && queryMaps != null -> service.deleteDataCallback(query.url, queryMaps, body)
            body != null -> service.deleteDataCallback(query.url, body)
            queryMaps != null -> service.deleteDataCallback(query.url, queryMaps)
            else -> service.deleteDataCallback(query.url)
        }
    }
    // enqueue returns at once; Retrofit on Android delivers these callbacks on the main thread.
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            requestCallback?.onRequestError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Retrofit gives a null body for 204 and 205, so those successes reach
            // onRequestErrorResponse, not onRequestSucces.
            if (response.body() == null || !response.isSuccessful) {
                requestCallback?.onRequestErrorResponse(response)
            } else {
                try {
                    // string() reads and closes the body, so it can be read only once. A JSON null
                    // or empty text makes fromJson return null, which leads to the no-argument
                    // onRequestSucces.
                    val res: Any? = GsonBuilder().serializeNulls().create()
                        .fromJson(response.body()?.string(), query.responseType)
                    res?.let { requestCallback?.onRequestSucces(it) }
                    if (res == null) {
                        requestCallback?.onRequestSucces()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    requestCallback?.onRequestError(e)
                }
            }
        }
    })
}
