/*
 * Adapter that implements all four IRequestCallback methods as no-ops, so subclasses override only
 * the outcomes they handle.
 */
package pelvezo.maif.com.frameworkapi.api_server.models

import okhttp3.ResponseBody
import retrofit2.Response

abstract class MRequestCallback : IRequestCallback {

    override fun onRequestSucces(response: Any) {

    }

    override fun onRequestSucces() {

    }

    override fun onRequestError(error: Throwable) {

    }

    override fun onRequestErrorResponse(response: Response<ResponseBody>) {

    }
}
