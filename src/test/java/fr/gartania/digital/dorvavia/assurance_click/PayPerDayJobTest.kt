package fr.gartania.digital.dorvavia.assurance_click

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.utils.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/**
 * Pay-per-day insurance (C11) against the stand-in server, the seed member signed in: the moto
 * contract's screen started as the home's service starts it, today activated, the gauge read back.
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

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = ClaimsJobsTest.logIn()

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun freeDays(activity: Activity): String? =
        activity.findViewById<TextView>(R.id.tv_nb_joursRestants)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun activatingTodayMovesTheGauge() {
        // The device's clock on today's date, as the server's: the screen asks before activating today.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val main = start(MainActivity::class.java)
        main.bottomNav!!.selectedItemId = R.id.navigation_contracts
        ClaimsJobsTest.idle({ AppData.getInstance().contracts?.isNotEmpty() == true }, 20_000)
        val click = start(AssuranceClickActivity::class.java,
            Intent().putExtra("assurance_click_contract_type", ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO))
        ClaimsJobsTest.idle({ freeDays(click) != null }, 20_000)
        // 30 days a year, 2 already used in the seed planning.
        assertEquals("28", freeDays(click))
        click.findViewById<View>(R.id.planning_activate_day_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ClaimsJobsTest.idle({ freeDays(click) == "27" }, 20_000)
        assertEquals("27", freeDays(click))
    }
}
