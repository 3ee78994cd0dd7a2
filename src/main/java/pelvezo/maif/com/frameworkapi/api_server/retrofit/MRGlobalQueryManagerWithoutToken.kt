/*
 * Offers the same Retrofit helpers as the token-checked manager but without any token handling.
 * enqueue passes the call straight to Retrofit, and executeQuery runs a generic MRequest and
 * parses the reply with Gson.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

private const val LOG_TAG = "RetrofitServiceManager"
private const val ERROR_MESSAGE = "Une erreur est survenue. Veuillez réessayer."

open class MRGlobalQueryManagerWithoutToken internal constructor(val context: Context) {

    fun <T> enqueue(call: Call<T>, callback: Callback<T>) {

        // The call is sent at once, with no semaphore wait or token refresh before it.
        call.enqueue(callback)

    }

    interface OnTokenCheckedCompletion {
        fun onComplete()
        fun onFailure(t: Throwable)
    }

    companion object {

        /**
         * Returns null for any method other than GET, POST and PUT, so a DELETE query yields null
         * here. Unit signals a request or parsing failure; otherwise the result is the body parsed
         * as query.responseType.
         */
        suspend fun executeQuery(client: Retrofit, query: MRequest): Any? {
            val service = client.create(MRGlobalApiService::class.java!!)
            val response: Response<ResponseBody>
            response = try {
                when (query.method) {
                    MRequest.QUERY_METHOD.GET -> service.getData(
                            query.url
                    )
                    MRequest.QUERY_METHOD.POST ->
                        service.postData(query.url, query.body)
                    MRequest.QUERY_METHOD.PUT ->
                        service.putData(query.url, query.body)
                    else -> return null
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                return Unit
            }

            return try {
                val gson = GsonBuilder().serializeNulls().create()
                gson.fromJson(response.body()?.string(), query.responseType)
            } catch (exception: Exception) {
                exception.printStackTrace()
                Unit
            }

        }
    }

}
