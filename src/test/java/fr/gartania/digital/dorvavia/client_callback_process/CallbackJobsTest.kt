package fr.gartania.digital.dorvavia.client_callback_process

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * Callback as a screen asks for it: the router asks the server which mode is open for the
 * motif and opens the callback screen; an immediate callback is requested, after which the server
 * offers a wait; the waiting callback's notification cancels it through NotificationActionService.
 * A deferred-only motif gets its day and slot chosen by taps; a new request replaces the planned one.
 */
@RunWith(RobolectricTestRunner::class)
class CallbackJobsTest {

    companion object {
        const val MOTIF = "APPDIF01CTRAUTRE"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    /** The router's status check, then the callback screen it starts, with the phone typed. */
    private fun openCallback(host: FragmentActivity, motif: String = MOTIF, connected: Boolean = true): Activity {
        CallbackRouter(host, motif).startCallback(host, null, connected, CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE)
        var next: Intent? = null
        ClaimsJobsTest.idle({ next = shadowOf(host).nextStartedActivity; next != null })
        val screen = Robolectric.buildActivity(CallbackActivity::class.java, next).setup().get()
        screen.findViewById<TextView>(R.id.callback_phone_number_edit).text = "0612345678"
        return screen
    }

    /** [openCallback], then "Terminé" tapped. */
    private fun requestCallback(host: FragmentActivity): Activity =
        openCallback(host).also { StartHost.tap(it.findViewById<android.view.View>(R.id.btn_toolbar_callback_done)) }

    /** Taps the spinner, then, in the list it opens, the entry [position]; returns its text. */
    private fun choose(spinner: Spinner, position: Int): String {
        StartHost.tap(spinner)
        val list = StartHost.shownDialog().let { if (it is AlertDialog) it.listView else (it as android.app.AlertDialog).listView }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val item = list.getChildAt(position)
        val text = item.findViewById<TextView>(R.id.row_text).text.toString()
        check(item.isShown) { "not shown: $text" }
        list.performItemClick(item, position, list.adapter.getItemId(position))
        ClaimsJobsTest.idle({ StartHost.shownDialog() == null })
        return text
    }

    /** A deferred callback on the day and slot tapped; the answer of the next request names it. */
    private fun requestDeferred(host: FragmentActivity, day: Int, slot: Int): Pair<String, List<String>> {
        val screen = openCallback(host, "APPDIF01DCLAUT")
        assertEquals(CallbackStatusResponse.CALLBACK_CODE.CALLBACK_DIFFERED.`val`, screen.intent.getIntExtra("code du callback", -1))
        val hours = screen.findViewById<Spinner>(R.id.spinner_hours)
        ClaimsJobsTest.idle({ hours.adapter.count > 0 })
        val chosenDay = choose(screen.findViewById(R.id.spinner_date), day)
        // the day tapped reloads its hours: the slot is tapped once they are back
        ClaimsJobsTest.idle({ false }, 1_500)
        ClaimsJobsTest.idle({ hours.adapter.count == 6 })
        val chosenSlot = choose(hours, slot)
        StartHost.tap(screen.findViewById<android.view.View>(R.id.btn_toolbar_callback_done))
        val message = screen.findViewById<TextView>(R.id.callback_phone_message)
        ClaimsJobsTest.idle({ message.text.startsWith("Un conseiller vous rappellera") })
        val shown = listOf(message, screen.findViewById<TextView>(R.id.callback_annule_ancien_appel_differe))
            .filter { it.isShown }.map { it.text.toString() }
        return "$chosenDay $chosenSlot" to shown
    }

    @Test
    fun deferredCallbackOnTheDayAndSlotTapped() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val (first, shown) = requestDeferred(host, 1, 3)
        assertEquals(listOf("Un conseiller vous rappellera le ${CallbackImmediatFragment.formatDay(first.substringBefore(" 14:"))} entre 14h00 et 14h30 au 0612345678"), shown)

        // The server keeps it: a new request replaces it, and its answer names the one planned
        val (_, again) = requestDeferred(host, 2, 0)
        assertEquals(2, again.size)
        assertEquals("Cette demande annule le rappel que vous avez planifié le ${CallbackImmediatFragment.formatDay(first.substringBefore(" 14:"))} entre 14h00 et 14h30", again[1])
    }

    /**
     * Signed out, the motif tapped reloads the days offered, by then five: the day then tapped is
     * the one requested, under that motif, so a request for the other motif replaces nothing.
     */
    @Test
    fun signedOutDeferredCallbackOnTheMotifAndDayTapped() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = openCallback(host, "APPDIF01DCLAUT", connected = false)
        ClaimsJobsTest.idle({ first.findViewById<Spinner>(R.id.spinner_hours).adapter.count == 6 })

        /** The motif tapped, then the day [day] of the five offered and the 14:00 slot; the day and what the screen shows. */
        fun request(screen: Activity, motif: Int, day: Int): Pair<String, List<String>> {
            StartHost.tap(screen.findViewById<android.view.View>(motif))
            ClaimsJobsTest.idle({ false }, 1_500)
            val days = screen.findViewById<Spinner>(R.id.spinner_date)
            assertEquals(5, days.adapter.count)
            val chosenDay = choose(days, day)
            // the day tapped reloads its hours: the slot is tapped once they are back
            ClaimsJobsTest.idle({ false }, 1_500)
            val hours = screen.findViewById<Spinner>(R.id.spinner_hours)
            ClaimsJobsTest.idle({ hours.adapter.count == 6 })
            choose(hours, 3)
            StartHost.tap(screen.findViewById<android.view.View>(R.id.btn_toolbar_callback_done))
            val message = screen.findViewById<TextView>(R.id.callback_phone_message)
            ClaimsJobsTest.idle({ message.text.startsWith("Un conseiller vous rappellera") })
            return chosenDay to listOf(message, screen.findViewById<TextView>(R.id.callback_annule_ancien_appel_differe))
                .filter { it.isShown }.map { it.text.toString() }
        }

        // The server offers two days more by the time the motif is tapped.
        StartHost.withSeed("account.json", { it.asJsonObject["rappel"].asJsonObject.addProperty("jours", 5) }) {
            val (day, shown) = request(first, R.id.motifAutre, 4)
            assertEquals(listOf("Un conseiller vous rappellera le ${CallbackImmediatFragment.formatDay(day)} entre 14h00 et 14h30 au 0612345678"), shown)
            val (claimDay, claimShown) = request(openCallback(host, "APPDIF01DCLAUT", connected = false), R.id.motifSinistre, 0)
            assertEquals(listOf("Un conseiller vous rappellera le ${CallbackImmediatFragment.formatDay(claimDay)} entre 14h00 et 14h30 au 0612345678"), claimShown)
        }
    }

    @Test
    fun immediateCallbackThenWaitingCancelledFromTheNotification() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val immediate = requestCallback(host)
        assertEquals(CallbackStatusResponse.CALLBACK_CODE.CALLBACK_IMMEDIAT.`val`, immediate.intent.getIntExtra("code du callback", -1))

        // The immediate request is pending on the server: the next check offers a wait
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val waiting = requestCallback(host)
        assertEquals(CallbackStatusResponse.CALLBACK_CODE.CALLBACK_WAITING.`val`, waiting.intent.getIntExtra("code du callback", -1))
        ClaimsJobsTest.idle({ notifications.getNotification(5349) != null })
        val notification = notifications.getNotification(5349)
        assertNotNull(notification)

        // "Annuler le rappel" starts the service, which asks the server to cancel and removes the notification
        val cancel = shadowOf(notification.actions[0].actionIntent).savedIntent
        assertEquals("cancel_waiting_call", cancel.action)
        Robolectric.buildIntentService(NotificationActionService::class.java, cancel).create().get().onHandleIntent(cancel)
        ClaimsJobsTest.idle({ notifications.getNotification(5349) == null })
        assertNull(notifications.getNotification(5349))
    }

    /** [run] while the status check of [MOTIF] meets the gateway's error page, not the service's JSON. */
    private fun outOfService(run: () -> Unit) =
        StartHost.withSeed("account.json", { it.asJsonObject["rappel"].asJsonObject["modes"].asJsonObject.addProperty(MOTIF, "hors-service") }, run)

    /** The text of the snackbar shown on [screen], if one is. */
    private fun snackbar(screen: Activity): String? =
        screen.findViewById<TextView>(R.id.snackbar_text)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun statusCheckAnsweredByAnErrorPageShowsTheTechnicalError() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        outOfService {
            CallbackRouter(host, MOTIF).startCallback(host, null, true, CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE)
            ClaimsJobsTest.idle({ snackbar(host) != null })
        }
        assertEquals(app.getString(R.string.network_error_message), snackbar(host))
        assertNull(shadowOf(host).nextStartedActivity)
    }

    /** Signed out, the motif tapped while its status check fails: the technical error shows, the days offered stay. */
    @Test
    fun signedOutMotifTappedWhileTheStatusCheckFailsShowsTheTechnicalError() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = openCallback(host, "APPDIF01DCLAUT", connected = false)
        ClaimsJobsTest.idle({ screen.findViewById<Spinner>(R.id.spinner_hours).adapter.count == 6 })
        outOfService {
            StartHost.tap(screen.findViewById<android.view.View>(R.id.motifAutre))
            ClaimsJobsTest.idle({ snackbar(screen) != null })
        }
        assertEquals(app.getString(R.string.network_error_message), snackbar(screen))
        assertEquals(3, screen.findViewById<Spinner>(R.id.spinner_date).adapter.count)
    }

    /** An immediate callback the server refuses: its popin still gives the server's reason once the device turns. */
    @Test
    fun aRefusedImmediateCallbackKeepsItsReasonWhenTheDeviceTurns() = StartHost.withSeed("account.json", {
        it.asJsonObject["rappel"].asJsonObject.addProperty("refus", "Aucun conseiller n'est joignable")
    }) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CallbackRouter(host, MOTIF).startCallback(host, null, true, CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE)
        var next: Intent? = null
        ClaimsJobsTest.idle({ next = shadowOf(host).nextStartedActivity; next != null })
        val screen = StartHost.deliver(next!!)
        screen.findViewById<TextView>(R.id.callback_phone_number_edit).text = "0612345678"
        StartHost.tap(screen.findViewById<android.view.View>(R.id.btn_toolbar_callback_done))
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("Aucun conseiller n'est joignable"))
        StartHost.rotate()
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("Aucun conseiller n'est joignable"))
    }
}
