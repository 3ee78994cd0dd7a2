/*
 * Opens the claims space home with a signed-in member and waits for a shown "Bris de glace" text
 * in its view tree. It then climbs to the nearest clickable ancestor, taps it, and checks that the
 * activity started for a result is BevActivity.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest.Companion.idle
import fr.gartania.digital.dorvavia.bev.BevActivity
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Declaring a claim: the "Déclarer" tab of the claims space is built from the DECLARATION
 * screen the stand-in server describes, and its "Bris de glace" button opens the broken-glass
 * declaration.
 */
@RunWith(RobolectricTestRunner::class)
class DeclareClaimJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    @Test
    fun declareTabOpensTheBrokenGlassDeclaration() {
        val space = Robolectric.buildActivity(SpaceSinistreHomeActivity::class.java).setup().get()
        var button: View? = null
        idle({
            button = find(space.window.decorView, "Bris de glace")
            button != null
        })
        // The text view itself may have no click listener, so the tap goes to the nearest ancestor
        // that has one.
        while (!button!!.hasOnClickListeners()) button = button!!.parent as View
        StartHost.tap(button!!)
        // peek leaves the request recorded, so the next call below can still read it.
        idle({ shadowOf(space).peekNextStartedActivityForResult() != null })
        assertEquals(BevActivity::class.java.name, shadowOf(space).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * A depth-first search that returns the first shown TextView whose text equals text exactly,
     * or null if none matches.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
