/*
 * Sends Retrofit calls only after a shared token check, and runs generic MRequest queries whose
 * JSON reply is parsed with Gson. enqueue hands the call to refreshTokenIfNeeded. On a background
 * thread, that method takes a permit from the semaphore held by MRGlobalClient and asks
 * MRGlobalClient.tokenUtils to check or refresh the token. It then releases the permit and posts
 * the outcome to the main looper. The call itself is enqueued only on success; otherwise the
 * caller's callback gets onFailure. executeQuery is independent of the token path and needs no
 * instance.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

private const val LOG_TAG = "RetrofitServiceManager"
private const val ERROR_MESSAGE = "Une erreur est survenue. Veuillez réessayer."

open class MRGlobalQueryManager internal constructor(val context: Context) {

    /**
     * Both outcomes of the token check are posted to the main looper, so the call is enqueued from
     * the main thread. If the check fails, the request is never sent, and callback.onFailure
     * receives the untouched call along with the failure's Throwable.
     */
    fun <T> enqueue(call: Call<T>, callback: Callback<T>) {
        this.refreshTokenIfNeeded(object : OnTokenCheckedCompletion {
            override fun onComplete() {
                call.enqueue(callback)
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(call, t)
            }
        })
    }

    /**
     * Receives the result of refreshTokenIfNeeded, always delivered on the main thread.
     */
    interface OnTokenCheckedCompletion {
        fun onComplete()
        fun onFailure(t: Throwable)
    }

    companion object {

        /**
         * Returns null for a method other than GET, POST, PUT and DELETE, and Unit when the
         * request throws or the reply can't be parsed. Otherwise it returns the body parsed as
         * query.responseType. For example, a PUT whose reply is malformed JSON yields Unit, while
         * an unsupported method yields null.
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
                    MRequest.QUERY_METHOD.DELETE ->
                        query.body?.let { service.deleteData(query.url, it) } ?: service.deleteData(query.url)
                    else -> return null
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                return Unit
            }

            return try {
                val gson = GsonBuilder().serializeNulls().create()
                // An absent body gives a null string, for which Gson returns null rather than
                // throwing.
                gson.fromJson(response.body()?.string(), query.responseType)
            } catch (exception: Exception) {
                exception.printStackTrace()
                Unit
            }

        }
    }

    private fun refreshTokenIfNeeded(completionHandler: OnTokenCheckedCompletion) {

        // A new thread is started for every call because tryAcquire may block for up to 90
        // seconds, which keeps that wait off the caller's thread.
        Thread(Runnable {

            try {
                // Token checks are serialized through the shared client semaphore
                if (!MRGlobalClient.getSemaphore().tryAcquire(90, TimeUnit.SECONDS)) {
                    Log.w(LOG_TAG, "Refresh token failed : Fail to acquire the semaphore")
                    // The timeout failure carries the generic ERROR_MESSAGE with no cause, and
                    // nothing is released since no permit was taken.
                    Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onFailure(Exception(ERROR_MESSAGE)) })
                    return@Runnable
                }

                try {

                    Log.w(LOG_TAG, "Checking token...")

                    // The permit stays held until one of the listener methods or the catch below
                    // releases it, so concurrent enqueue calls wait for this check rather than
                    // refreshing in parallel.
                    MRGlobalClient.tokenUtils.checkTokenExpirationAndRefreshToken(context, object : RefreshTokenListener {
                        override fun refreshNotNeeded() {
                            Log.w(LOG_TAG, "Refresh token not needed")
                            MRGlobalClient.getSemaphore().release()

                            Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onComplete() })
                        }

                        override fun refreshOk() {
                            Log.w(LOG_TAG, "Refresh token updated")
                            MRGlobalClient.getSemaphore().release()

                            Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onComplete() })
                        }

                        override fun refreshFail() {
                            Log.w(LOG_TAG, "Refresh token failed")

                            MRGlobalClient.getSemaphore().release()

                            Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onFailure(Exception(ERROR_MESSAGE)) })
                        }
                    })
                } catch (exception: Exception) {
                    // The permit is released before the error type is examined. The caught
                    // exception itself goes to onFailure, whereas the refreshFail path sends only
                    // ERROR_MESSAGE.
                    MRGlobalClient.getSemaphore().release()
                    if (exception is InterruptedException) {
                        Log.w(LOG_TAG, "Refresh token failed : Network call interrupted")
                        Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onFailure(exception) })
                    } else if (exception is UserRepository.UserRequiredException) {
                        Log.w(LOG_TAG, "Refresh token failed : No user")
                        Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onFailure(exception) })

                    } else {

                        Log.w(LOG_TAG, "Refresh token failed: Unexpected failure")
                        Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onFailure(exception) })
                    }
                }
            } catch (exception: InterruptedException) {
                // Reached when the wait in tryAcquire is interrupted; the InterruptedException is
                // forwarded to onFailure on the main thread.
                Log.w(LOG_TAG, "Refresh token failed : Fail to acquire the semaphore")
                exception.printStackTrace()
                MRGlobalClient.getSemaphore().release()
                Handler(Looper.getMainLooper()).post(Runnable { completionHandler.onFailure(exception) })
            }
        }).start()
    }


}
