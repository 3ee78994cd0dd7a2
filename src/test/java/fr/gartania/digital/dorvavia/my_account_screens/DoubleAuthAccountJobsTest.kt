package fr.gartania.digital.dorvavia.my_account_screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonParser
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.MainVerifyIdentifyActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * "Mon compte" changes that need a code (A3 contact, A4 bank details), with the seed member signed
 * in against the stand-in server: the change typed on its account screen is refused until the
 * code the server sent is typed on the code screens the app starts, then saved.
 */
@RunWith(RobolectricTestRunner::class)
class DoubleAuthAccountJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }

        /** The code the stand-in server sends (its seed data). */
        val CODE: String = JsonParser.parseString(File("stubs/server/data/member.json").readText())
            .asJsonObject["codeConfirmation"].asString
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun signIn() {
        token = AccountSession.webLogIn()
        // The flags the application fetches when it starts.
        AccountSession.waitFor { IzanamiFeatureManager.features.isNotEmpty() }
    }

    private fun server(path: String, part: String, field: String) =
        AccountSession.call("GET", path, token).getAsJsonObject(part)[field].asString

    private fun email() = server("/personne/api/personne/me", "coordonnees", "email")

    private fun iban() = server("/societaire/api/societaire/me", "informationsBancaire", "codeIBAN")

    @Test
    fun contactChangeIsSavedWithTheCodeTheServerSent() {
        val account = openAccount()
        tapRow(account, "Mes coordonnées de contact")
        val before = email()
        type(account, R.id.my_info_contact_email_edit, "camille.martin@exemple.fr")
        click(account, R.id.my_info_contact_button_save_btn)
        assertEquals(before, email())

        enterCode(account)
        assertEquals("camille.martin@exemple.fr", email())
        assertEquals("camille.martin@exemple.fr", account.findViewById<TextView>(R.id.my_info_contact_email_edit).text.toString())
    }

    @Test
    fun bankDetailsAreRefusedWithoutTheCodeAndSavedWithIt() {
        val account = openAccount()
        // The code is asked on the path without the SEPA mandate, whose flag the stand-in server serves on.
        IzanamiFeatureManager.setFeatures(IzanamiFeatureManager.features.filter { it.id != IzanamiFeature.MANDAT_SEPA.key })
        val before = iban()
        editBankDetails(account, "FR76 1010 7001 0112 3456 7890 129", "BDFEFRPPCCT")
        assertEquals(before, iban())

        enterCode(account)
        assertEquals("FR7610107001011234567890129", iban())
    }

    @Test
    fun bankDetailsUnderTheSepaMandateAreSavedWithItsEmailAndMobile() {
        val account = openAccount()
        tapRow(account, "Mes coordonnées bancaires")
        click(account, R.id.toolbar_edit_form_edit)
        type(account, R.id.my_info_bank_email_edit, "camille@exemple.fr")
        type(account, R.id.my_info_bank_phone_edit, "07 11 22 33 44")
        editBankDetails(account, "FR76 1751 5900 0008 0012 3456 789", "CEPAFRPP751", open = false)
        assertEquals("FR7617515900000800123456789", iban())
        assertEquals("camille@exemple.fr", email())
        assertEquals("0711223344", server("/personne/api/personne/me", "coordonnees", "numeroTelephonePortable"))
    }

    /** The bank details screen opened from the account home, put in edit mode, the member's own account saved. */
    private fun editBankDetails(account: Activity, iban: String, bic: String, open: Boolean = true) {
        if (open) {
            tapRow(account, "Mes coordonnées bancaires")
            click(account, R.id.toolbar_edit_form_edit)
        }
        assertEquals("Sociétaire", account.findViewById<Spinner>(R.id.spinner_info_profile).selectedItem)
        type(account, R.id.my_info_bank_iban_edit, iban)
        type(account, R.id.my_info_bank_bic_edit, bic)
        click(account, R.id.my_info_bank_button_save_btn)
    }

    /** The code screens the account screen started: code asked by SMS, typed in, then closed. */
    private fun enterCode(account: Activity) {
        val started = shadowOf(account).nextStartedActivityForResult
        assertEquals(MainVerifyIdentifyActivity::class.java.name, started.intent.component!!.className)
        val verify = Robolectric.buildActivity(MainVerifyIdentifyActivity::class.java, started.intent).setup().get()
        settle()
        click(verify, R.id.receive_code_radio_sms)
        click(verify, R.id.receive_code_buttonsmsemail)
        type(verify, R.id.my_code_confirmation_edit, CODE)
        click(verify, R.id.confirm_code_button)
        // The success screen closes with OK.
        click(verify, R.id.btn_toolbar_double_auth_close)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(account).receiveResult(started.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        settle()
    }

    /** The account screens, as the account icon of the main screen starts them. */
    private fun openAccount(): Activity {
        val activity = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java)).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper while the network answers come back. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(30)
        }
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Clicks the menu row whose label is [label], as the member taps it. */
    private fun tapRow(activity: Activity, label: String) {
        var row = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == label }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settle()
    }
}
