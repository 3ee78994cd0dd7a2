/*
 * Attaches an API key to each outgoing OkHttp request, putting it in the query string, a header or
 * a Cookie header depending on location; any other location value lets the request through
 * unchanged.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyAuth(private val location: String = "", private val paramName: String = "", private var apiKey: String = "") : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if ("query" == location) {
            // Existing parameters are kept: a query "a=1" becomes "a=1&paramName=apiKey".
            val query = request.url.toUri().query.let {
                val newQuery = "$paramName=$apiKey"
                when {
                    it != null -> "$it&$newQuery"
                    else -> newQuery
                }
            }

            // The decoded query is rebuilt with the five-argument URI constructor, which quotes
            // illegal characters again; a syntax error is rethrown as IOException, the only
            // checked exception intercept declares.
            val uri = try {
                with(request.url.toUri()) {
                    URI(scheme, authority, path, query, fragment)
                }
            } catch (e: URISyntaxException) {
                throw IOException(e)
            }

            request = request.newBuilder().url(uri.toURL()).build()
        }
        else if ("header" == location) {
            // addHeader appends rather than replaces, so an existing header with the same name
            // stays next to the key.
            request = request.newBuilder()
                .addHeader(paramName, apiKey)
                .build()
        }
        else if ("cookie" == location) {
            request = request.newBuilder()
                .addHeader("Cookie", "$paramName=$apiKey")
                .build()
        }

        return chain.proceed(request)
    }
}
