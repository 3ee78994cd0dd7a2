package fr.gartania.digital.dorvavia.my_account_screens

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Mon compte" from the start: the seed member types the PIN, taps the account icon of
 * the main screen, then the menu rows. The theme is chosen after an earlier run of the app in
 * this JVM, whose screens a night mode change must leave alone.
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
    fun a_accountHomeNamesAMemberWithoutFirstName() {
        StartHost.startServer()
        StartHost.withSeed("member.json", { member ->
            // The member's person has no first name.
            member.asJsonObject.getAsJsonArray("personnes")[0].asJsonObject.addProperty("prenom", "")
        }) {
            val account = AccountSession.openAccountFromTheStart()
            assertEquals(MyAccountActivity::class.java, account.javaClass)
            assertEquals("Martin", AccountSession.text(R.id.my_account_info_name).trim())
        }
    }

    @Test
    fun b_chosenThemeIsAppliedAndKept() {
        val app = RuntimeEnvironment.getApplication()
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow(app.getString(R.string.theme))
        AccountSession.tapRow(app.getString(R.string.mode_sombre))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ThemeHelper.DARK_MODE, ThemeHelper.getPreferencesTheme(app))
        // The app's screens are rebuilt in the dark theme; its start screens, rebuilt too, may ask
        // for the PIN again.
        val screen = if (StartHost.top() is ProcessPinCodeActivityNav) AccountSession.unlock() else StartHost.top()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, screen.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun c_spouseWithAnEmptyFirstNameIsShown() = StartHost.withSeed("member.json", { member ->
        member.asJsonObject.getAsJsonObject("foyer").getAsJsonArray("membres")[0].asJsonObject.addProperty("prenom", "")
    }) {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        assertEquals(" Martin", AccountSession.text(R.id.spouse_account_info_name))
        AccountSession.tap(R.id.card_conjoint)
        assertEquals(" Martin", AccountSession.text(R.id.spouse_name))
        assertEquals("Conjoint", AccountSession.text(R.id.spouse_quality))
    }
}
