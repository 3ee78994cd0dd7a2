/*
 * Holds the sign-in and polling helpers that the other claim tests share, and checks claim flows
 * against the server StartHost starts. logIn posts credentials over a raw HttpURLConnection and
 * passes the returned tokens to AuthentifManager, so the app's managers and view models then call
 * the server as that user. idle is the polling loop every test uses to wait for asynchronous
 * answers. Tests read their results from SuiviSinitreSharedDatas, which the view model fills, or
 * from manager callbacks.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.TitrePersonnaliseCallback
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.sinistre_space_home.CallUsFragmentOtherAccident
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Claims jobs against the stand-in server, through the app's own view model, manager and screens:
 * the claims list split in progress / history, none for the person who is not a member, a
 * rename that the list keeps, and the "other claim" call-us button that dials.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // This class uses startServer, while the other two use startServerAsDevice.
            StartHost.startServer()
        }

        /** Signs the seed member in as the login screen's answer does: the tokens go to AuthentifManager. */
        fun logIn(login: String = "1234567A", password: String = "Soleil-2024") {
            val app = RuntimeEnvironment.getApplication()
            // The request goes around the app's network code, and only the resulting tokens are
            // handed to the app.
            val connection = URL(MaifEnvironment.getInstance().baseURL() + "/api/v2/authenticate").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // With the defaults, the body is {"login":"1234567A","password":"Soleil-2024"}.
            connection.outputStream.use { it.write("{\"login\":\"$login\",\"password\":\"$password\"}".toByteArray()) }
            // inputStream throws an IOException on an error status such as 401, so a rejected
            // login fails the calling test here.
            val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
            connection.disconnect()
            // Both token and refreshToken must be present, since a missing one fails on its null
            // element.
            AuthentifManager.createUserWithToken(app, answer["token"].asString, answer["refreshToken"].asString)
        }

        /** The app's providers (Firebase's) attached, as Android installs them when its process starts, then [logIn]. */
        fun installProvidersAndLogIn() {
            StartHost.installProviders()
            logIn()
        }

        /**
         * Returns when until() is true or after timeoutMs of real time, without failing, so
         * callers assert afterwards. Each round advances the main looper by 50 ms of virtual time
         * and sleeps 20 ms, so the default 10 s allows at most about 500 rounds and 25 s of looper
         * time.
         */
        fun idle(until: () -> Boolean, timeoutMs: Long = 10_000) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!until() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = logIn()

    private fun loadClaims(): SuiviSinistreViewModel {
        val viewModel = SuiviSinistreViewModel(app)
        viewModel.getAllSinistresList()
        // Waits for either outcome, so a server error ends the wait at once. The assertion then
        // shows which outcome came.
        idle({ viewModel.liveData.value?.sdsApiSucces == true || viewModel.liveData.value?.sdsApiError == true })
        assertTrue(viewModel.liveData.value!!.sdsApiSucces)
        return viewModel
    }

    @Test
    fun claimsListIsSplitInProgressAndHistory() {
        loadClaims()
        assertEquals(listOf("EV2026000101", "EV2026000102"), SuiviSinitreSharedDatas.inProgressSinistres!!.map { it.referenceEvenement })
        assertEquals(listOf("EV2025000087"), SuiviSinitreSharedDatas.archivedSinistres!!.map { it.referenceEvenement })
        // The person who is not a member has none of them.
        logIn("alex.durand@courriel.example", "Lune-2024")
        loadClaims()
        assertEquals(emptyList<String>(), SuiviSinitreSharedDatas.allSinitres!!.map { it.referenceEvenement })
    }

    @Test
    fun renamedClaimKeepsItsName() {
        // Null until a callback answers, which lets the wait tell success from failure.
        var done: Boolean? = null
        AccidentManager.postTitrePersonnalise(app, "EV2026000102", "Pare-brise Niort", object : TitrePersonnaliseCallback {
            override fun onSuccessResponse() { done = true }
            override fun onFailureResponse() { done = false }
        })
        idle({ done != null })
        assertEquals(true, done)
        loadClaims()
        assertEquals("Pare-brise Niort", SuiviSinitreSharedDatas.allSinitres!!.first { it.referenceEvenement == "EV2026000102" }.nomPersonnalise)
    }

    @Test
    fun detailsTabGetsTheClaimsContract() {
        var contract: fr.gartania.digital.dorvavia.model.accident.AccidentContrat? = null
        AccidentManager.getDetailsContratsForAccident("EV2026000101", object : fr.gartania.digital.dorvavia.model.accident.AccidentContratCallback {
            override fun onSuccesResponse(contrat: fr.gartania.digital.dorvavia.model.accident.AccidentContrat) { contract = contrat }
            // A failure raises AssertionError from the callback instead of leaving contract null
            // until the timeout.
            override fun onFailureResponse(e: Throwable) { throw AssertionError(e) }
        }, app)
        idle({ contract != null })
        assertTrue(contract!!.contrats!!.isNotEmpty())
    }

    @Test
    fun otherClaimCallUsButtonDials() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CallUsFragmentOtherAccident.newInstance("APPDIF01DCLAUT")).commitNow()
        val dial = Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:01 23 45 67 89"))
        // Robolectric's package manager knows no dialer by default. This entry makes the dial
        // intent resolvable.
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        StartHost.tap(activity.findViewById<android.view.View>(R.id.call_button))
        // Returns the intent the tap started, or null if none was started, in which case .action
        // throws.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:01 23 45 67 89", started.data.toString())
    }
}
