package fr.gartania.digital.dorvavia.assurance_click

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.assurance_click.managers.getPlanningForContract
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
import java.time.YearMonth

/**
 * Pay-per-day insurance (C11) against the stand-in server: the moto contract's screen reached
 * from the start through the services tab, today activated, the gauge read back; two days of next
 * month picked in the calendar, kept in that month's year's planning.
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
    fun daysPickedNextMonthAreInThatYearsPlanning() {
        val main = FollowClaimJobsTest.startSignedIn()
        FollowClaimJobsTest.openService(main, "Activer ma moto")
        val thisYear = LocalDate.now().year
        val before = planning(thisYear)!!.periodes!!.map { it.datedebut.substring(0, 10) }
        StartHost.tap(StartHost.top().findViewById(R.id.planning_activate_calendar_btn))
        StartHost.settle()
        StartHost.tap("Suivant")
        StartHost.settle()
        val next = YearMonth.now().plusMonths(1)
        val months = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.material_calendar_months_array)
        assertTrue(StartHost.visibleTexts().contains("${months[next.monthValue - 1]} ${next.year}"))
        // The first day picked asks for confirmation, once.
        StartHost.tap(calendarDay(10))
        StartHost.settle()
        StartHost.tap((StartHost.shownDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        StartHost.settle()
        StartHost.tap(calendarDay(20))
        StartHost.settle()

        val picked = listOf(next.atDay(10), next.atDay(20)).map { "$it" }
        assertEquals(picked, planning(next.year)!!.periodes!!.map { it.datedebut.substring(0, 10) }.filter { it.startsWith("$next") })
        assertEquals(before + picked.filter { it.startsWith("$thisYear") }, planning(thisYear)!!.periodes!!.map { it.datedebut.substring(0, 10) })
    }

    /**
     * The day [day] on the calendar's page shown. The host draws no frames, so the pager's scroll
     * to that page does not run: the day is found on the page the pager is on.
     */
    private fun calendarDay(day: Int): View {
        val pager = StartHost.top().findViewById<ViewPager>(R.id.main_calendar_view_pager)
        val page = (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()
        val found = ArrayList<View>().also { page.findViewsWithText(it, "$day", View.FIND_VIEWS_WITH_TEXT) }
        return found.first { (it as TextView).text.toString() == "$day" }
    }
}
