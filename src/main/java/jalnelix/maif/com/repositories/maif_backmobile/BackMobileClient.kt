package jalnelix.maif.com.repositories.maif_backmobile

import android.content.Context

import fr.gartania.digital.dorvavia.backmobile.lien.infrastructure.ApiClient

import okhttp3.OkHttpClient

import pelvezo.maif.com.frameworkapi.api_server.retrofit.TokenUtils

/**
 * The back-mobile client: each service it creates goes through BackMobileClientInterceptor
 * (Maif-Connect-Token, User-Agent, one refresh and retry on 400/401). init must run first
 * (MaifApplication).
 */
object BackMobileClient {

    lateinit var tokenUtils: TokenUtils

    @JvmStatic
    fun init(tokenUtils: TokenUtils) {
        this.tokenUtils = tokenUtils
    }

    fun getApiClient(context: Context, baseUrl: String): ApiClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(BackMobileClientInterceptor(context.applicationContext ?: context, tokenUtils.getUserAgent(), tokenUtils))
        return ApiClient(baseUrl, httpClientBuilder)
    }
}
