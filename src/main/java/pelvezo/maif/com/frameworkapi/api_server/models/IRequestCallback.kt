/*
 * Callback contract for a request outcome: success with or without a value, a thrown error, or an
 * error HTTP response.
 */
package pelvezo.maif.com.frameworkapi.api_server.models

import okhttp3.ResponseBody
import retrofit2.Response

interface IRequestCallback {

    abstract fun onRequestSucces(response: Any)

    fun onRequestSucces()

    abstract fun onRequestError(error: Throwable)

    abstract fun onRequestErrorResponse(response: Response<ResponseBody>)
}
