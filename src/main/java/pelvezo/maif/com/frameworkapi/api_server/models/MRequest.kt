/*
 * Describes one request: its HTTP verb, its URL, an optional query map and body, and the class the
 * response is meant to be read into.
 */
package pelvezo.maif.com.frameworkapi.api_server.models

data class MRequest(
    val method: QUERY_METHOD,
    val url: String,
    val queryMaps: Map<String, Any>? = emptyMap(),
    val body: Any? = null,
    val responseType: Class<out Any>
) {
    // Kotlin callers also use the accessor form.
    @JvmName("getResponseTypeFunction") fun getResponseType(): Class<out Any> = responseType

    /**
     * Only these four verbs are listed.
     */
    enum class QUERY_METHOD {
        GET, POST, PUT, DELETE
    }
}
