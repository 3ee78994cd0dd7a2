package fr.gartania.digital.dorvavia.my_account_screens

import androidx.appcompat.app.AppCompatDelegate
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Mon compte" (A1, A6) from the start: the seed member types the PIN, taps the account icon of
 * the main screen, then the menu rows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MyAccountJobsTest {

    @Test
    fun a_accountHomeShowsTheMembersData() {
        val account = AccountSession.openAccountFromTheStart()
        assertEquals(MyAccountActivity::class.java, account.javaClass)
        assertEquals("1234567 A", AccountSession.text(R.id.my_account_info_identifiant))
        assertEquals("Camille Martin", AccountSession.text(R.id.my_account_info_name))
    }

    @Test
    fun b_chosenThemeIsAppliedAndKept() {
        val app = RuntimeEnvironment.getApplication()
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow(app.getString(R.string.theme))
        AccountSession.tapRow(app.getString(R.string.mode_sombre))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ThemeHelper.DARK_MODE, ThemeHelper.getPreferencesTheme(app))
        println("after theme: " + StartHost.top() + " " + StartHost.visibleTexts())
        // The screens are rebuilt in the dark theme, the theme screen still shown.
        assertEquals(MyAccountActivity::class.java, StartHost.top().javaClass)
        assertTrue(StartHost.visibleTexts().contains(app.getString(R.string.mode_sombre)))
    }
}
