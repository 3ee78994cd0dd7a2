/*
 * Adds a fixed API key to each request passing through this OkHttp interceptor, as a query
 * parameter, a header or a cookie chosen by location; any other location, the empty default
 * included, forwards the request unchanged.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.auth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

class ApiKeyAuth
    (private val location: kotlin.String = "",
        private val paramName: kotlin.String = "",
        private var apiKey: kotlin.String = "") : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        when {
            "query" == location -> {
                // The pair follows the existing query after an ampersand, or forms the whole query
                // if there is none: a=1 becomes a=1&paramName=apiKey.
                val newQuery = request.url.toUri().query
                val keyWithValue = "$paramName=$apiKey"
                val newUri = try {
                    val uri = request.url.toUri()
                    URI(uri.scheme, uri.authority, uri.path,
                        if (newQuery == null) keyWithValue else "$newQuery&$keyWithValue", uri.fragment)
                } catch (e: URISyntaxException) {
                    // A malformed URI thus fails the call as an IOException.
                    throw IOException(e)
                }

                request = request.newBuilder().url(newUri.toURL()).build()
            }
            "header" == location -> request = request.newBuilder()
                .addHeader(paramName, apiKey)
                .build()
            "cookie" == location -> request = request.newBuilder()
                .addHeader("Cookie", "$paramName=$apiKey")
                .build()
        }

        return chain.proceed(request)
    }
}
