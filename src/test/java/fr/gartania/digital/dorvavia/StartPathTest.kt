package fr.gartania.digital.dorvavia

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import fr.gartania.digital.dorvavia.gateway_error.GatewayErrorActivity
import fr.gartania.digital.dorvavia.login.home.HomeLoginActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start and its gates against the stand-in server: each test sets the server, then
 * starts the app from the manifest as StartApp does and looks at the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartPathTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Names the VM as Android's before the lazily created application exists, so Retrofit
            // delivers callbacks on the main thread; the server itself starts once per JVM even if
            // another test class asked first.
            StartHost.startServerAsDevice()
        }
    }

    /** A new process starts with no flags; the test JVM keeps them from one test to the next. */
    @Before
    fun freshProcess() {
        // Without this, a MAINTENANCE flag fetched by the maintenance test could still read as
        // enabled in a later test before its own server answer arrives.
        IzanamiFeatureManager.setFeatures(emptyList())
    }

    @After
    fun resetServer() {
        // The server reads these at each request, so clearing them gives the next test the default
        // answers; @After runs even when the test failed.
        System.clearProperty("stubs.maintenance")
        System.clearProperty("stubs.version.minimum")
        System.clearProperty("stubs.version.latest")
    }

    @Test
    fun startReachesTheLoginHomeWithTheServersFlags() {
        StartHost.launch()
        val screen = StartHost.settle()

        assertEquals(HomeLoginActivity::class.java, screen.javaClass)
        // The flags come from the server's answer to this start: with no stubs.maintenance set,
        // LOGIN_WEBVIEW is present and on, MAINTENANCE off.
        val ids = IzanamiFeatureManager.features.map { it.id }
        assertTrue(ids.contains(IzanamiFeature.LOGIN_WEBVIEW.key))
        assertTrue(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.LOGIN_WEBVIEW))
        assertFalse(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MAINTENANCE))
        val context = RuntimeEnvironment.getApplication()
        assertTrue(StartHost.visibleTexts().contains(context.getString(R.string.home_login_view_title_1)))
        assertTrue(StartHost.shownDialog() == null)
    }

    @Test
    fun loginHomeArrowsShowAndMoveTheCarousel() {
        StartHost.launch()
        val home = StartHost.settle()
        val pager = home.findViewById<ViewPager2>(R.id.view_pager)
        // The right arrow moves the pager from page 0 to 1, then the left arrow back to 0; the
        // size and drawable check is needed because tap only checks that the view is shown and
        // enabled.
        for ((id, page) in listOf(R.id.right_arrow to 1, R.id.left_arrow to 0)) {
            val arrow = home.findViewById<ImageView>(id)
            assertTrue(arrow.width > 0 && arrow.height > 0 && arrow.drawable != null)
            StartHost.tap(arrow)
            StartHost.settle()
            assertEquals(page, pager.currentItem)
        }
    }

    /**
     * Login home › "Créer" › "Non" › "Non": the toolbar's back leaves "Créer un compte" for the
     * quote question, and system back from there returns to the contract question, not to the
     * screen just left.
     */
    @Test
    fun createAccountToolbarBackReturnsToTheQuestionBefore() {
        val context = RuntimeEnvironment.getApplication()
        StartHost.launch()
        StartHost.settle()
        // Tapping by text searches the shown dialog first, then the top screen; the two "Non"
        // answers go through the contract question and then the quote question.
        StartHost.tap("Créer")
        StartHost.settle()
        for (answer in listOf("Non", "Non")) {
            StartHost.tap(answer)
            StartHost.settle()
        }
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains(context.getString(R.string.create_account_devis_no_toolbar_title)))
        // The flow runs inside a dialog, so its back button is searched in the dialog's window.
        StartHost.tap(shown(StartHost.shownDialog()!!.window!!.decorView, R.id.btn_toolbar_generic_back)!!)
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains(context.getString(R.string.create_account_devis_toolbar_title)))
        // Calling onBackPressed on the dialog plays the part of the system back button.
        StartHost.shownDialog()!!.onBackPressed()
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains(context.getString(R.string.create_account_contrat_toolbar_title)))
    }

    /**
     * Depth-first search for the first view with this id; a view that is not shown cuts off its
     * whole subtree, so only a view a user could reach is returned.
     */
    private fun shown(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun maintenanceFlagLeadsToTheMaintenanceScreen() {
        // With this setting the server's flags turn MAINTENANCE on, and the start routes to
        // GatewayErrorActivity instead of the login home.
        System.setProperty("stubs.maintenance", "true")

        StartHost.launch()
        val screen = StartHost.settle()

        assertEquals(GatewayErrorActivity::class.java, screen.javaClass)
        assertTrue(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MAINTENANCE))
        val texts = StartHost.visibleTexts()
        assertTrue(texts.toString(), texts.contains("Votre application est en maintenance. Nous revenons très vite."))
        assertTrue(texts.toString(), texts.contains("Nous appeler"))
    }

    @Test
    fun mandatoryUpdateShowsTheBlockingDialog() {
        // With both versions at 99.0.0 the app stays on the login home but blocks it with an
        // AlertDialog that back cannot dismiss, and records the block in Preferences.
        System.setProperty("stubs.version.minimum", "99.0.0")
        System.setProperty("stubs.version.latest", "99.0.0")

        StartHost.launch()
        val screen = StartHost.settle()

        assertEquals(HomeLoginActivity::class.java, screen.javaClass)
        val dialog = StartHost.shownDialog()
        assertNotNull(dialog)
        assertTrue(dialog is AlertDialog)
        val texts = StartHost.visibleTexts()
        assertTrue(texts.toString(), texts.contains("Cette version n'est plus prise en charge : mettez l'application à jour pour continuer."))
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(Preferences.getBlockApp(RuntimeEnvironment.getApplication()))
    }
}
