/*
 * Creates Retrofit service proxies that share one OkHttp client builder and one Retrofit builder,
 * both created lazily on first use. The base URL is forced to end in a slash during construction,
 * before either builder reads it. Interceptors registered through addAuthorization are added to
 * the OkHttp builder, so they must be registered before createService builds a client, and a
 * supplied callFactory replaces that client entirely. The default logging interceptor reads logger
 * on every message, so withLogger can be called at any time.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.infrastructure

import com.google.gson.GsonBuilder

import fr.gartania.digital.dorvavia.backmobile.lien.auth.ApiKeyAuth

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: GsonBuilder = Serializer.getGsonBuilder(),
    private val callFactory: Call.Factory? = null,
    private val converterFactory: Converter.Factory? = null
) {
    companion object {
        @JvmStatic
        protected val baseUrlKey = "fr.gartania.digital.dorvavia.backmobile.lien.baseUrl"
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(
                baseUrlKey,
                "https://api.dev.example"
            )
        }
    }
    var logger: ((String) -> Unit)? = null

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()
    private val retrofitBuilder: Retrofit.Builder by lazy {
        // Retrofit consults converter factories in the order added, so scalar types such as String
        // go to the scalars converter before Gson, and the optional extra factory comes last.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))
            .apply {
                if (converterFactory != null) {
                    this.addConverterFactory(converterFactory)
                }
            }
    }
    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A caller-supplied builder is used as is and receives the authorization interceptors; the
        // logging interceptor exists only in the default builder.
        this.okHttpClientBuilder ?: this.defaultClientBuilder
    }
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient().newBuilder().apply {
            this.addInterceptor(HttpLoggingInterceptor { message -> this@ApiClient.logger?.invoke(message) }.apply {
                // BODY level logs headers plus full request and response bodies.
                this.level = HttpLoggingInterceptor.Level.BODY
                // Keep the auth token out of the logged headers
                this.redactHeader("Maif-Connect-Token")
            })
        }
    }

    constructor(
        baseUrl: String = defaultBasePath,
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        serializerBuilder: GsonBuilder = Serializer.getGsonBuilder(),
        authNames : kotlin.Array<kotlin.String>
    ) : this(baseUrl, okHttpClientBuilder, serializerBuilder) {
        // Each name must map to a known scheme; an unknown name throws here, and a repeated name
        // throws from addAuthorization.
        authNames.forEach { authName ->
            when(authName) {
                "MaifToken" -> addAuthorization(authName, ApiKeyAuth("header", "Maif-Connect-Token"))
                else -> throw RuntimeException("auth name $authName not found in available auth names")
            }
        }
    }

    init {
        normalizeBaseUrl()
    }

    private fun normalizeBaseUrl() {
        if(!baseUrl.endsWith("/")) baseUrl += "/"
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for(element in this) {
            if(element is U) {
                element.callback()
                break
            }
        }
    }

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        if(apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        clientBuilder.addInterceptor(authorization)
        return this
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A new OkHttpClient is built from the shared builder on each call, so interceptors added
        // afterwards apply only to services created later.
        val callFactory = this.callFactory ?: clientBuilder.build()
        return retrofitBuilder.callFactory(callFactory).build().create(serviceClass)
    }

    fun withLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }
}
