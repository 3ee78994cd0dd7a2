/*
 * Builds Retrofit service proxies for the timeline API on top of one shared OkHttp client builder.
 * Construction normalises the base URL. Interceptors registered through addAuthorization are added
 * to that builder. Each createService call builds a fresh OkHttpClient from the builder unless a
 * callFactory was supplied, in which case the builder and its interceptors are bypassed. The
 * Retrofit builder is created lazily and then reused.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.infrastructure

import com.google.gson.GsonBuilder

import fr.gartania.digital.dorvavia.backmobile.timeline.auth.ApiKeyAuth

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient(private var baseUrl: String = defaultBasePath, private val okHttpClientBuilder: OkHttpClient.Builder? = null, private val serializerBuilder: GsonBuilder = Serializer.gsonBuilder, private val callFactory: Call.Factory? = null, private val converterFactory: Converter.Factory? = null) {
    /**
     * Each auth name must map to a known interceptor, or a RuntimeException is thrown; this body
     * runs after the primary constructor, so the authorization map and base URL are already set
     * up.
     */
    constructor(baseUrl: String = defaultBasePath, okHttpClientBuilder: OkHttpClient.Builder? = null, serializerBuilder: GsonBuilder = Serializer.gsonBuilder, vararg authNames: String) : this(baseUrl, okHttpClientBuilder, serializerBuilder) {
        authNames.forEach { authName ->
            val auth = when(authName) {
                "MaifToken" -> ApiKeyAuth("header", "Maif-Connect-Token")
                else -> throw RuntimeException("auth name $authName not found in available auth names")
            }
            addAuthorization(authName, auth)
        }
    }

    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) baseUrl += "/"
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    fun addAuthorization(authName: String, authorization: Interceptor) = apply {
        // Names are unique: registering the same name twice throws instead of stacking a second
        // interceptor.
        if (apiAuthorizations.containsKey(authName)) throw RuntimeException("auth name $authName already in api authorizations")
        apiAuthorizations[authName] = authorization
        clientBuilder.addInterceptor(authorization)
    }

    fun <S> createService(serviceClass: Class<S>): S {
        val usedClient = callFactory ?: clientBuilder.build()
        return retrofitBuilder
                .callFactory(usedClient)
                .build().create(serviceClass)
    }

    private val retrofitBuilder: Retrofit.Builder by lazy {
        baseUrl.let {
            Retrofit.Builder()
                .baseUrl(it)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))
        }.let {
            // Retrofit asks converter factories in the order they were added, so a custom factory
            // is consulted only after the scalar and Gson factories.
            if (converterFactory != null) it.addConverterFactory(converterFactory) else it
        }
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient()
            .newBuilder()
            .apply {
                // The callback reads the logger field for every message, so setLogger after the
                // client is built still takes effect; with no logger, messages are dropped.
                val logging = HttpLoggingInterceptor { message ->
                    logger?.invoke(message)
                }
                logging.level = HttpLoggingInterceptor.Level.BODY
                this.addInterceptor(logging)
            }
    }

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Resolved once per process from a system property, with a fixed default when the
            // property is unset.
            System.getProperties().getProperty(getBaseUrlKey(), "https://api.timeline.example")
        }

        @JvmStatic
        protected fun getBaseUrlKey(): String {
            return baseUrlKey
        }

        private val baseUrlKey = "fr.gartania.digital.dorvavia.backmobile.timeline.baseUrl"
    }

    fun setLogger(logger: ((String) -> Unit)?) {
        this.logger = logger
    }

    fun withLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    fun getLogger(): ((String) -> Unit)? {
        return logger
    }

    private var logger: ((String) -> Unit)? = null

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    init {
        normalizeBaseUrl()
    }

}
