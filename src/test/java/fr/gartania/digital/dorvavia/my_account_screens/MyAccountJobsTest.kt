package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * "Mon compte" (A1, A6) with the seed member signed in against the stand-in server: the account
 * screens are started as MainActivity's account icon starts them, and their menu rows clicked.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        AccountSession.webLogIn()
    }

    /** The account screens, as the account icon of the main screen starts them. */
    private fun openAccount(): ActivityController<MyAccountActivity> {
        val controller = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java)).setup()
        settle()
        return controller
    }

    /** Runs the main looper while the network answers come back. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun text(activity: MyAccountActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Clicks the menu row whose label is [label], as the member taps it. */
    private fun tapRow(activity: MyAccountActivity, label: String) {
        var row = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == label }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settle()
    }

    @Test
    fun accountHomeShowsTheMembersData() {
        val controller = openAccount()
        val activity = controller.get()
        assertEquals("1234567 A", text(activity, R.id.my_account_info_identifiant))
        // The person read on the first visit names the member when the screen comes back.
        controller.pause().resume()
        settle()
        assertEquals("Camille Martin", text(activity, R.id.my_account_info_name))
    }

    @Test
    fun chosenThemeIsAppliedAndKept() {
        val activity = openAccount().get()
        tapRow(activity, app.getString(R.string.theme))
        tapRow(activity, app.getString(R.string.mode_sombre))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ThemeHelper.DARK_MODE, ThemeHelper.getPreferencesTheme(app))
    }

}
