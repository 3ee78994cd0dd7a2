package fr.gartania.digital.dorvavia.contact

import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeosecurisationsV1GeosecurisationResponseEntity
import fr.gartania.digital.dorvavia.configurator.postGeolocatedPhoneCall
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import org.junit.Assert.assertEquals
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
 * The 24/7 geolocated call (K16) through the call the assistance screens make: the server answers
 * the number it chose from the caller's position.
 */
@RunWith(RobolectricTestRunner::class)
class AssistanceJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    private fun numberFor(latitude: Double, longitude: Double): String {
        var number: String? = null
        RetrofitServiceManager(RuntimeEnvironment.getApplication()).postGeolocatedPhoneCall("0612345678", latitude, longitude,
            object : Callback<AssistanceGeosecurisationsV1GeosecurisationResponseEntity> {
                override fun onResponse(call: Call<AssistanceGeosecurisationsV1GeosecurisationResponseEntity>,
                                        response: Response<AssistanceGeosecurisationsV1GeosecurisationResponseEntity>) {
                    number = response.body()!!.data.telephone
                }

                override fun onFailure(call: Call<AssistanceGeosecurisationsV1GeosecurisationResponseEntity>, t: Throwable) { throw AssertionError(t) }
            })
        ClaimsJobsTest.idle({ number != null })
        return number!!
    }

    @Test
    fun geolocatedCallGetsTheNumberChosenForThePosition() {
        assertEquals("0549000079", numberFor(46.32, -0.46))
        assertEquals("0546000017", numberFor(46.16, -1.15))
    }
}
