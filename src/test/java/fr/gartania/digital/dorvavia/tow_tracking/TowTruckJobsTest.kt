package fr.gartania.digital.dorvavia.tow_tracking

import android.Manifest
import android.view.View
import android.widget.TextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.services.fragment.ServicesFragment
import fr.gartania.digital.dorvavia.vehiclecontractselection.SelectVehicleContractActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubmaprenderer.MapRenderer

/**
 * Tow-truck tracking from the services tab, the member unlocked with their PIN at the start:
 * the member has two vehicles towed, picks the car, and its tracking screen shows the tow truck on
 * the map (Google Play services' renderer, installed by the host), which has moved and is nearer to
 * arrival at the next poll.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TowTruckJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    @Test
    fun towTruckMovesAndCountsDownBetweenPolls() {
        val app = RuntimeEnvironment.getApplication()
        ClaimsJobsTest.logIn()
        AuthentifManager.createCodePin("246810", app)
        // Notifications already allowed on the device: the main screen does not ask
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StartHost.launch()
        StartHost.settle()
        for (digit in "246810") StartHost.tap(StartHost.top().findViewById<View>(
            app.resources.getIdentifier("activity_process_pin_code_number_${digit}_button", "id", app.packageName)))
        StartHost.settle()
        // The terms and the personal-data consent, which the seed member has not answered yet
        StartHost.tap("Confirmer")
        StartHost.settle()
        StartHost.tap("Oui")
        assertEquals(MainActivity::class.java, StartHost.settle().javaClass)
        StartHost.tap("Services")
        StartHost.settle()
        // The last entries, scrolled into view
        val entries = ((StartHost.top() as MainActivity).supportFragmentManager.fragments.first { it is ServicesFragment } as ServicesFragment).recyclerView
        entries.scrollToPosition(entries.adapter!!.itemCount - 1)
        StartHost.settle()
        StartHost.tap("Suivre ma dépanneuse")

        val choice = StartHost.settle()
        assertEquals(SelectVehicleContractActivity::class.java, choice.javaClass)
        assertTrue(StartHost.visibleTexts().containsAll(listOf("AB-123-CD", "EF-456-GH")))
        StartHost.tap("AB-123-CD")
        StartHost.tap(choice.findViewById<View>(R.id.activity_vehicle_contract_select_vehicle_validate_button))

        val tracking = StartHost.settle()
        assertEquals(TowTruckTrackingActivity::class.java, tracking.javaClass)
        val ring = tracking.findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar)
        val truck = { MapRenderer.markers.singleOrNull { it.title == "Dépannage Niortais" } }
        assertEquals(listOf("Rond-point de la Mude", "Dépannage Niortais"), MapRenderer.markers.map { it.title })
        val first = truck()!!.position!!
        assertEquals(100f, ring.progress, 0f)
        assertTrue(tracking.findViewById<TextView>(R.id.tow_truck_tracking_delay_circular_progress_text_view).text.endsWith(" min"))

        // The member leaves the screen and comes back: it polls again at once
        Thread.sleep(1_500)
        StartHost.leaveAndComeBack()
        ClaimsJobsTest.idle({ truck()!!.position != first && ring.progress < 100f })
        assertNotEquals(first, truck()!!.position)
        assertTrue(ring.progress < 100f)
    }

    @Test
    fun aContractOfATypeTheAppDoesNotKnowLeavesTheVehiclesToChoose() = StartHost.withSeed("contracts.json", { contracts ->
        // The member also holds a contract of a product the app does not know yet.
        contracts.asJsonArray.map { it.asJsonObject }.single { it["id"].asString == "CTR-0005" }.addProperty("typeContrat", "99")
    }) {
        val main = FollowClaimJobsTest.startSignedIn()
        val choice = FollowClaimJobsTest.openService(main, "Suivre ma dépanneuse")
        assertEquals(SelectVehicleContractActivity::class.java, choice.javaClass)
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().containsAll(listOf("AB-123-CD", "EF-456-GH")))
    }
}
