/*
 * Drives the app's network clients under Robolectric against a local StubServer, which is started
 * once for the whole class and shared by every test. setUp gives MRGlobalClient and
 * BackMobileClient a fresh TestTokenUtils pointing at that server, clears the stored user, makes
 * sure Firebase exists and gives the active network a Wi-Fi transport. Each asynchronous call
 * hands a recorder callback to a repository or query manager, then blocks in await until that
 * callback fills its AtomicReference. Tests that need authentication call login first and copy its
 * token into the bearer that the clients read.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.gartania.digital.dorvavia.backmobile.lien.apis.LienApi
import fr.gartania.digital.dorvavia.backmobile.lien.models.UrlRequestEntity
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import jalnelix.maif.com.models.maif_models.Foyer
import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_auth.MaifAuthRepository
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerRepository
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthResponse
import okhttp3.ResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import stubserver.StubServer
import utils.Constants
import java.util.concurrent.atomic.AtomicReference

/**
 * Each client kind (main API with token, without token, back-mobile, Cozy) against the stand-in
 * server, through the real classes. A plain Application: MaifApplication's start-up is not under
 * test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkClientsTest {

    /**
     * Both values are set only in startServer, which is why they are lateinit.
     */
    companion object {
        private lateinit var server: StubServer
        private lateinit var baseUrl: String

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            baseUrl = "http://127.0.0.1:${server.port()}"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Runs once, after every test of the class has finished.
            server.stop()
        }
    }

    /** Token utils of the test: a fixed token and a token check that answers as told. */
    private class TestTokenUtils(override val baseUrl: String, var bearer: String = "Bearer ") : TokenUtils {
        /**
         * Counts token checks: login leaves it at 0, and one member fetch raises it to 1.
         */
        var checks = 0
        /**
         * When set, the check answers refreshFail instead of refreshNotNeeded.
         */
        var refreshFails = false
        /**
         * This is a getter over bearer, so a test that changes bearer after init is seen on the
         * next read of token.
         */
        override val token: String get() = bearer
        override fun getUserAgent() = "MAIF/test"
        override fun getXFamilyDevice() = "ANDROID"
        override fun checkTokenExpirationAndRefreshToken(context: Context, listener: RefreshTokenListener?) {
            // The count goes up even when listener is null, in which case no answer is given.
            checks++
            if (refreshFails) listener?.refreshFail() else listener?.refreshNotNeeded()
        }
    }

    /** A secured back-mobile-style path, to see the Maif-Connect-Token at work. */
    private interface MemberApi {
        /**
         * The path is relative to the base URL that BackMobileClient.getApiClient is given.
         */
        @GET("societaire/api/societaire/me")
        fun member(): Call<ResponseBody>
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var tokenUtils: TestTokenUtils

    @Before
    fun setUp() {
        // A new instance for each test, so checks starts at 0 and refreshFails at false, whatever
        // earlier tests did.
        tokenUtils = TestTokenUtils(baseUrl)
        MRGlobalClient.init(tokenUtils)
        BackMobileClient.init(tokenUtils)
        DaoManagerMaif.init(context)
        // Removes any user a previous test saved, such as the one saved by
        // backMobile_refreshesAndRetriesOnceOn401.
        UserRepository.delete()
        // The interceptors log to Crashlytics: Firebase starts from the manifest's provider.
        if (FirebaseApp.getApps(context).isEmpty()) fr.gartania.digital.dorvavia.StartHost.installProviders()
        // The back-mobile interceptor wants a network with a known transport.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric builds NetworkCapabilities through its shadow, which lets a transport be
        // added.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Binds the Wi-Fi capabilities to whatever network the shadowed manager reports as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Every callback writes its argument, so the test tells the outcome apart by type: a parsed
     * model, Unit for a success without a value, a Throwable, or a retrofit Response for an error
     * answer.
     */
    private fun recorder(result: AtomicReference<Any?>) = object : MRequestCallback() {
        override fun onRequestSucces(response: Any) = result.set(response)
        // Unit rather than null, since await treats null as no answer yet.
        override fun onRequestSucces() = result.set(Unit)
        override fun onRequestError(error: Throwable) = result.set(error)
        override fun onRequestErrorResponse(response: Response<ResponseBody>) = result.set(response)
    }

    /** The callbacks come through the main looper: run it until one arrives. */
    private fun await(result: AtomicReference<Any?>): Any {
        // Deadline of 10 seconds; with 20 ms pauses, that allows about 500 rounds.
        val end = System.currentTimeMillis() + 10_000
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The pause lets the network threads make progress between runs of the looper.
            Thread.sleep(20)
        }
        // Still null at the deadline means the callback never fired, and the test fails.
        return result.get() ?: throw AssertionError("no answer from the server")
    }

    private fun login(): MaifAuthResponse {
        val result = AtomicReference<Any?>()
        MaifAuthRepository(context).loginToMaifServer("1234567A", "Soleil-2024", recorder(result))
        // An error or error response also ends here, where the cast fails the test with a
        // ClassCastException.
        return await(result) as MaifAuthResponse
    }

    @Test
    fun withoutToken_loginComesBackWithTokens() {
        val response = login()
        assertEquals("SUCCESS", response.status)
        assertTrue(response.token.isNotEmpty())
        // Login makes no token check.
        assertEquals(0, tokenUtils.checks)
    }

    @Test
    fun withToken_memberAndFoyerAfterOneTokenCheck() {
        // A real token from the stub server, so the secured calls below are accepted.
        tokenUtils.bearer = "Bearer " + login().token
        val member = AtomicReference<Any?>()
        MaifSocietaireRepository(context).fetchMemberData(recorder(member))
        val societaire = await(member) as Societaire
        assertEquals("1234567", societaire.numeroSocietaire)
        assertEquals("FR7630006000011234567890189", societaire.informationsBancaire?.codeIBAN)
        // One fetch made exactly one token check.
        assertEquals(1, tokenUtils.checks)

        val foyer = AtomicReference<Any?>()
        MaifFoyerRepository(context).getFoyer(recorder(foyer))
        assertTrue(await(foyer) is Foyer)
        // getFoyer also keeps the foyer in MaifFoyerDataInstance, which is read here.
        assertEquals("79000", MaifFoyerDataInstance.foyer?.adresse?.codePostal)
        assertNotNull(MaifFoyerDataInstance.foyer?.formattedAdresse)
    }

    @Test
    fun withToken_rejectedTokenComesBackAsErrorResponse() {
        // A token the server rejects: the 401 comes back through onRequestErrorResponse as a
        // Response.
        tokenUtils.bearer = "Bearer not-a-token"
        val result = AtomicReference<Any?>()
        MaifSocietaireRepository(context).fetchMemberData(recorder(result))
        assertEquals(401, (await(result) as Response<*>).code())
    }

    @Test
    fun withToken_failedTokenCheckSendsNothingAndReportsAnError() {
        // The token check answers refreshFail, and the result must be an Exception given to
        // onRequestError.
        tokenUtils.refreshFails = true
        val result = AtomicReference<Any?>()
        MaifSocietaireRepository(context).fetchMemberData(recorder(result))
        assertTrue(await(result) is Exception)
    }

    @Test
    fun cozyClient_carriesTheMainTokenToTheServer() {
        tokenUtils.bearer = "Bearer " + login().token
        val result = AtomicReference<Any?>()
        // GET of the person path with no query map and no body, parsed into PersonneSocietaire.
        val request = MRequest(MRequest.QUERY_METHOD.GET, Constants.URL_PERSON, null, null, PersonneSocietaire::class.java)
        // getClient returns a nullable client; the !! fails the test if none is built.
        MRGlobalQueryManager(context).executeQuery(MRGlobalClientCozy.getClient(cozyAccessToken = "cozy")!!, request, recorder(result))
        val person = await(result) as PersonneSocietaire
        assertEquals("camille.martin@courriel.example", person.coordonnees?.email)
    }

    @Test
    fun cozyAccountManagerClient_createsConnectsAndReadsTheTimeline() {
        val maifToken = login().token
        // A local var read by getTokenCozy on each call, so setting it after the token call
        // switches the later calls to that token.
        var cozyToken: String? = null
        MRCozyAccountManagerClient.init(object : TokenUtilsEPA {
            override fun getTokenCozy(): String? = cozyToken
            override fun getTokenMaifForCozy(): String? = maifToken
            override fun getTokenMobile(): String? = null
            override fun getXFamilyDevice() = "ANDROID"
            override fun getBaseUrl() = baseUrl
            override fun getUserAgent() = "MAIF/test"
        })
        // Runs one request through the account-manager client; isCozyToken picks the client that
        // carries the Cozy token.
        fun call(method: MRequest.QUERY_METHOD, path: String, body: Any?, isCozyToken: Boolean = false): Any {
            val result = AtomicReference<Any?>()
            val request = MRequest(method, path, null, body, JsonObject::class.java)
            MRGlobalQueryManager(context).executeQuery(MRCozyAccountManagerClient.getClient(isCozyToken = isCozyToken)!!, request, recorder(result))
            return await(result)
        }
        // The steps run in order: create the account, get a Cozy access token, then read the
        // timeline with that token.
        val account = call(MRequest.QUERY_METHOD.POST, "/api/accounts/me", JsonObject()) as JsonObject
        assertTrue(account.has("idCozy"))
        cozyToken = (call(MRequest.QUERY_METHOD.POST, "/api/accounts/token/me", JsonObject()) as JsonObject)
            .get("accessToken").asString
        // Only this call uses isCozyToken, so it depends on cozyToken having been set by the
        // previous call.
        assertTrue(call(MRequest.QUERY_METHOD.GET, "/api/timelines/me", null, isCozyToken = true) is JsonObject)
    }

    @Test
    fun backMobile_callReachesTheServer() {
        // execute runs synchronously on this thread, so no await is needed.
        val response = BackMobileClient.getApiClient(context, baseUrl).createService(LienApi::class.java)
            .postApiLienUrlsV1(UrlRequestEntity("https://www.insurer.example/faq")).execute()
        assertEquals(200, response.code())
        // The !! fails the test if the 200 came with no body.
        assertTrue(response.body()!!.url.contains("/pages/LIEN"))
    }

    /** The interceptor logs each 400/401 to Crashlytics, then refreshes and retries once. */
    @Test
    fun backMobile_refreshesAndRetriesOnceOn401() {
        val tokens = login()
        // The stored user keeps a valid token and refresh token but "expired" Maif-Connect tokens,
        // so the member call first gets a 401 and has to refresh.
        UserRepository.save(MaifUser().apply {
            token = tokens.token
            refreshToken = tokens.refreshToken
            idTokenMaif = "expired"
            accessTokenMaif = "expired"
        })
        val response = BackMobileClient.getApiClient(context, baseUrl).createService(MemberApi::class.java).member().execute()
        // 200 here means the call succeeded after the refresh and retry.
        assertEquals(200, response.code())
        // The refreshed Maif-Connect tokens are stored for the next calls.
        assertTrue(UserRepository.getRequiredUser().idTokenMaif != "expired")
    }

    /** A PUT with neither body nor query maps goes out with the url alone, as GET, POST and DELETE do. */
    @Test
    fun withToken_putWithNeitherBodyNorQueryMapsIsSent() {
        tokenUtils.bearer = "Bearer " + login().token
        val result = AtomicReference<Any?>()
        // PUT with a null query map and a null body.
        val request = MRequest(MRequest.QUERY_METHOD.PUT, Constants.URL_FOYER, null, null, Foyer::class.java)
        // Uses the main client, which reads the bearer set above.
        MRGlobalQueryManager(context).executeQuery(MRGlobalClient.getClient(), request, recorder(result))
        assertEquals("79000", (await(result) as Foyer).adresse?.codePostal)
    }
}
