package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

import com.google.gson.GsonBuilder
import fr.gartania.digital.dorvavia.backmobile.assistance.auth.ApiKeyAuth
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * A serviceClass creating client for an api.
 * @property baseUrl The target host.
 * @property okHttpClientBuilder Configured builder to build the underlying OkHttpClient
 * @property serializerBuilder Gson Builder which provides some control over the JSON converter
 */
class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: GsonBuilder = Serializer.gsonBuilder,
    private val callFactory: Call.Factory? = null,
    private val converterFactory: Converter.Factory? = null
) {
    init {
        normalizeBaseUrl()
    }

    /**
     * Every name must be known. An unknown name throws here, and a repeated name throws in
     * addAuthorization.
     */
    constructor(baseUrl: String = defaultBasePath, okHttpClientBuilder: OkHttpClient.Builder? = null, serializerBuilder: GsonBuilder = Serializer.gsonBuilder, authNames: Array<String>) :
        this(baseUrl, okHttpClientBuilder, serializerBuilder, null, null) {
        for(authName: String in authNames) {
            when (authName) {
                "MaifToken" -> addAuthorization(authName, ApiKeyAuth("header", "Maif-Connect-Token"))
                else -> throw RuntimeException("auth name $authName not found in available auth names")
            }
        }
    }

    /**
     * @return [Retrofit.Builder] to build a serviceClass
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))

        converterFactory?.let { builder.addConverterFactory(it) }

        builder
    }

    /**
     * @return [OkHttpClient.Builder] to create [OkHttpClient]
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A caller-supplied builder is used as is, without the logging interceptor. It is still
        // the builder that addAuthorization adds to.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    /**
     * Adapts the BaseUrl. If not ends with "/", add a slash to BaseUrl
     */
    private fun normalizeBaseUrl() {
        if (!this.baseUrl.endsWith("/"))
            this.baseUrl = "$baseUrl/"
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
               callback.invoke(element)
                break
            }
        }
    }

    /**
     * @return [ApiClient] Adds authorization to the api client. Throws Runtime Exception
     */
    fun addAuthorization(authName: String, authorization: Interceptor) : ApiClient {
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        // Interceptors go onto the shared builder, so only services created after this call carry
        // the authorization.
        clientBuilder.addInterceptor(authorization)

        return this;
    }

    /**
     * @return An instance of the [S] retrofit client.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory is used instead of building from clientBuilder, so added
        // authorizations and logging do not apply to it.
        val newClient = (callFactory ?: clientBuilder.build())

        return retrofitBuilder
                .callFactory(newClient)
                .build()
                .create(serviceClass)
    }


    companion object {
        private const val baseUrlKey = "fr.gartania.digital.dorvavia.backmobile.assistance.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // This is read once on first use. Later changes to the system property are not seen.
            System.getProperties().getProperty(ApiClient.getBaseUrlKey(), "https://api.example")
        }

        @JvmStatic
        protected fun getBaseUrlKey() = ApiClient.baseUrlKey
    }
    /**
    * @return [OkHttpClient.Builder] Default OkHttpClient builder with logging interceptor added
    */
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        // The logger is looked up for each message, so setLogger takes effect even for services
        // already created. With no logger set, messages are dropped.
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor { message -> logger?.invoke(message) }
        // At BODY level, request and response headers and full bodies are passed to the logger.
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(logging)
        builder
    }

    /**
    * To add a default logger in creation.
    */
    fun setLogger(logger: (String) -> Unit) : ApiClient {
        this.logger = logger
        return this;
    }

    var logger: ((String) -> Unit)? = null

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()
}
