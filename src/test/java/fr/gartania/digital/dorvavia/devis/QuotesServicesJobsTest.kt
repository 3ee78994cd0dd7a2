/*
 * Checks the saved quotes, the new-quote screen and the services tab with the seed member signed
 * in. Screens are started through a helper and read back by walking the window's view tree, which
 * keeps only shown, non-empty texts; a tap finds the first view that shows a given text and climbs
 * to its first clickable ancestor. The delete test compares the screen's result with a fresh read
 * of the quotes list through Retrofit. Two tests change global state, an installed package or a
 * system property, and the property is cleared in a finally block.
 */
package fr.gartania.digital.dorvavia.devis

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.devis.repository.getDevisList
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.services.fragment.ServicesFragment
import fr.gartania.digital.dorvavia.utils.AppData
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
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.Duration

/**
 * Saved quotes, new quote and the services tab with its e-constat entry against the stand-in server, the seed member signed in: each screen started as the app starts
 * it, what it shows read back.
 */
@RunWith(RobolectricTestRunner::class)
class QuotesServicesJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Set before sign-in and never cleared in this class, so the value stays for the rest of
        // the JVM's run.
        System.setProperty("java.vm.name", "Dalvik")
        ClaimsJobsTest.logIn()
    }

    /**
     * setClass modifies the intent it is given; setup takes the activity through create, start and
     * resume before it is returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /**
     * Walks the tree depth-first, parent before children; a hidden view ends the walk of its whole
     * subtree, and texts are trimmed, with blank ones dropped.
     */
    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView) v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        return out
    }

    /**
     * Idles until every expected text is shown, with 20_000 passed to idle as its limit, then
     * asserts again so a timeout fails with the texts actually visible.
     */
    private fun waitFor(activity: Activity, vararg shown: String): List<String> {
        ClaimsJobsTest.idle({ texts(activity.window.decorView).containsAll(shown.toList()) }, 20_000)
        val now = texts(activity.window.decorView)
        assertTrue(now.toString(), now.containsAll(shown.toList()))
        return now
    }

    /**
     * Returns the first shown view in depth-first order whose trimmed text equals [text] exactly,
     * or null.
     */
    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text?.toString()?.trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view that shows [text], as a finger would: its first clickable view. */
    private fun tap(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${texts(activity.window.decorView)}")
        // If no ancestor is clickable the loop ends on null and the v!! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        StartHost.tap(v!!)
        // A 100 ms idle lets the click and any short delay it posts run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Reads the list straight from the server, apart from the screen; a failure throws, and a null
     * body leaves quotes null, so the wait runs out and quotes!! throws.
     */
    private fun serverQuotes(): List<String> {
        var quotes: List<Devis>? = null
        RetrofitServiceManager(app).getDevisList(object : Callback<List<Devis>> {
            override fun onResponse(call: Call<List<Devis>>, response: Response<List<Devis>>) {
                quotes = response.body()
            }

            override fun onFailure(call: Call<List<Devis>>, t: Throwable) = throw AssertionError(t)
        })
        ClaimsJobsTest.idle({ quotes != null })
        return quotes!!.map { it.numeroIdentifiantCvt }
    }

    @Test
    fun quoteDeletedAfterTheConfirmDialogIsGoneOnTheNextRead() {
        val quotes = start(DevisActivity::class.java)
        waitFor(quotes, "Mes devis", "Auto et moto", "Habitation")
        // The section row is tapped first because "Supprimer" is waited for only after that tap.
        tap(quotes, "Auto et moto")
        waitFor(quotes, "Supprimer")
        tap(quotes, "Supprimer")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        StartHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Waiting until the app's own list has lost DV-2026-0001 ensures the delete has finished
        // before the server is asked again.
        ClaimsJobsTest.idle({ AppData.getInstance().devisList.none { it.numeroIdentifiantCvt == "DV-2026-0001" } })
        assertEquals(listOf("DV-2026-0002", "DV-2026-0003"), serverQuotes())
    }

    @Test
    fun newQuoteScreenListsTheServerSections() {
        val screen = start(DevisSimulationActivity::class.java)
        waitFor(screen, "Faire un devis", "Choisissez votre devis", "Auto", "Moto", "Habitation", "Bateau")
    }

    /** From the start: the PIN, the terms, the services tab, a tile that opens its screen. */
    @Test
    fun servicesTabListsTheServerEntriesAndATileOpensItsScreen() {
        val main = FollowClaimJobsTest.startSignedIn()
        val quotes = FollowClaimJobsTest.openService(main, "Mes devis")
        assertEquals(DevisActivity::class.java, quotes.javaClass)
    }

    /** The e-constat entry opens the external app's store page, or the app itself once installed. */
    @Test
    fun eReportEntryOpensTheStorePageOrTheInstalledApp() {
        val main = start(MainActivity::class.java)
        // The services fragment is looked for only after the home tab is selected.
        main.bottomNav!!.selectedItemId = R.id.navigation_home
        waitFor(main, "Mes services")
        // The last entry, scrolled into view
        (main.supportFragmentManager.fragments.first { it is ServicesFragment } as ServicesFragment).recyclerView.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitFor(main, "Constat en ligne")
        // Intents started earlier are cleared so that nextStartedActivity returns the one started
        // by this tap.
        shadowOf(main).clearNextStartedActivities()
        tap(main, "Constat en ligne")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.constat", shadowOf(main).nextStartedActivity.dataString)
        // Once a package with that name is installed, the same tap must open the app's own link in
        // place of the store page.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.constat"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.constat" }
        })
        tap(main, "Constat en ligne")
        assertEquals("constat-exemple://ouvrir", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun servicesTabWithNoSectionsShowsItsEmptyState() {
        // Set before MainActivity is built and cleared in finally, so tests that run later in the
        // same JVM never see it.
        System.setProperty("stubs.ihm.empty", "SERVICES_RAPIDES")
        try {
            val main = start(MainActivity::class.java)
            main.bottomNav!!.selectedItemId = R.id.navigation_home
            val services = main.supportFragmentManager.fragments.first { it is ServicesFragment }.requireView()
            // Kept as a lambda so both the wait and the final assert read the empty layout's
            // visibility afresh.
            val empty = { services.findViewById<View>(R.id.empty_layout).isShown }
            ClaimsJobsTest.idle(empty, 20_000)
            assertTrue(empty())
            assertEquals(null, find(services, "Attestations"))
        } finally {
            System.clearProperty("stubs.ihm.empty")
        }
    }
}
