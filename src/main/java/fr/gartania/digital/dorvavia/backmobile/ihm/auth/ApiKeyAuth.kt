/*
 * OkHttp interceptor that attaches a fixed API key to each outgoing request, putting it in the
 * query string, a named header or a Cookie header according to location, and passing the request
 * through unchanged for any other location.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyAuth(
    private val location: kotlin.String = "",
    private val paramName: kotlin.String = "",
    private var apiKey: kotlin.String = ""
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request

        if (location == "query") {
            // Append the key to any existing query string
            val newQuery = chain.request().url.toUri().query.let {
                // A URL with no query gets "name=key"; one with query "x=1" gets "x=1&name=key".
                if (it == null)
                    "$paramName=$apiKey"
                else
                    "$it&$paramName=$apiKey"
            }
            val newUri = try {
                val url = chain.request().url.toUri()
                URI(url.scheme, url.authority, url.path, newQuery, url.fragment)
            }
            catch (e: URISyntaxException) {
                throw IOException(e)
            }
            request = chain.request().newBuilder().url(newUri.toURL()).build()
        } else if (location == "header") {
            request = chain.request().newBuilder().addHeader(paramName, apiKey).build()
        } else if (location == "cookie") {
            request = chain.request().newBuilder().addHeader("Cookie", "$paramName=$apiKey").build()
        } else {
            request = chain.request()
        }
        return chain.proceed(request)
    }
}
