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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.time.LocalDate

/**
 * Pay-per-day insurance against the stand-in server: the moto contract's screen reached
 * from the start through the services tab, today activated, the gauge read back; days picked in
 * the calendar, kept in the planning; with two pay-per-day contracts, their list first.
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
        // The activation button shows its words before it is tapped.
        val today = StartHost.top().findViewById<View>(R.id.planning_activate_day_btn)
        assertTrue(today.width > 0 && today.height > 0)
        StartHost.tap("Assurer aujourd'hui")
        StartHost.settle()
        val dialog = StartHost.shownDialog() as android.app.AlertDialog
        StartHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        StartHost.settle()
        assertEquals("%02d".format(free - 1), freeDays())
        assertEquals(server.periodes!!.size + 1, planning(LocalDate.now().year)!!.periodes!!.size)
    }

    @Test
    fun daysPickedInTheCalendarAreInThePlanning() {
        val main = FollowClaimJobsTest.startSignedIn()
        FollowClaimJobsTest.openService(main, "Activer ma moto")
        val today = LocalDate.now()
        val before = planning(today.year)!!.periodes!!.map { it.datedebut.substring(0, 10) }
        StartHost.tap(StartHost.top().findViewById(R.id.planning_activate_calendar_btn))
        StartHost.settle()
        // The calendar holds this year's months, as the app builds it: two days of next month, or
        // in December the days left after today.
        val shown = if (today.monthValue < 12) today.plusMonths(1) else today
        if (shown != today) {
            StartHost.tap("Suivant")
            StartHost.settle()
        }
        val months = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.material_calendar_months_array)
        assertTrue(StartHost.visibleTexts().contains("${months[shown.monthValue - 1]} ${shown.year}"))
        val days = if (shown != today) listOf(shown.withDayOfMonth(10), shown.withDayOfMonth(20))
            else listOf(today.plusDays(1), today.withDayOfMonth(31)).filter { it.year == today.year }.distinct()
        days.forEachIndexed { i, day ->
            StartHost.tap(calendarDay(day.dayOfMonth))
            StartHost.settle()
            // The first day picked asks for confirmation, once.
            if (i == 0) {
                StartHost.tap((StartHost.shownDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
                StartHost.settle()
            }
        }
        assertEquals((before + days.map { "$it" }).sorted(), planning(today.year)!!.periodes!!.map { it.datedebut.substring(0, 10) }.sorted())
    }

    @Test
    fun severalContractsAreListedAndEachOpensItsGauge() {
        // The test's own copy of the seed, where the second moto contract is pay-per-day too.
        StartHost.withSeed("contracts.json", { contracts ->
            contracts.asJsonArray.map { it.asJsonObject }.single { it["id"].asString == "CTR-0006" }.addProperty("offre42", true)
        }) {
            FollowClaimJobsTest.openService(FollowClaimJobsTest.startSignedIn(), "Activer ma moto")
            val both = listOf("YAMAHA MT-07", "EF-456-GH", "ROADSTER 650", "JK-789-LM")
            assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().containsAll(both))
            StartHost.tap("ROADSTER 650")
            StartHost.settle()
            // The gauge, with the vehicle tapped on its card.
            assertTrue(freeDays() != null)
            assertTrue(StartHost.visibleTexts().containsAll(listOf("ROADSTER 650", "JK-789-LM")))
            assertFalse(StartHost.visibleTexts().contains("EF-456-GH"))
            // Back to the list of both.
            StartHost.tap(StartHost.top().findViewById(R.id.btn_toolbar_generic_back))
            StartHost.settle()
            assertEquals(null, freeDays())
            assertTrue(StartHost.visibleTexts().containsAll(both))
        }
    }

    @Test
    fun theMonthArrowsWalkTheCalendarFromItsLastMonth() {
        FollowClaimJobsTest.openService(FollowClaimJobsTest.startSignedIn(), "Activer ma moto")
        StartHost.tap(StartHost.top().findViewById(R.id.planning_activate_calendar_btn))
        StartHost.settle()
        val year = LocalDate.now().year
        val months = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.material_calendar_months_array)
        // "Suivant" as long as it can be tapped, a year's worth at most: the calendar is on
        // December, whatever month it opened on.
        val next = StartHost.top().findViewById<View>(R.id.next_month_btn)
        repeat(12) {
            if (next.isEnabled) {
                StartHost.tap(next)
                StartHost.settle()
            }
        }
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("${months[11]} $year"))
        // One "Précédent" goes back one month.
        StartHost.tap("Précédent")
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("${months[10]} $year"))
    }

    @Test
    fun todayRefusedByTheServerTellsAMotoMemberToCallTheMotoAdviser() {
        // The seed's planning, today not yet taken by another case of this class.
        StartHost.restartServer(File("stubs/server/data"))
        FollowClaimJobsTest.openService(FollowClaimJobsTest.startSignedIn(), "Activer ma moto")
        StartHost.tap(StartHost.top().findViewById(R.id.planning_activate_calendar_btn))
        StartHost.settle()
        // Meanwhile the planning has been filled elsewhere: the server now has no day left to give.
        val today = LocalDate.now()
        StartHost.withSeed("planning.json", { planning ->
            val moto = planning.asJsonObject.getAsJsonArray("plannings").map { it.asJsonObject }.single { it["nideplanning"].asLong == 42001L }
            val full = com.google.gson.JsonArray()
            generateSequence(LocalDate.of(today.year, 1, 1)) { it.plusDays(1) }.filter { it != today }
                .take(moto["nbmaxactivation"].asInt).forEachIndexed { i, day ->
                    full.add(com.google.gson.JsonObject().apply {
                        addProperty("nideperiode", i + 1); addProperty("datedebut", "${day}T00:00+01:00")
                        addProperty("cetaprdpln", "01"); addProperty("letaprdpln", "Activé")
                        addProperty("montantcotisationttc", 4); addProperty("nideContract", 500002)
                    })
                }
            moto.addProperty("annee", today.year)
            moto.add("periodes", full)
        }) {
            val months = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.material_calendar_months_array)
            assertTrue(StartHost.visibleTexts().contains("${months[today.monthValue - 1]} ${today.year}"))
            StartHost.tap(calendarDay(today.dayOfMonth))
            StartHost.settle()
            // The first pick's popup, if this is the first, then today's confirmation.
            val moto42 = RuntimeEnvironment.getApplication().getString(R.string.planning_program_day_failure_offre42_bloc2)
            repeat(2) {
                val dialog = StartHost.shownDialog() as android.app.AlertDialog?
                if (dialog != null && StartHost.visibleTexts().none { it.contains(moto42) }
                    && dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isShown == true) {
                    StartHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
                    StartHost.settle()
                }
            }
            assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().any { it.contains(moto42) })
        }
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
