package fr.gartania.digital.dorvavia.client_callback_process

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Callback (K14) as a screen asks for it: the router asks the server which mode is open for the
 * motif and opens the callback screen; an immediate callback is requested, after which the server
 * offers a wait; the waiting callback's notification cancels it through NotificationActionService.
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

    /** The router's status check, then the callback screen it starts, with the phone typed and sent. */
    private fun requestCallback(host: FragmentActivity): Activity {
        CallbackRouter(host, MOTIF).startCallback(host, null, true, CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE)
        var next: Intent? = null
        ClaimsJobsTest.idle({ next = shadowOf(host).nextStartedActivity; next != null })
        val screen = Robolectric.buildActivity(CallbackActivity::class.java, next).setup().get()
        screen.findViewById<TextView>(R.id.callback_phone_number_edit).text = "0612345678"
        screen.findViewById<android.view.View>(R.id.btn_toolbar_callback_done).performClick()
        return screen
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
}
