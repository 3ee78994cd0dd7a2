package fr.gartania.digital.dorvavia.tow_tracking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.MapRenderer
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.vehiclecontractselection.SelectVehicleContractActivity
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
 * Tow-truck tracking (K13) from the services link, as the home's express service or a push opens
 * it: the member has two vehicles towed, picks the car, and its tracking screen shows the tow
 * truck, which has moved and is nearer to arrival at the next poll.
 */
@RunWith(RobolectricTestRunner::class)
class TowTruckJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    @Before
    fun signIn() {
        ClaimsJobsTest.installProvidersAndLogIn()
        MapRenderer.install()
    }

    private fun next(from: android.app.Activity): Intent {
        var intent: Intent? = null
        ClaimsJobsTest.idle({ intent = shadowOf(from).nextStartedActivity; intent != null })
        return intent!!
    }

    @Test
    fun towTruckMovesAndCountsDownBetweenPolls() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("applicationmobilemaif://service/tow-truck"))).setup().get()
        val choice = Robolectric.buildActivity(SelectVehicleContractActivity::class.java, next(main)).setup().get()
        val rows = choice.findViewById<RecyclerView>(R.id.activity_vehicle_contract_select_vehicle_recyclerview)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val plates = (0 until rows.adapter!!.itemCount).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txt_vehicle_reg_number).text.toString()
        }
        assertEquals(listOf("AB-123-CD", "EF-456-GH"), plates)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        choice.findViewById<View>(R.id.activity_vehicle_contract_select_vehicle_validate_button).performClick()

        val tracking = Robolectric.buildActivity(TowTruckTrackingActivity::class.java, next(main)).setup()
        val ring = tracking.get().findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar)
        val truck = { MapRenderer.markers.singleOrNull { it.title == "Dépannage Niortais" } }
        ClaimsJobsTest.idle({ truck() != null })
        assertEquals(listOf("Rond-point de la Mude", "Dépannage Niortais"), MapRenderer.markers.map { it.title })
        val first = truck()!!.position!!
        assertEquals(100f, ring.progress, 0f)
        assertTrue(tracking.get().findViewById<TextView>(R.id.tow_truck_tracking_delay_circular_progress_text_view).text.endsWith(" min"))

        // The member leaves the screen and comes back: it polls again at once
        Thread.sleep(1_500)
        tracking.pause().resume()
        ClaimsJobsTest.idle({ truck()!!.position != first && ring.progress < 100f })
        assertNotEquals(first, truck()!!.position)
        assertTrue(ring.progress < 100f)
        tracking.pause()
    }
}
