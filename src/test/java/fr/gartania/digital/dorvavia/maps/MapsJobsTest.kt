package fr.gartania.digital.dorvavia.maps

import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Repairers (K11) and offices (K12) near a position, through the map screen's view model against
 * the stand-in server.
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
        // Android installs the app's providers (Firebase's) when its process starts
        StartHost.installProviders()
        ClaimsJobsTest.logIn()
    }

    @Test
    fun repairersNearALocationNearestFirst() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = MapsActivityViewModel(app)
        viewModel.getRepairer(app, LAT, LON, "", "")
        ClaimsJobsTest.idle({ viewModel.mapsLiveData.value!!.allRepairers.isNotEmpty() })
        val found = viewModel.mapsLiveData.value!!
        assertEquals(listOf("Vitrage Express Niort", "Carrosserie du Marais"), found.allRepairers.map { it.nom })
        assertEquals(listOf("Vitrage Express Niort"), found.glazingOnly.map { it.nom })
    }

    @Test
    fun officesNearALocation() {
        val viewModel = MapsActivityViewModel(RuntimeEnvironment.getApplication())
        viewModel.getDelegationsForCoordinates(LAT, LON)
        ClaimsJobsTest.idle({ viewModel.mapsLiveData.value!!.delegations.isNotEmpty() })
        assertEquals(listOf("Délégation de Niort", "Délégation de La Rochelle", "Délégation de Poitiers"),
            viewModel.mapsLiveData.value!!.delegations.map { it.entiteGestion })
    }
}
