package fr.gartania.digital.dorvavia.pfm

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.pfm.BudgetJobTest.Companion.idle
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The budget with the Nestor migration flag on (a server setting, set before the app starts
 * and fetches its flags): from PfmActivity's intent, terms accepted, the Cozy account connected,
 * the member says they have a Nestor account, signs in with it, waits while the import runs, and
 * the budget page opens with the token the server issued.
 */
@RunWith(RobolectricTestRunner::class)
class BudgetNestorJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("stubs.features.enabled", "asteria:mobile:migrationnestor")
            StartHost.startServerAsDevice()
        }
    }

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    /** The budget screen opened, its terms accepted; [run] gets it and the "yes" of the Nestor migration question shown. */
    private fun onTheNestorQuestion(run: (PfmActivity, (Int) -> View?, Button) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PfmActivity::class.java, Intent(app, PfmActivity::class.java)).setup().get()
        fun shown(id: Int) = idle { activity.findViewById<View>(id)?.takeIf { it.isShown } }

        val confirm = shown(R.id.confirm_button_pfm)
        assertNotNull("the terms screen is not shown", confirm)
        StartHost.tap(activity.findViewById<CheckBox>(R.id.cgu_checkBox))
        StartHost.tap(confirm!!)

        val hasNestorAccount = shown(R.id.nestor_migration_new_user_btn) as Button?
        assertNotNull("the Nestor migration question is not shown", hasNestorAccount)
        run(activity, ::shown, hasNestorAccount!!)
    }

    @Test
    fun nestorMemberSignsInAndTheBudgetPageOpensAfterTheImport() = onTheNestorQuestion { activity, shown, hasNestorAccount ->
        StartHost.tap(hasNestorAccount)

        val email = shown(R.id.nestor_user_connect_email_edittext) as EditText?
        assertNotNull("the Nestor sign-in screen is not shown", email)
        // "Mot de passe oublié ?" opens the account portal's recovery page.
        val lostPassword = activity.findViewById<TextView>(R.id.nestor_user_connect_lost_password)
        assertEquals("Mot de passe oublié ?", lostPassword.text.toString())
        assertTrue(lostPassword.isShown && lostPassword.height > 0)
        StartHost.tap(lostPassword)
        assertEquals("https://wwws.account-portal.example/auth.page?xtor=CS4-4699#RequestKey", shadowOf(activity).nextStartedActivity.getStringExtra("webview_url"))
        email!!.setText("nestor.1234567A")
        activity.findViewById<EditText>(R.id.nestor_user_connect_password_edittext).setText("Budget-2024")
        StartHost.tap(activity.findViewById<Button>(R.id.nestor_user_connect_validate_btn))

        // The spinner polls the migration status every 5 s until the import has started.
        val url = idle(30_000) { activity.findViewById<WebView>(R.id.pfm_main_webview)?.let { shadowOf(it).lastLoadedUrl } }
        assertNotNull("the budget page is not loaded", url)
        assertEquals(MaifEnvironment.getInstance().baseURL() + "/pages/COZY_API/oidc/login", url!!.substringBefore('?'))
        assertEquals(CozyAuthentifManager.userSaved!!.maifAccessTokenPfm, Uri.parse(url).getQueryParameter("access_token"))
    }

    @Test
    fun nestorMemberTappingYesTwiceReachesTheNestorSignIn() = StartHost.withSeed("cozy.json", {}) {
        onTheNestorQuestion { _, shown, hasNestorAccount ->
            // The loader lets taps through: the member taps "yes" again before the answer is back.
            StartHost.tap(hasNestorAccount)
            StartHost.tap(hasNestorAccount)
            assertNotNull("the Nestor sign-in screen is not shown", shown(R.id.nestor_user_connect_email_edittext))
        }
    }
}
