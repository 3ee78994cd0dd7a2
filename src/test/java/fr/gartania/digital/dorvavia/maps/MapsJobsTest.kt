package fr.gartania.digital.dorvavia.maps

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.webview_process.WebViewCustomActivity
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * Repairers and offices near the device's position, on the map screen opened as the
 * home's express services open it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MapsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }

        // Niort town centre
        const val LAT = 46.3237
        const val LON = -0.4588
    }

    @Before
    fun signIn() {
        ClaimsJobsTest.installProvidersAndLogIn()
        System.setProperty("java.vm.name", "Dalvik")
        // The device grants location and its GPS has a fix in Niort
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = LAT; longitude = LON; accuracy = 20f; time = System.currentTimeMillis()
        })
    }

    /** The map screen, started as the home's express services (HomeRouter REPARPAT, CONTACTDELEG) start it. */
    private fun openMap(type: MapsActivityType): MapsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapsActivity::class.java).putExtra("TYPE", type)
        return Robolectric.buildActivity(MapsActivity::class.java, intent).setup().get()
    }

    /** Texts of the shown views of the screen, in order. */
    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return into
        if (view is TextView) view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { into += it }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    /** An image control a user sees: laid out with a size, its image, and its words for TalkBack. */
    private fun assertShowsImage(button: ImageView) = assertTrue("$button ${button.width}x${button.height}",
        button.isShown && button.width > 0 && button.height > 0 && button.drawable != null && !button.contentDescription.isNullOrBlank())

    /** The repairers' list, opened with the search bar's list button. */
    private fun openList(maps: MapsActivity): View {
        assertShowsImage(maps.findViewById(R.id.maps_list_button))
        StartHost.tap(maps.findViewById<View>(R.id.maps_list_button))
        shadowOf(Looper.getMainLooper()).idle()
        return maps.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
    }

    /** A letter typed in the shown [field] shows its clear button, whose tap empties the field. */
    private fun clearsItsField(field: EditText, clear: ImageView) {
        assertTrue(field.isShown && field.requestFocus())
        field.setText("N")
        shadowOf(Looper.getMainLooper()).idle()
        assertShowsImage(clear)
        StartHost.tap(clear)
        assertEquals("", field.text.toString())
    }

    @Test
    fun repairersNearALocationNearestFirstThenOnlyGlaziers() {
        val maps = openMap(MapsActivityType.REPAIRER)
        ClaimsJobsTest.idle({ maps.viewModel.mapsLiveData.value?.allRepairers?.isNotEmpty() == true })
        shadowOf(Looper.getMainLooper()).idle()
        // The search bar's map actions show their images; its clear button empties the field.
        assertShowsImage(maps.findViewById(R.id.maps_filter_button))
        assertShowsImage(maps.findViewById(R.id.maps_locate_button))
        clearsItsField(maps.findViewById(R.id.maps_search_edittext), maps.findViewById(R.id.maps_clear_search_button))
        // The filter panel starts open with its three choices.
        val filters = listOf(R.id.maps_filter_all, R.id.maps_filter_item_vitrage, R.id.maps_filter_reparateurs).map { maps.findViewById<TextView>(it) }
        assertEquals(listOf("Tous", "Vitriers", "Réparateurs"), filters.filter { it.isShown && it.height > 0 }.map { it.text.toString() })

        var list = openList(maps)
        assertEquals(listOf("1.4 KM", "Pare-brise", "Vitrage Express Niort", "3.2 KM", "Carrosserie", "Carrosserie du Marais"),
            texts(list).filter { it != maps.getString(R.string.find_repairer) })
        clearsItsField(list.findViewById(R.id.maps_marker_list_search_edittext), list.findViewById(R.id.maps_marker_list_clear_search_button))
        // The list's back button shows and leads back to the map.
        assertShowsImage(list.findViewById(R.id.maps_marker_list_back_button))
        StartHost.tap(list.findViewById<View>(R.id.maps_marker_list_back_button))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(maps.supportFragmentManager.findFragmentById(R.id.container))

        // "Vitriers" closes the panel, and the list keeps the glazier only.
        StartHost.tap(filters[1])
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(filters[1].isShown)
        list = openList(maps)
        assertEquals(listOf("1.4 KM", "Pare-brise", "Vitrage Express Niort"), texts(list).filter { it != maps.getString(R.string.find_repairer) })
    }

    @Test
    fun officeAndItsAppointmentLink() {
        // The member's data loaded as the account screen loads it: their own office gets the bottom panel
        MaifSocietaireRepository(RuntimeEnvironment.getApplication()).getMemberData()
        ClaimsJobsTest.idle({ MaifSocietaireDataInstance.societaire != null })
        val maps = openMap(MapsActivityType.DELEGATION)
        ClaimsJobsTest.idle({ maps.viewModel.mapsLiveData.value?.delegations?.isNotEmpty() == true && maps.viewModel.mapsLiveData.value?.myDelegation != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("200 avenue Salvador Allende, 79000 Niort", maps.findViewById<TextView>(R.id.maps_my_delegation_details_address).text.toString())
        StartHost.tap(maps.findViewById<View>(R.id.maps_list_button))
        shadowOf(Looper.getMainLooper()).idle()
        val list = maps.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals(listOf("0,8 KM", "56,4 KM", "67,5 KM"), texts(list).filter { it.endsWith(" KM") })
        // The nearest office, tapped in the list, gets its panel, whose button books an appointment
        StartHost.tap(list.findViewById<RecyclerView>(R.id.maps_list_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        val office = maps.viewModel.mapsLiveData.value!!.delegations.first()
        StartHost.tap(maps.findViewById<View>(R.id.coord_deleg_selected_item).findViewById<View>(R.id.maps_delegation_details_rdv_button))
        var page: Intent? = null
        ClaimsJobsTest.idle({ page = shadowOf(maps).nextStartedActivity; page != null })
        assertEquals(WebViewCustomActivity::class.java.name, page!!.component!!.className)
        assertTrue(page!!.getStringExtra("webview_url")!!.contains(URLEncoder.encode(office.entiteGestion, "UTF-8")))
    }

    /** The map screen started as [openMap] starts it, on the device StartHost turns; the list's first row tapped, its panel shown in [panel]. */
    private fun tapFirstRowOnTurnableMap(type: MapsActivityType, panel: Int): List<String> {
        val maps = StartHost.deliver(Intent(RuntimeEnvironment.getApplication(), MapsActivity::class.java).putExtra("TYPE", type)) as MapsActivity
        ClaimsJobsTest.idle({ maps.viewModel.mapsLiveData.value?.let { it.allRepairers.isNotEmpty() || it.delegations.isNotEmpty() } == true })
        shadowOf(Looper.getMainLooper()).idle()
        StartHost.tap(openList(maps).findViewById<RecyclerView>(R.id.maps_list_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        return texts(maps.findViewById(panel))
    }

    @Test
    fun repairerPanelStaysWhenTheDeviceTurns() {
        val shown = tapFirstRowOnTurnableMap(MapsActivityType.REPAIRER, R.id.maps_list_layout_selected_item)
        assertTrue(shown.toString(), "Vitrage Express Niort" in shown)
        assertEquals(shown, texts(StartHost.rotate().findViewById(R.id.maps_list_layout_selected_item)))
    }

    @Test
    fun officePanelStaysWhenTheDeviceTurns() {
        val shown = tapFirstRowOnTurnableMap(MapsActivityType.DELEGATION, R.id.coord_deleg_selected_item)
        assertTrue(shown.toString(), "0,8 KM" in shown)
        assertEquals(shown, texts(StartHost.rotate().findViewById(R.id.coord_deleg_selected_item)))
    }

    @Test
    fun listStaysWhenTheDeviceTurns() {
        val maps = StartHost.deliver(Intent(RuntimeEnvironment.getApplication(), MapsActivity::class.java).putExtra("TYPE", MapsActivityType.REPAIRER)) as MapsActivity
        ClaimsJobsTest.idle({ maps.viewModel.mapsLiveData.value?.allRepairers?.isNotEmpty() == true })
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(openList(maps))
        assertTrue(shown.toString(), "Vitrage Express Niort" in shown && "Carrosserie du Marais" in shown)
        val turned = StartHost.rotate() as MapsActivity
        assertEquals(shown, texts(turned.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()))
    }
}
