package pelvezo.maif.com.frameworkapi.api_server.retrofit

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Cozy account manager (EPA) client. init must run first; until then getClient returns null.
 * Every call carries User-Agent, X-Family-Device, Maif-Connect-Token and Mobile-Token (when the
 * app has them); isCozyToken adds Cozy-Auth-Token. isLoggedErrorFirebase logs failed answers to
 * Crashlytics, and isError401Cozy logs a 401 as a rejected Cozy token.
 */
object MRCozyAccountManagerClient {

    const val MAIF_CONNECT_TOKEN = "Maif-Connect-Token"
    const val MOBILE_TOKEN = "Mobile-Token"

    var tokenUtils: TokenUtilsEPA? = null

    @JvmStatic
    fun init(tokenUtils: TokenUtilsEPA) {
        this.tokenUtils = tokenUtils
    }

    fun getClient(
        isLoggedErrorFirebase: Boolean = false,
        isError401Cozy: Boolean = false,
        isCozyToken: Boolean = false
    ): Retrofit? {
        val utils = tokenUtils ?: return null
        val headers = Interceptor { chain ->
            val builder = chain.request().newBuilder()
                .header(MRGlobalClient.USER_AGENT, utils.getUserAgent())
                .header(MRGlobalClient.X_FAMILY_DEVICE, utils.getXFamilyDevice())
            utils.getTokenMaifForCozy()?.let { builder.header(MAIF_CONNECT_TOKEN, it) }
            // getTokenMobile throws when no user is stored: the call then goes without it.
            runCatching { utils.getTokenMobile() }.getOrNull()?.let { builder.header(MOBILE_TOKEN, it) }
            if (isCozyToken) {
                utils.getTokenCozy()?.let { builder.header(MRGlobalClientCozy.COZY_AUTH_TOKEN, it) }
            }
            val response = chain.proceed(builder.build())
            if (isLoggedErrorFirebase && !response.isSuccessful) {
                Firebase.crashlytics.log("Cozy account manager ${response.request.url.encodedPath} : ${response.code}")
            }
            if (isError401Cozy && response.code == 401) {
                Firebase.crashlytics.log("Cozy account manager : token refused (401)")
            }
            response
        }
        val baseUrl = utils.getBaseUrl()
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(OkHttpClient.Builder().addInterceptor(headers).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
