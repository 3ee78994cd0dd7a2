/*
 * OkHttp interceptor that attaches a fixed API key to every request passing through it, as a query
 * parameter, a named header or a Cookie header depending on location; any other location value
 * forwards the request unchanged.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyAuth(
    private val location: String = "",
    private val paramName: String = "",
    private var apiKey: String = ""
): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var mOriginal = chain.request()
        if ("query" == location) {
            // Null when the URL has no query; for example query a=1 with paramName k and key v
            // becomes a=1&k=v, while a URL without a query gets just k=v.
            var newQuery: String? = mOriginal.url.toUri().query
            val paramPart = "$paramName=$apiKey"
            newQuery = if (newQuery != null) {
                "$newQuery&$paramPart"
            } else {
                paramPart
            }

            val uri: URI
            try {
                val oriUri = mOriginal.url.toUri()
                uri = URI(
                    oriUri.scheme,
                    oriUri.authority,
                    oriUri.path,
                    newQuery,
                    oriUri.fragment
                )
            } catch (e: URISyntaxException) {
                // Rethrown as IOException, the type intercept declares, so the call fails instead
                // of proceeding with the unmodified URL.
                throw IOException(e)
            }

            val request = mOriginal.newBuilder()
                .url(uri.toURL()).build()

            return chain.proceed(request)
        } else if ("header" == location) {
            // addHeader appends rather than replaces, so an existing header of the same name stays
            // alongside the key.
            mOriginal = mOriginal.newBuilder()
                .addHeader(paramName, apiKey)
                .build()
        } else if ("cookie" == location) {
            mOriginal = mOriginal.newBuilder()
                .addHeader("Cookie", "$paramName=$apiKey")
                .build()
        }
        return chain.proceed(mOriginal)
    }
}
