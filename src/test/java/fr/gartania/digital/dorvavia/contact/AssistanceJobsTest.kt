/*
 * Drives the assistance screen's geolocated call from one tap to the dial intent under
 * Robolectric. The server starts once for the class; before each test the member signs in, fine
 * location is granted, a GPS fix is seeded as the last known location, and a dialer that accepts
 * tel: links is registered. The test then taps the second row, passes the dialog twice, and reads
 * the number from the intent the screen starts.
 */
package fr.gartania.digital.dorvavia.contact

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The 24/7 geolocated call from the assistance screen, as the services link opens it: the
 * member allows geolocation, confirms a mobile number, the device's GPS has a fix near La
 * Rochelle, and the dialer gets the number the server chose for that position.
 */
@RunWith(RobolectricTestRunner::class)
class AssistanceJobsTest {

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
        val app = RuntimeEnvironment.getApplication()
        // Granting through the shadow makes permission checks report the location permission as
        // held, so the screen never has to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Stamped with the current time and a 20 m accuracy, this becomes what the location
        // manager returns as the GPS provider's last known position.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.16; longitude = -1.15; accuracy = 20f; time = System.currentTimeMillis()
        })
        // The device has a dialer
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        // Without an activity declaring an ACTION_DIAL filter for the tel scheme, an intent to
        // dial would resolve to nothing on the Robolectric package manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
    }

    @Test
    fun geolocatedCallDialsTheNumberTheServerChose() {
        val screen = Robolectric.buildActivity(MaifAssistanceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.need_assist_recyclerview)
        // Robolectric performs no layout pass on its own, and findViewHolderForAdapterPosition
        // finds no holder for a row that was never laid out; 1000 by 3000 leaves room for the
        // second row.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        StartHost.tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.layout_item))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The same dialog is tapped twice: the first positive tap accepts geolocation, then the
        // number is typed into the field that step shows, and the second positive tap confirms it.
        StartHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        dialog.findViewById<EditText>(R.id.geolocated_phone_call_edit_text)!!.setText("06 12 34 56 78")
        StartHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))

        var dial: Intent? = null
        // The number comes back from the server asynchronously, so the main looper is idled until
        // the screen has started an activity; nextStartedActivity also removes that intent from
        // the queue.
        ClaimsJobsTest.idle({ dial = shadowOf(screen).nextStartedActivity; dial != null })
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:0546000017", dial!!.dataString)
    }
}
