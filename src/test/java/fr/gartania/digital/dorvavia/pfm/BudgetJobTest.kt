/*
 * Drives the budget screen with Robolectric against a local server that the companion starts once
 * for the class, signing in again before each test. Each test starts PfmActivity, waits for its
 * views with the polling helper `idle` (the server answers on other threads), and checks results
 * on screen or through `call`, which queries the server directly with the saved tokens.
 * `onTheTerms` runs its block inside the seed, on a terms screen already shown. The token tests
 * first shorten a token's life with `expireToken`, then run the Cozy account process through
 * `startAccountProcess` and read its outcome.
 */
package fr.gartania.digital.dorvavia.pfm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyRepositoryAccountManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The budget against the stand-in server: PfmActivity started from its intent, its terms
 * accepted, the Cozy account created and connected, then its web page opened with the tokens the
 * server issued; and the token rule its first call goes through (TokenUtilsImpl, as MaifApplication
 * sets it): an expired token refreshed before the call, a refused refresh ending in the log-out.
 */
@RunWith(RobolectricTestRunner::class)
class BudgetJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }

        /**
         * Returns the first non-null value of `until`, or null once `timeoutMs` of wall-clock time
         * has passed, so callers assert not-null. Each round runs 50 ms of the main looper's
         * scheduled work, then sleeps 20 ms so background threads can progress.
         */
        fun <T> idle(timeoutMs: Long = 20_000, until: () -> T?): T? {
            val deadline = System.currentTimeMillis() + timeoutMs
            var value = until()
            while (value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                value = until()
            }
            return value
        }
    }

    /**
     * A getter, so the application is fetched anew on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test starts signed in.
     */
    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    /**
     * Returns the status and, for codes below 400, the body; for 400 and above the body is null,
     * as HttpURLConnection's inputStream throws on error codes. A 401, for example, gives (401,
     * null).
     */
    private fun call(method: String, path: String, body: String?, cozyToken: String?): Pair<Int, String?> {
        val connection = URL(MaifEnvironment.getInstance().baseURL() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        cozyToken?.let { connection.setRequestProperty("Cozy-Auth-Token", it) }
        // Added whenever a user is saved, whether or not a Cozy token is given.
        CozyAuthentifManager.userSaved?.maifAccessToken?.let { connection.setRequestProperty("Maif-Connect-Token", it) }
        body?.let {
            // Must be set before the output stream is opened, or writing the body fails.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        // Reading the code sends the request if it has not been sent yet.
        val code = connection.responseCode
        val text = if (code < 400) connection.inputStream.bufferedReader().readText() else null
        connection.disconnect()
        return code to text
    }

    @Test
    fun budgetScreenOpensItsPageWithTheIssuedCozyTokens() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(PfmActivity::class.java, Intent(app, PfmActivity::class.java)).setup().get()

        // takeIf yields null while the button is hidden, so `idle` keeps polling until it shows.
        val confirm = idle { activity.findViewById<Button>(R.id.confirm_button_pfm)?.takeIf { it.isShown } }
        assertNotNull("the terms screen is not shown", confirm)
        StartHost.tap(activity.findViewById<CheckBox>(R.id.cgu_checkBox))
        StartHost.tap(confirm!!)

        val url = idle { activity.findViewById<WebView>(R.id.pfm_main_webview)?.let { shadowOf(it).lastLoadedUrl } }
        assertNotNull("the budget page is not loaded", url)
        val page = Uri.parse(url)
        val user = CozyAuthentifManager.userSaved!!
        // The base URL is compared without its query, and the token and redirect are then read as
        // query parameters.
        assertEquals(MaifEnvironment.getInstance().baseURL() + "/pages/COZY_API/oidc/login", url!!.substringBefore('?'))
        assertEquals(user.maifAccessTokenPfm, page.getQueryParameter("access_token"))
        assertEquals(user.clientUrl, page.getQueryParameter("redirect")!!.substringBefore('?'))
        // The Cozy token kept is the one the server issued: the server takes it.
        assertEquals(200, call("GET", "/api/timelines/me", null, user.cozyAccessToken).first)
    }

    /** PfmActivity started from its intent on its terms screen, the seed's terms not yet accepted. */
    private fun onTheTerms(run: (ActivityController<PfmActivity>) -> Unit) = StartHost.withSeed("account.json", {}) {
        // The seed file is used without changes.
        val controller = Robolectric.buildActivity(PfmActivity::class.java, Intent(app, PfmActivity::class.java)).setup()
        assertNotNull("the terms screen is not shown", idle { controller.get().findViewById<Button>(R.id.confirm_button_pfm)?.takeIf { it.isShown } })
        run(controller)
    }

    private fun loadedPage(activity: PfmActivity) = idle { activity.findViewById<WebView>(R.id.pfm_main_webview)?.let { shadowOf(it).lastLoadedUrl } }

    @Test
    fun termsAreStillShownAndAcceptedAfterTheScreenIsTurned() = onTheTerms { controller ->
        // Turning the phone recreates the activity, on the terms screen it showed.
        controller.recreate()
        // Read again after recreate(), since the earlier instance is destroyed.
        val activity = controller.get()
        val confirm = idle { activity.findViewById<Button>(R.id.confirm_button_pfm)?.takeIf { it.isShown } }
        assertNotNull("the terms screen is not shown after the turn", confirm)
        StartHost.tap(activity.findViewById<CheckBox>(R.id.cgu_checkBox))
        StartHost.tap(confirm!!)
        assertNotNull("the budget page is not loaded", loadedPage(activity))
    }

    @Test
    fun termsConfirmedTwiceOpenTheBudgetPage() = onTheTerms { controller ->
        val activity = controller.get()
        StartHost.tap(activity.findViewById<CheckBox>(R.id.cgu_checkBox))
        val confirm = activity.findViewById<Button>(R.id.confirm_button_pfm)
        StartHost.tap(confirm)
        // A second tap on the same button must not keep the page from loading.
        StartHost.tap(confirm)
        assertNotNull("the budget page is not loaded", loadedPage(activity))
    }

    @Test
    fun pdfLinkOfTheBudgetPageOpensInTheViewer() = onTheTerms { controller ->
        val activity = controller.get()
        StartHost.tap(activity.findViewById<CheckBox>(R.id.cgu_checkBox))
        StartHost.tap(activity.findViewById<Button>(R.id.confirm_button_pfm))
        assertNotNull("the budget page is not loaded", loadedPage(activity))
        // The member taps a statement's link on the page: the web view asks the app what to do.
        val webView = activity.findViewById<WebView>(R.id.pfm_main_webview)
        val pdf = Uri.parse(CozyAuthentifManager.userSaved!!.clientUrl + "/releves/2026-11.pdf")
        // Marked as a main-frame GET with a gesture, as a tap on a link would be.
        val tap = object : WebResourceRequest {
            override fun getUrl() = pdf
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the app handles the link itself instead of the web view loading it; the
        // intent it started is then taken below.
        assertEquals(true, shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap))
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer?.action)
        assertEquals(pdf, viewer?.data)
    }

    /** Signs in again with a token the server makes last one second, then lets it expire. */
    private fun expireToken() {
        // Read by the server while issuing tokens, and cleared in finally so later sign-ins get
        // tokens of the usual lifetime.
        System.setProperty("stubs.token.lifetime", "1")
        try {
            ClaimsJobsTest.logIn()
        } finally {
            System.clearProperty("stubs.token.lifetime")
        }
        // 2.1 s, past the one-second lifetime with a margin.
        Thread.sleep(2_100)
    }

    private fun startAccountProcess(): Boolean? {
        var succeeded: Boolean? = null
        // Whichever callback runs sets `succeeded`; while neither has run, it stays null and
        // `idle` keeps waiting.
        CozyRepositoryAccountManager.startCozyAccountManagerProcess(app, object : CozyRepositoryAccountManager.CozyAccountManagerProcessListener {
            override fun processFinishedSucces() { succeeded = true }
            override fun processFinishedFail() { succeeded = false }
        })
        // Null when neither callback ran within 20 s.
        return idle { succeeded }
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheCozyAccountIsConnected() {
        expireToken()
        // Kept to prove the process replaced it with a refreshed token.
        val expired = UserRepository.requiredUser.token
        assertEquals(true, startAccountProcess())
        assertNotEquals(expired, UserRepository.requiredUser.token)
        assertEquals(200, call("GET", "/api/timelines/me", null, CozyAuthentifManager.userSaved!!.cozyAccessToken).first)
    }

    @Test
    fun refusedRefreshLogsTheMemberOut() {
        expireToken()
        // The saved user gets a refresh token the server refuses.
        UserRepository.save(UserRepository.requiredUser.apply { refreshToken = "jeton-invalide" })
        assertEquals(false, startAccountProcess())
        // takeIf gives false once userLoaded is false, which `idle` accepts as a value and
        // assertFalse passes; on timeout `idle` returns null, the elvis makes it true, and the
        // assert fails.
        assertFalse(idle { UserRepository.userLoaded.takeIf { !it } } ?: true)
    }
}
