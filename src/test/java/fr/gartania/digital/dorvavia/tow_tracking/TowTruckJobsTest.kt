package fr.gartania.digital.dorvavia.tow_tracking

import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1DetailGeolocalisationEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1GeolocalisationsResponseEntity
import fr.gartania.digital.dorvavia.common.getTowTruckTrackingById
import fr.gartania.digital.dorvavia.common.getTowTruckTrackingList
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tow-truck tracking (K13) through the calls the tracking screen polls: the member's tow truck is
 * listed, and between two polls its position moves and the arrival countdown goes down.
 */
@RunWith(RobolectricTestRunner::class)
class TowTruckJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val manager get() = RetrofitServiceManager(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    private fun poll(id: String): AssistanceGeolocalisationsV1DetailGeolocalisationEntity {
        var found: AssistanceGeolocalisationsV1DetailGeolocalisationEntity? = null
        manager.getTowTruckTrackingById(id, object : Callback<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity> {
            override fun onResponse(call: Call<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>,
                                    response: Response<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>) {
                found = response.body()!!.data
            }

            override fun onFailure(call: Call<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>, t: Throwable) { throw AssertionError(t) }
        })
        ClaimsJobsTest.idle({ found != null })
        return found!!
    }

    @Test
    fun towTruckMovesAndCountsDownBetweenPolls() {
        var ids: List<String>? = null
        manager.getTowTruckTrackingList(object : Callback<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity> {
            override fun onResponse(call: Call<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>,
                                    response: Response<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>) {
                ids = response.body()!!.data.map { it.idGeolocalisation }
            }

            override fun onFailure(call: Call<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>, t: Throwable) { throw AssertionError(t) }
        })
        ClaimsJobsTest.idle({ ids != null })
        assertEquals(listOf("GEO-1"), ids)
        val first = poll("GEO-1")
        Thread.sleep(2_100)
        val second = poll("GEO-1")
        assertTrue(second.delaiAvantArrivee < first.delaiAvantArrivee)
        assertNotEquals(first.dernierePosition.latitude, second.dernierePosition.latitude, 0.0)
    }
}
