package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * A5 contact preferences, with the seed member signed in against the stand-in server: the account
 * screens started as the account icon starts them, the "Préférences de contact" row tapped, a
 * consent switched and saved, then read back from the server. The consents (ConsentElement, a
 * java.util.Observable) go through Gson, which on this JVM needs the surefire argLine
 * --add-opens java.base/java.util=ALL-UNNAMED (Android has no module walls).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactPreferencesJobTest {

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

    @Test
    fun contactPreferencesAreSaved() {
        StartHost.startServer()
        val token = AccountSession.webLogIn()
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java)).setup().get()
        settle()
        var row = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Préférences de contact" }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settle()
        activity.findViewById<View>(R.id.toolbar_edit_form_edit).performClick()
        settle()
        val partners = activity.findViewById<RecyclerView>(R.id.myaccount_consents_partners_notifications)
        val email = find(partners.getChildAt(0)) { it is SwitchCompat } as SwitchCompat
        assertEquals(false, email.isChecked)
        email.performClick()
        activity.findViewById<View>(R.id.my_info_preference_button_save_btn).performClick()
        settle()

        val saved = AccountSession.call("GET", "/personne/api/personne/consentements/me", token).getAsJsonArray("groups")
            .map { it.asJsonObject }.single { it["key"].asString == "partners_notifications" }
            .getAsJsonArray("consents").map { it.asJsonObject }.single { it["key"].asString == "EMAIL" }
        assertTrue(saved["checked"].asBoolean)
    }
}
