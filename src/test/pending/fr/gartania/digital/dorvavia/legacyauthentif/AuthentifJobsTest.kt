package fr.gartania.digital.dorvavia.legacyauthentif

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.getCgus
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Log in (S3), PIN unlock (S4) and token refresh (S6) against the stand-in server, through the
 * app's own screens and managers. The server's sign-in page is posted as the web view would post
 * it; its answer is handed to the login screen's web client.
 */
@RunWith(RobolectricTestRunner::class)
// The refresh test starts Firebase, which outlives its test in this JVM: it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AuthentifJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** On a device Firebase's init provider starts the app's Firebase (Crashlytics logs the refresh). */
    private fun firebase() {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
        }
    }

    @After
    fun resetServer() {
        System.clearProperty("stubs.token.lifetime")
    }

    /** Posts the sign-in form of the page the login screen shows; returns status and Location. */
    private fun postLoginForm(login: String, password: String): Pair<Int, String?> {
        val connection = URL(MaifEnvironment.getInstance().geFullWebviewLoginUrl()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use {
            it.write(("login=" + URLEncoder.encode(login, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).toByteArray())
        }
        val answer = connection.responseCode to connection.getHeaderField("Location")
        connection.disconnect()
        return answer
    }

    /** Signs the seed member in through the login screen and returns the screen. */
    private fun logInThroughTheLoginScreen(): ActivityController<WebViewFullLoginActivity> {
        val login = Robolectric.buildActivity(
            WebViewFullLoginActivity::class.java,
            WebViewFullLoginActivity.newInstance(app, MaifEnvironment.getInstance().geFullWebviewLoginUrl())
        ).setup()
        val (status, location) = postLoginForm("1234567A", "Soleil-2024")
        assertEquals(302, status)
        val webView = login.get().findViewById<WebView>(R.id.activity_main_webview)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location))
        return login
    }

    private fun idle(until: () -> Boolean, timeoutMs: Long = 10_000) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun startPinHost(type: ProcessCodePin): ActivityController<ProcessPinCodeActivityNav> {
        val intent = Intent(app, ProcessPinCodeActivityNav::class.java).putExtra(ProcessPinCodeActivityNav.PROCESS_TYPE, type)
        return Robolectric.buildActivity(ProcessPinCodeActivityNav::class.java, intent).setup()
    }

    private fun shownDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun logInStoresTheUserAndOpensTheFirstLoginPath() {
        val login = Robolectric.buildActivity(
            WebViewFullLoginActivity::class.java,
            WebViewFullLoginActivity.newInstance(app, MaifEnvironment.getInstance().geFullWebviewLoginUrl())
        ).setup()
        // A wrong password: the server answers the page again with its error, nothing is stored.
        assertEquals(401, postLoginForm("1234567A", "mauvais").first)
        assertFalse(AuthentifManager.userIsConnected())
        assertFalse(login.get().isFinishing)

        logInThroughTheLoginScreen()

        assertTrue(AuthentifManager.userIsConnected())
        val user = UserRepository.getRequiredUser()
        assertTrue(user.refreshToken.isNotEmpty())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProcessPinCodeActivityNav::class.java.name, next.component?.className)
        assertEquals(ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME, next.getSerializableExtra(ProcessPinCodeActivityNav.PROCESS_TYPE))
    }

    @Test
    fun tokenExpiredIsRefreshedOnceThenTheCallGoesThrough() {
        firebase()
        System.setProperty("stubs.token.lifetime", "1")
        logInThroughTheLoginScreen()
        System.clearProperty("stubs.token.lifetime")
        val expiredToken = UserRepository.getRequiredUser().token
        Thread.sleep(2_100)

        var answer: Response<ArrayList<CGUsModel>>? = null
        RetrofitServiceManager(app).getCgus(CGUAppCode.APPLICATION_CODE_CGU_GLOBAL.code, object : Callback<ArrayList<CGUsModel>> {
            override fun onResponse(call: Call<ArrayList<CGUsModel>>, response: Response<ArrayList<CGUsModel>>) {
                answer = response
            }

            override fun onFailure(call: Call<ArrayList<CGUsModel>>, t: Throwable) {
                throw AssertionError(t)
            }
        })
        idle({ answer != null })

        assertNotNull(answer)
        assertTrue(answer!!.isSuccessful)
        val user = UserRepository.getRequiredUser()
        assertNotEquals(expiredToken, user.token)
        assertTrue(user.tokenExpirationDate!! > System.currentTimeMillis() / 1000 + 60)
    }

    @Test
    fun failedRefreshEndsInTheSecurityLogOut() {
        System.setProperty("stubs.token.lifetime", "1")
        logInThroughTheLoginScreen()
        System.clearProperty("stubs.token.lifetime")
        val user = UserRepository.getRequiredUser()
        // A refresh token the server does not know.
        AuthentifManager.createUserWithToken(app, user.token, "inconnu")
        Thread.sleep(2_100)

        startPinHost(ProcessCodePin.PROCESS_CODE_LOGIN)
        idle({ shownDialogMessage() != null })

        assertEquals(app.getString(R.string.alert_deconnection_securite), shownDialogMessage())
        assertFalse(AuthentifManager.userIsConnected())
    }

    @Test
    fun threeWrongPinsWipeTheUser() {
        logInThroughTheLoginScreen()
        AuthentifManager.createCodePin("123456", app)
        assertTrue(AuthentifManager.codeActivated())

        val host = startPinHost(ProcessCodePin.PROCESS_CODE_LOGIN)
        val activity: Activity = host.get()
        idle({ activity.findViewById<Button>(R.id.activity_process_pin_code_number_0_button) != null })

        repeat(3) {
            repeat(6) { activity.findViewById<Button>(R.id.activity_process_pin_code_number_0_button).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
        }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(AuthentifManager.userIsConnected())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AuthentifManager.firstLaunch())
        assertTrue(activity.isFinishing)
    }
}
