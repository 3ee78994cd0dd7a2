package fr.gartania.digital.dorvavia.assurance_click

import android.content.DialogInterface
import android.widget.TextView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.AssuranceNautisViewModel
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.assurance_click.managers.getPlanningForContract
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Pay-per-day insurance (C11) against the stand-in server: the moto contract's screen reached
 * from the start through the services tab, today activated, the gauge read back; a day of another
 * year kept in that year's planning.
 */
@RunWith(RobolectricTestRunner::class)
class PayPerDayJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    private fun freeDays(): String? =
        StartHost.top().findViewById<TextView>(R.id.tv_nb_joursRestants)?.takeIf { it.isShown }?.text?.toString()

    /** The moto planning of [year] as the app reads it. */
    private fun planning(year: Int): ContractCalendar? {
        var answer: List<ContractCalendar>? = null
        RetrofitServiceManager(RuntimeEnvironment.getApplication()).getPlanningForContract(year, null, null, true, object : Callback<ArrayList<ContractCalendar>> {
            override fun onResponse(call: Call<ArrayList<ContractCalendar>>, response: Response<ArrayList<ContractCalendar>>) { answer = response.body() ?: emptyList() }
            override fun onFailure(call: Call<ArrayList<ContractCalendar>>, t: Throwable) { answer = emptyList() }
        })
        ClaimsJobsTest.idle({ answer != null })
        return answer!!.firstOrNull()
    }

    @Test
    fun activatingTodayMovesTheGauge() {
        val main = FollowClaimJobsTest.startSignedIn()
        assertEquals(AssuranceClickActivity::class.java, FollowClaimJobsTest.openService(main, "Activer ma moto").javaClass)
        // The server's count: 30 days a year, less the days of its planning.
        val server = planning(LocalDate.now().year)!!
        val free = server.nbmaxactivation - server.periodes!!.size
        assertEquals("%02d".format(free), freeDays())
        StartHost.tap(StartHost.top().findViewById(R.id.planning_activate_day_btn))
        StartHost.settle()
        val dialog = StartHost.shownDialog() as android.app.AlertDialog
        StartHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        StartHost.settle()
        assertEquals("%02d".format(free - 1), freeDays())
        assertEquals(server.periodes!!.size + 1, planning(LocalDate.now().year)!!.periodes!!.size)
    }

    @Test
    fun dayProgrammedInAnotherYearIsKeptInThatYearsPlanning() {
        ClaimsJobsTest.logIn()
        val app = RuntimeEnvironment.getApplication()
        val thisYear = planning(LocalDate.now().year)!!
        val next = LocalDate.now().year + 1
        val day = Date.from(LocalDate.of(next, 1, 15).atStartOfDay(ZoneId.systemDefault()).toInstant())
        val viewModel = AssuranceNautisViewModel(app)
        viewModel.activateThisDay(thisYear.nideplanning!!, CalendarActivationFields(day, "10"), true)
        ClaimsJobsTest.idle({ viewModel.liveData.value?.assuranceClickApiSucces == true || viewModel.liveData.value?.assuranceClickApiError == true })
        assertEquals(true, viewModel.liveData.value?.assuranceClickApiSucces)

        val nextYear = planning(next)!!
        assertEquals(listOf("$next-01-15"), nextYear.periodes!!.map { it.datedebut.substring(0, 10) })
        assertEquals(thisYear.periodes!!.size, planning(LocalDate.now().year)!!.periodes!!.size)
    }
}
