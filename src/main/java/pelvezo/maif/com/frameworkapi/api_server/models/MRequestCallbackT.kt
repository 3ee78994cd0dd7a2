/*
 * Typed variant of the no-op adapter. The untyped success value is cast to T and forwarded to
 * onRequestSuccesT, which subclasses override. The other outcomes default to no-ops.
 */
package pelvezo.maif.com.frameworkapi.api_server.models

import okhttp3.ResponseBody
import retrofit2.Response

abstract class MRequestCallbackT<T> : IRequestCallback {

    override fun onRequestSucces(response: Any) {
        // T is erased at runtime, so this cast does not check the type here.
        onRequestSuccesT(response as T)
    }

    override fun onRequestSucces() {

    }

    open fun onRequestSuccesT(response: T) {

    }

    override fun onRequestError(error: Throwable) {

    }

    override fun onRequestErrorResponse(response: Response<ResponseBody>) {

    }
}
