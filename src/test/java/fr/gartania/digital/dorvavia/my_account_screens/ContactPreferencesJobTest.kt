package fr.gartania.digital.dorvavia.my_account_screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Contact preferences from the start: the seed member opens "Mon compte", taps "Préférences de
 * contact", "Modifier", switches a consent on and saves it; the server holds it and the screen
 * shows it. The consents (ConsentElement, a java.util.Observable) go through Gson, which on this
 * JVM needs the surefire argLine --add-opens java.base/java.util=ALL-UNNAMED (Android has no
 * module walls).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactPreferencesJobTest {

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    @Test
    fun contactPreferencesAreSaved() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Préférences de contact")
        // Read-only first: both lists show their consents, each saying OUI or NON.
        assertEquals(3, StartHost.top().findViewById<RecyclerView>(R.id.myaccount_consents_maif_notifications).adapter!!.itemCount)
        val partners = StartHost.top().findViewById<RecyclerView>(R.id.myaccount_consents_partners_notifications)
        assertEquals(2, partners.adapter!!.itemCount)
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().containsAll(listOf("Par e-mail", "Par SMS", "OUI", "NON")))
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        val email = find(partners.getChildAt(0)) { it is SwitchCompat } as SwitchCompat
        assertEquals(false, email.isChecked)
        StartHost.tap(email)
        AccountSession.tap(R.id.my_info_preference_button_save_btn)

        val saved = AccountSession.call("GET", "/personne/api/personne/consentements/me", AccountSession.token).getAsJsonArray("groups")
            .map { it.asJsonObject }.single { it["key"].asString == "partners_notifications" }
            .getAsJsonArray("consents").map { it.asJsonObject }.single { it["key"].asString == "EMAIL" }
        assertTrue(saved["checked"].asBoolean)
        // Back in read-only, the partners' e-mail consent reads OUI.
        val label = StartHost.top().findViewById<RecyclerView>(R.id.myaccount_consents_partners_notifications)
            .getChildAt(0).findViewById<android.widget.TextView>(R.id.consent_label)
        assertTrue(label.isShown)
        assertEquals("OUI", label.text.toString())
        // The link under the consents opens the page telling how they are used.
        AccountSession.tapRow("En savoir plus sur vos consentements")
        assertEquals(R.id.gdrprConditionsFragment, Navigation.findNavController(StartHost.top(), R.id.container).currentDestination!!.id)
    }

    /**
     * The preferences load behind the loader; Back returns to "Mon compte", and Back again leaves
     * the account for the main screen.
     */
    @Test
    fun backFromThePreferencesThenFromTheAccountReachesTheMainScreen() {
        val account = AccountSession.openAccountFromTheStart() as ComponentActivity
        AccountSession.tapRow("Préférences de contact")
        assertEquals(3, account.findViewById<RecyclerView>(R.id.myaccount_consents_maif_notifications).adapter!!.itemCount)
        account.onBackPressedDispatcher.onBackPressed()
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), "Préférences de contact" in StartHost.visibleTexts())
        account.onBackPressedDispatcher.onBackPressed()
        StartHost.settle()
        assertTrue(account.isFinishing)
        assertEquals(MainActivity::class.java, StartHost.top().javaClass)
    }
}
