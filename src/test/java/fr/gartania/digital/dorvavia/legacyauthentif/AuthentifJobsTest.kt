package fr.gartania.digital.dorvavia.legacyauthentif

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.legacyauthentif.questionnaire.LoginQuestionnaireActivity
import fr.gartania.digital.dorvavia.legacyauthentif.questionnaire.LoginQuestionnaireAlarmReceiver
import fr.gartania.digital.dorvavia.authentif.screens_feedback.FeedbackAuthForgotAcces
import fr.gartania.digital.dorvavia.legacyauthentif.screens_feedback.FeedbackAuthSocNoConnectFragment
import fr.gartania.digital.dorvavia.login.home.HomeLoginActivity
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.Preferences
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Log in, terms and PIN, Touch ID unlock, refresh failure, log out,
 * account deletion and the login-failure questionnaire, each from the start (manifest
 * launcher) against the stand-in server. The web view does not load pages here: the test posts the
 * server's sign-in form as the page would and hands the address the server answers to the login
 * screen's web client.
 * The server keeps the terms' answers for the JVM: the refusal runs before the acceptance.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AuthentifJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetServer() {
        System.clearProperty("stubs.token.lifetime")
    }

    /** Posts the sign-in form of the login page; returns status, Location and page. */
    private fun postLoginForm(login: String, password: String): Triple<Int, String?, String> {
        val connection = URL(MaifEnvironment.getInstance().geFullWebviewLoginUrl()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use {
            it.write(("login=" + URLEncoder.encode(login, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).toByteArray())
        }
        val status = connection.responseCode
        val page = (if (status >= 400) connection.errorStream else connection.inputStream)?.bufferedReader()?.readText() ?: ""
        val answer = Triple(status, connection.getHeaderField("Location"), page)
        connection.disconnect()
        return answer
    }

    /** Starts the app, taps "Se connecter" and returns the web login screen's view. */
    private fun openTheLoginPage(): WebView {
        StartHost.launch()
        assertEquals(HomeLoginActivity::class.java, StartHost.settle().javaClass)
        StartHost.tap(StartHost.top().findViewById<View>(R.id.connect_button))
        val login = StartHost.settle()
        assertEquals(WebViewFullLoginActivity::class.java, login.javaClass)
        return login.findViewById(R.id.activity_main_webview)
    }

    /** Signs the seed member in on the login page; returns the screen the app then shows. */
    private fun logInFromTheStart(): Activity {
        val webView = openTheLoginPage()
        val (status, location, _) = postLoginForm("1234567A", "Soleil-2024")
        assertEquals(302, status)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location))
        return StartHost.settle()
    }

    /** A member who logged in earlier and set [pin], as the database keeps them. */
    private fun storedMemberWithPin(pin: String, login: String = "1234567A", password: String = "Soleil-2024") {
        ClaimsJobsTest.logIn(login, password)
        AuthentifManager.createCodePin(pin, app)
    }

    private fun click(id: Int) {
        val view = StartHost.top().findViewById<View>(id)
        assertNotNull("no view ${app.resources.getResourceEntryName(id)} on ${StartHost.top()}", view)
        StartHost.tap(view)
    }

    private fun type(digits: String) {
        for (digit in digits) {
            val id = app.resources.getIdentifier("activity_process_pin_code_number_${digit}_button", "id", app.packageName)
            click(id)
        }
    }

    private fun pressDialogButton(which: Int) {
        val dialog: Dialog? = StartHost.shownDialog()
        val button = (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(which)
            ?: (dialog as android.app.AlertDialog).getButton(which)
        StartHost.tap(button)
    }

    private fun dialogMessage(): String? =
        StartHost.shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun a_refusedTermsCloseTheApp() {
        val screen = logInFromTheStart()
        assertEquals(ProcessPinCodeActivityNav::class.java, screen.javaClass)
        click(R.id.refuse_button)
        StartHost.settle()
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        StartHost.settle()

        assertTrue(screen.isFinishing)
        assertFalse(StartHost.top() is MainActivity)
    }

    @Test
    fun b_firstLogInSetsThePinAcceptsTheTermsAndReachesTheMainScreen() {
        val webView = openTheLoginPage()
        // A wrong password: the server answers its page again with the error; the address is
        // not the success one, so the page stays and nothing is stored.
        val (status, _, page) = postLoginForm("1234567A", "mauvais")
        assertEquals(401, status)
        assertTrue(page.contains("Identifiant ou mot de passe incorrect."))
        @Suppress("DEPRECATION")
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, MaifEnvironment.getInstance().geFullWebviewLoginUrl()))
        assertFalse(AuthentifManager.userIsConnected())

        val (okStatus, location, _) = postLoginForm("1234567A", "Soleil-2024")
        assertEquals(302, okStatus)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location))
        assertTrue(AuthentifManager.userIsConnected())

        assertEquals(ProcessPinCodeActivityNav::class.java, StartHost.settle().javaClass)
        click(R.id.confirm_button)
        StartHost.settle()
        click(R.id.pourquoi_accepter_collecte_donnees_yes_button)
        StartHost.settle()
        click(R.id.popin_pincode_create_code_button)
        StartHost.settle()
        type("123456")
        StartHost.settle()
        type("123456")
        StartHost.settle()
        // The device reports a biometric sensor: the Touch ID / Face ID offer comes next,
        // skipped here.
        click(R.id.btn_fingerprint_cancel)

        assertEquals(MainActivity::class.java, StartHost.settle().javaClass)
        assertTrue(AuthentifManager.codeActivated())
        assertEquals("123456", AuthentifManager.pinCodeSaved)
        // The consent given on the personal-data screen is what the trackers read.
        assertTrue(Preferences.getFullTrackingAllowedByUser(app))
        assertTrue(Preferences.getUserNumberTrackingAllowedByUser(app))
    }

    @Test
    fun c_linkAsksForThePinThenOpensItsTabOfTheMainScreen() {
        storedMemberWithPin("246810")
        StartHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse("applicationmobilemaif://screen/services")))
        assertEquals(ProcessPinCodeActivityNav::class.java, StartHost.settle().javaClass)
        type("246810")

        val main = StartHost.settle()
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(R.id.navigation_home, (main as MainActivity).bottomNav!!.selectedItemId)
    }

    @Test
    fun d_thirdWrongPinWipesTheUserAndGoesBackToLogIn() {
        storedMemberWithPin("246810")
        StartHost.launch()
        val pinScreen = StartHost.settle()
        assertFalse(pinScreen.findViewById<View>(R.id.activity_process_pin_code_error_textview).isShown)
        repeat(2) {
            type("000000")
            StartHost.settle()
            assertTrue(AuthentifManager.userIsConnected())
            assertEquals(null, StartHost.shownDialog())
        }
        type("000000")
        StartHost.settle()
        assertEquals(app.getString(R.string.bad_code_msg_alert), dialogMessage())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)

        assertEquals(HomeLoginActivity::class.java, StartHost.settle().javaClass)
        assertTrue(pinScreen.isFinishing)
        assertTrue(AuthentifManager.firstLaunch())
    }

    @Test
    fun e_failedTokenRefreshEndsInTheSecurityLogOut() {
        System.setProperty("stubs.token.lifetime", "1")
        storedMemberWithPin("246810")
        System.clearProperty("stubs.token.lifetime")
        // A refresh token the server does not know, and an access token past its end.
        AuthentifManager.createUserWithToken(app, UserRepository.getRequiredUser().token, "inconnu")
        Thread.sleep(2_100)

        StartHost.launch()
        StartHost.settle()

        assertEquals(app.getString(R.string.alert_deconnection_securite), dialogMessage())
        assertFalse(AuthentifManager.userIsConnected())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(HomeLoginActivity::class.java, StartHost.settle().javaClass)
    }

    @Test
    fun f_logOutFromTheAccountScreenEndsOnTheLoginHome() {
        storedMemberWithPin("246810")
        StartHost.launch()
        StartHost.settle()
        type("246810")
        val main = StartHost.settle()
        assertEquals(MainActivity::class.java, main.javaClass)

        click(R.id.my_account_icon)
        assertEquals(MyAccountActivity::class.java, StartHost.settle().javaClass)
        StartHost.tap(app.getString(R.string.menu_disconnect))
        StartHost.settle()
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)

        // The account screen's result reaches the main screen, which goes back to the login home.
        assertEquals(HomeLoginActivity::class.java, StartHost.settle().javaClass)
        assertTrue(main.isFinishing)
        assertTrue(AuthentifManager.firstLaunch())
    }

    @Test
    fun g_questionnaireOpenedFromItsNotificationSendsTheAnswer() {
        // The alarm set after a failed login goes off, the app not running; the member taps the
        // notification it posts.
        StartHost.broadcast(Intent(app, LoginQuestionnaireAlarmReceiver::class.java))
        val questionnaire = StartHost.tapNotification("Vous n'avez pas pu vous connecter ?")
        assertEquals(LoginQuestionnaireActivity::class.java, questionnaire.javaClass)
        val answers = questionnaire.findViewById<RecyclerView>(R.id.activity_login_questionnaire_recycler_view)
        StartHost.tap(answers.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.login_questionnaire_item_root_linear_layout))
        click(R.id.activity_login_questionnaire_validate_button)
        StartHost.settle()

        // The server refuses an answer without its one-time password header: the answer went
        // through, and the screen for a forgotten access is shown.
        val shown = (questionnaire as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.notif_auth_frame)
        assertTrue(shown.toString(), shown is FeedbackAuthForgotAcces)
    }

    @Test
    fun h_touchIdUnlocksAtRelaunch() {
        storedMemberWithPin("246810")
        AuthentifManager.activateTouchIdUser(app)
        // A locked device with an enrolled fingerprint sensor.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        StartHost.launch()
        val host = StartHost.settle() as FragmentActivity
        assertEquals(ProcessPinCodeActivityNav::class.java, host.javaClass)

        // The system prompt answers: the finger is recognised.
        val prompt = ViewModelProvider(host).get(BiometricViewModel::class.java)
        val callback = BiometricViewModel::class.java.getDeclaredMethod("getClientCallback")
            .apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.AuthenticationCallback
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)

        assertEquals(MainActivity::class.java, StartHost.settle().javaClass)
    }

    @Test
    fun i_deletedAccountEndsOnTheLoginHome() {
        // The entry is offered to a person who is not a member (roles 8 and 7).
        storedMemberWithPin("246810", "alex.durand@courriel.example", "Lune-2024")
        StartHost.launch()
        StartHost.settle()
        type("246810")
        assertEquals(MainActivity::class.java, StartHost.settle().javaClass)
        click(R.id.my_account_icon)
        assertEquals(MyAccountActivity::class.java, StartHost.settle().javaClass)

        // The last entry of the log-out section, scrolled into its list.
        val section = StartHost.top().findViewById<RecyclerView>(R.id.my_account_items_disconnect_params_list)
        section.scrollToPosition(section.adapter!!.itemCount - 1)
        StartHost.settle()
        StartHost.tap(app.getString(R.string.menu_delete))
        StartHost.settle()
        // The person's own e-mail is where the confirmation goes.
        assertTrue(dialogMessage(), dialogMessage()!!.endsWith("\nalex.durand@courriel.example"))
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)

        assertEquals(HomeLoginActivity::class.java, StartHost.settle().javaClass)
        assertTrue(AuthentifManager.firstLaunch())
    }

    /**
     * The questionnaire opened from its notification, on the test's own copy of the seed where it
     * also offers the member's answer (R3), that answer sent; [run] gets the questionnaire.
     */
    private fun onTheMemberScreen(run: (AppCompatActivity) -> Unit) {
        StartHost.withSeed("account.json", { account ->
            account.asJsonObject.getAsJsonObject("questionnaire").getAsJsonArray("availableResponses").add(JsonObject().apply {
                addProperty("code", "R3")
                addProperty("responseLabel", "Je suis sociétaire mais je ne peux pas me connecter")
            })
        }) {
            StartHost.broadcast(Intent(app, LoginQuestionnaireAlarmReceiver::class.java))
            val questionnaire = StartHost.tapNotification("Vous n'avez pas pu vous connecter ?") as AppCompatActivity
            StartHost.tap("Je suis sociétaire mais je ne peux pas me connecter")
            click(R.id.activity_login_questionnaire_validate_button)
            StartHost.settle()
            run(questionnaire)
        }
    }

    @Test
    fun j_questionnaireIsSentAfterComingBackFromTheMemberScreen() {
        onTheMemberScreen { questionnaire ->
            val member = questionnaire.supportFragmentManager.findFragmentById(R.id.notif_auth_frame)
            assertTrue(member.toString(), member is FeedbackAuthSocNoConnectFragment)

            // Back to the questions: another answer is picked and sent.
            questionnaire.onBackPressedDispatcher.onBackPressed()
            StartHost.settle()
            assertEquals(questionnaire, StartHost.top())
            StartHost.tap("J'ai oublié mon mot de passe")
            click(R.id.activity_login_questionnaire_validate_button)
            StartHost.settle()
            val shown = questionnaire.supportFragmentManager.findFragmentById(R.id.notif_auth_frame)
            assertTrue(shown.toString(), shown is FeedbackAuthForgotAcces)
        }
    }

    @Test
    fun k_memberFormRefusedByTheServerIsNotLeftCovered() {
        onTheMemberScreen { questionnaire ->
            val form = questionnaire.supportFragmentManager.findFragmentById(R.id.notif_auth_frame)!!.requireView()

            // An e-mail the server refuses: the error is shown over the form, left open to correct it.
            form.findViewById<TextView>(R.id.feedback_auth_expression).text = "Je n'arrive plus à me connecter"
            form.findViewById<TextView>(R.id.feedback_auth_email).text = "sacha.exemple.fr"
            StartHost.tap(form.findViewById<View>(R.id.feedback_auth_validate_button))
            StartHost.settle()
            assertEquals(app.getString(R.string.login_questionnaire_generic_error_content), dialogMessage())
            assertFalse(form.findViewById<View>(R.id.notif_auth_frame).isShown)
        }
    }
}
