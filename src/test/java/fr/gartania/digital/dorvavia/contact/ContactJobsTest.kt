/*
 * Checks where each entry of the contact tab leads, and the help screens reached from the app's
 * start. The tap helper builds a ContactActivity, adds a profile's contact fragment to its
 * container, taps one view, and returns the activity with whatever fragment then fills the
 * container, so the test can inspect the replacement fragment or the next started activity. The
 * help tests instead launch the app through StartHost, move by visible texts, and sometimes rotate
 * the device before reading back the texts shown. The "write to us" test signs a member in first
 * and then checks the URL handed to the web view.
 */
package fr.gartania.digital.dorvavia.contact

import android.app.Activity
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.client_callback_process.CallbackActivity
import fr.gartania.digital.dorvavia.contact.nousappeler.AdherentNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.AllOthersProfilesNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.signalerunprobleme.SignalerUnProblemeFragment
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.webview_process.WebViewCustomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contact tab by profile, in the container the contact screens use: "call us" opens the
 * profile's own detail screen, "report a problem" its screen, "visit us" the offices map.
 */
@RunWith(RobolectricTestRunner::class)
class ContactJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    /**
     * Only the providers are installed and no member is signed in; the test that needs a member
     * logs in itself.
     */
    @Before
    fun providers() = StartHost.installProviders()

    /**
     * commitNow attaches the fragment and creates its views at once, so the tapped view can be
     * found right away; idling the main looper then runs whatever the tap posted, such as a
     * fragment transaction, before the container is read. The second value is null when the
     * container is empty.
     */
    private fun tap(tab: Fragment, view: Int): Pair<ContactActivity, Fragment?> {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.container, tab).commitNow()
        StartHost.tap(activity.findViewById<android.view.View>(view))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.container)
    }

    @Test
    fun callUsOpensTheProfilesOwnDetails() {
        // Both profiles are tapped on the same view id, yet each must land on its own detail
        // fragment class.
        assertTrue(tap(AllOthersProfilesContactFragment.newInstance(), R.id.call_us_view).second is AllOthersProfilesNousAppelerDetailFragment)
        assertTrue(tap(AdherentContactFragment.newInstance(), R.id.call_us_view).second is AdherentNousAppelerDetailFragment)
    }

    @Test
    fun reportAProblemAndVisitUs() {
        assertTrue(tap(AllOthersProfilesContactFragment.newInstance(), R.id.signaler_probleme_view).second is SignalerUnProblemeFragment)
        val (activity, _) = tap(AdherentContactFragment.newInstance(), R.id.visit_us_view)
        // Each social button must have a size above zero and a drawable, which proves it was laid
        // out and given an icon, not just inflated.
        for (id in listOf(R.id.facebook, R.id.twitter, R.id.youtube)) {
            activity.findViewById<android.widget.ImageButton>(id).let { assertTrue(it.width > 0 && it.height > 0 && it.drawable != null) }
        }
        // nextStartedActivity removes the intent from the queue; the map must be asked for with
        // the DELEGATION type in its "TYPE" extra.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, maps.component!!.className)
        assertEquals(MapsActivityType.DELEGATION, maps.getSerializableExtra("TYPE"))
    }

    /** From the start, login home › "Aide" › [button]; the screen then shown. */
    private fun fromLoginHomeHelp(button: String): Activity {
        // Each call starts again from the launch, so the returned activity is the one settle
        // reports after the last tap.
        StartHost.launch()
        StartHost.settle()
        StartHost.tap("Aide")
        StartHost.settle()
        StartHost.tap(button)
        return StartHost.settle()
    }

    /** Login home › "Aide" from the start: the help buttons carry their words, the emergency rows their numbers. */
    @Test
    fun loginHomeHelpShowsItsButtonsAndTheEmergencyNumbers() {
        StartHost.launch()
        StartHost.settle()
        StartHost.tap("Aide")
        StartHost.settle()
        val help = StartHost.visibleTexts()
        // containsAll ignores order and any extra text; the list's toString becomes the failure
        // message, so a failing run shows every text on screen.
        assertTrue(help.toString(), help.containsAll(listOf("Contacter l'assistance", "Numéros d'urgence", "Joindre un conseiller", "Consulter la FAQ", "Signaler un problème")))
        StartHost.tap("Numéros d'urgence")
        StartHost.settle()
        val numbers = StartHost.visibleTexts()
        assertTrue(numbers.toString(), numbers.containsAll(listOf("Samu : 15", "Police : 17", "Pompiers : 18", "Urgences européennes : 112", "SOS Médecins : 3624")))

        // The help path is walked a second time from a fresh launch, this time by way of the
        // helper.
        fromLoginHomeHelp("Joindre un conseiller")
        val callUs = StartHost.visibleTexts()
        assertTrue(callUs.toString(), callUs.containsAll(listOf("Appeler un conseiller", "01 99 00 12 34", "Être rappelé")))
    }

    /** Login home › "Aide" › "Joindre un conseiller", the device turned: "Être rappelé" still asks for the callback. */
    @Test
    fun callUsAfterTheDeviceTurnsStillRequestsTheCallback() {
        fromLoginHomeHelp("Joindre un conseiller")
        // The rotation comes before the tap, so the button's listener is exercised on the screen
        // recreated after the configuration change.
        StartHost.rotate()
        StartHost.tap("Être rappelé")
        assertEquals(CallbackActivity::class.java, StartHost.settle().javaClass)
    }

    /** Login home › "Aide" › "Consulter la FAQ": the page's back and close show as two shapes with their words; back leaves the page. */
    @Test
    fun faqPageShowsItsBackAndCloseAndBackLeavesIt() {
        val page = fromLoginHomeHelp("Consulter la FAQ")
        assertEquals(WebViewCustomActivity::class.java, page.javaClass)
        val back = page.findViewById<android.widget.ImageButton>(R.id.btn_toolbar_generic_back)
        val close = page.findViewById<android.widget.ImageButton>(R.id.btn_toolbar_generic_close)
        for ((button, word) in listOf(back to "Retour", close to "Fermer")) {
            assertTrue(word, button.isShown && button.width > 0 && button.height > 0 && button.drawable != null)
            assertEquals(word, button.contentDescription)
        }
        // Different drawable classes are the check that back and close show two different shapes.
        assertNotEquals(back.drawable.javaClass, close.drawable.javaClass)
        StartHost.tap(back)
        StartHost.settle()
        // Back finishes the page, and the help screen underneath is again the one showing
        // "Consulter la FAQ".
        assertTrue(page.isFinishing)
        assertTrue(StartHost.visibleTexts().contains("Consulter la FAQ"))
    }

    /** "Write to us" opens the page the link builder makes of the app's parameters, no template left in it. */
    @Test
    fun writeToUsOpensItsPageWithTheAppsParameters() {
        // The member is signed in here because the @Before method installs providers only.
        ClaimsJobsTest.logIn("alex.durand@courriel.example", "Lune-2024")
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.container, AllOthersProfilesContactFragment.newInstance()).commitNow()
        StartHost.tap(activity.findViewById<android.view.View>(R.id.nous_ecrire_view))
        // peekNextStartedActivity waits without taking the intent from the queue, so the
        // nextStartedActivity call below still finds it.
        ClaimsJobsTest.idle({ shadowOf(activity).peekNextStartedActivity() != null })
        val url = android.net.Uri.parse(shadowOf(activity).nextStartedActivity.getStringExtra("webview_url"))
        // Only the part before '?' is compared with the base URL plus the page path; the query is
        // checked on its own below.
        assertEquals(MaifEnvironment.getInstance().baseURL() + "/pages/ECRIVEZ_NOUS", url.toString().substringBefore('?'))
        assertEquals(Util.getAndroidVersion(), url.getQueryParameter("os"))
        // An exact set comparison: any parameter other than os and allowTracking, such as one
        // still holding a template, makes it fail.
        assertEquals(setOf("os", "allowTracking"), url.queryParameterNames)
    }

    /** Login home › "Aide" › "Contacter l'assistance", the device turned: the page keeps its title, and its back goes to the help. */
    @Test
    fun assistanceAfterTheDeviceTurnsKeepsItsToolbarAndBack() {
        fromLoginHomeHelp("Contacter l'assistance")
        StartHost.rotate()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("Besoin d'assistance ?"))
        StartHost.tap("[Retour]")
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("Numéros d'urgence"))
    }
}
