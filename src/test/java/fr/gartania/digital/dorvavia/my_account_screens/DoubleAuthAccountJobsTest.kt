package fr.gartania.digital.dorvavia.my_account_screens

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputLayout
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.MainVerifyIdentifyActivity
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Mon compte" changes from the start, bank details: the seed member opens "Mon compte", "Mes
 * coordonnées bancaires", "Modifier", types new values and saves. Under the SEPA mandate they are
 * posted with its e-mail and mobile; without it the server checks them, then asks for the code that
 * it sends by SMS (it prints the SMS: the test reads it there, as the member reads the phone), typed
 * on the code screens the app starts. The contact screen's edit prompt is tested here too.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DoubleAuthAccountJobsTest {

    private fun server(path: String, part: String, field: String) =
        AccountSession.call("GET", path, AccountSession.token).getAsJsonObject(part)[field].asString

    private fun person(field: String) = server("/personne/api/personne/me", "coordonnees", field)

    @Test
    fun contactDetailsAreShownAndChangedByCallingAnAdvisor() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes coordonnées de contact")
        // The member's values from the server, read-only, under their labels.
        val coordonnees = AccountSession.call("GET", "/personne/api/personne/me", AccountSession.token).getAsJsonObject("coordonnees")
        val screen = StartHost.top()
        for ((input, label, field) in listOf(Triple(R.id.my_info_contact_email_input, "E-mail", "email"),
            Triple(R.id.my_info_contact_phone_fix_input, "Téléphone fixe", "numeroTelephoneDomicile"),
            Triple(R.id.my_info_contact_phone_job_input, "Téléphone professionnel", "numeroTelephoneProfessionnel"),
            Triple(R.id.my_info_contact_phone_mobile_input, "Téléphone mobile", "numeroTelephonePortable"))) {
            val layout = screen.findViewById<TextInputLayout>(input)
            assertEquals(label, layout.hint.toString())
            assertEquals(coordonnees[field].takeUnless { it.isJsonNull }?.asString ?: "", layout.editText!!.text.toString())
            assertFalse(layout.editText!!.isEnabled)
        }
        assertFalse(screen.findViewById<View>(R.id.my_info_contact_button_save_btn).isShown)

        // "Modifier" offers a call to an advisor: "Annuler" closes the prompt, "Appeler" opens the dialer.
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        assertEquals("Pour modifier vos coordonnées, appelez un conseiller.",
            StartHost.shownDialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
        StartHost.tap("Annuler")
        StartHost.settle()
        assertNull(StartHost.shownDialog())
        // The device has a dialer.
        val app = RuntimeEnvironment.getApplication()
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        StartHost.tap("Appeler")
        AccountSession.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:01 02 03 04 05", dial.dataString)
    }

    @Test
    fun bankDetailsUnderTheSepaMandateAreSavedWithItsEmailAndMobile() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes coordonnées bancaires")
        // The IBAN and BIC info buttons show their words; each opens its explanation, closed with "J'ai compris".
        for ((id, words) in listOf(R.id.btn_info_iban to "Où trouver l'IBAN ?", R.id.btn_info_bic to "Où trouver le BIC ?")) {
            assertTrue(StartHost.top().findViewById<View>(id).run { isShown && width > 0 && height > 0 })
            StartHost.tap(words)
            assertEquals(words, shadowOf(StartHost.shownDialog() as AlertDialog).title)
            AccountSession.tapRow("J'ai compris")
            assertNull(StartHost.shownDialog())
        }
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        assertEquals("Sociétaire", StartHost.top().findViewById<Spinner>(R.id.spinner_info_profile).selectedItem)
        savedUnderTheSepaMandate("FR07 1751 5900 0008 0012 3456 789", "CEPAFRPP751")

        assertEquals("FR0717515900000800123456789", server("/societaire/api/societaire/me", "informationsBancaire", "codeIBAN"))
        assertEquals("sacha@exemple.fr", person("email"))
        assertEquals("0711223344", person("numeroTelephonePortable"))
        // Back in read-only, the screen shows the new account, masked.
        assertFalse(StartHost.top().findViewById<android.view.View>(R.id.my_info_bank_button_save_btn).isShown)
        assertEquals("F***1***5***0***0***3***7**", AccountSession.text(R.id.my_info_bank_iban_edit).replace(" ", ""))
    }


    /** Under the SEPA mandate, the form filled with its e-mail, mobile, [iban] and [bic], then saved. */
    private fun savedUnderTheSepaMandate(iban: String, bic: String) {
        AccountSession.type(R.id.my_info_bank_email_edit, "sacha@exemple.fr")
        AccountSession.type(R.id.my_info_bank_phone_edit, "07 11 22 33 44")
        AccountSession.type(R.id.my_info_bank_iban_edit, iban)
        AccountSession.type(R.id.my_info_bank_bic_edit, bic)
        AccountSession.tap(R.id.my_info_bank_button_save_btn)
    }

    /** The bank details from the start, their form opened with "Modifier"; returns the account screen. */
    private fun bankForm(): Activity {
        val account = AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes coordonnées bancaires")
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        return account
    }

    @Test
    fun bankDetailsRefusedByTheServerLeaveTheSavedOnesShown() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes coordonnées bancaires")
        val saved = AccountSession.text(R.id.my_info_bank_iban_edit)
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        savedUnderTheSepaMandate("FR76 1234", "BNPAFRPPXXX")
        assertEquals("L'IBAN saisi n'est pas valide", StartHost.top().findViewById<TextInputLayout>(R.id.my_info_bank_iban_input).error)

        // Back to the read-only details: the saved account, not the refused one.
        AccountSession.tap(R.id.toolbar_edit_form_back)
        assertEquals(saved, AccountSession.text(R.id.my_info_bank_iban_edit))
    }

    @Test
    fun bankDetailsEditCancelledCanBeStartedAgain() {
        bankForm()
        assertTrue(StartHost.top().findViewById<View>(R.id.my_info_bank_button_save_btn).isShown)
        // Back from the form returns to the read-only details, where "Modifier" is offered again.
        AccountSession.tap(R.id.toolbar_edit_form_back)
        assertFalse(StartHost.top().findViewById<View>(R.id.my_info_bank_button_save_btn).isShown)
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        assertTrue(StartHost.top().findViewById<View>(R.id.my_info_bank_button_save_btn).isShown)
    }

    @Test
    fun bankDetailsHeldByAnotherPersonKeepThatHolderWhenEdited() = StartHost.withSeed("member.json", { member ->
        member.asJsonObject.getAsJsonObject("societaire").getAsJsonObject("informationsBancaire").apply {
            addProperty("typeTitulaireDomiciliation", 2)
            addProperty("nomTitulaireDomiciliation", "DURAND ALEX")
        }
    }) {
        // A new process: the app's member cache starts empty, and is left so for the next run.
        MaifSocietaireDataInstance.societaire = null
        try {
            AccountSession.openAccountFromTheStart()
            AccountSession.tapRow("Mes coordonnées bancaires")
            assertEquals("Alex Durand", AccountSession.text(R.id.libele_info_profile))
            AccountSession.tap(R.id.toolbar_edit_form_edit)
            assertEquals("Autre", StartHost.top().findViewById<Spinner>(R.id.spinner_info_profile).selectedItem)
        } finally {
            MaifSocietaireDataInstance.societaire = null
        }
    }

    private fun bank(field: String) = server("/societaire/api/societaire/me", "informationsBancaire", field)

    @Test
    fun bankDetailsWithoutTheSepaMandateAreCheckedThenSavedWithTheCode() {
        // The insurer has the SEPA mandate off: the bank details go through the code screens.
        System.setProperty("stubs.features.disabled", "asteria:societaire:mandatsepa")
        try {
            val sms = AccountSession.watchMessages()
            val account = bankForm()
            val before = bank("codeIBAN")
            AccountSession.type(R.id.my_info_bank_iban_edit, "FR76 1234")
            AccountSession.type(R.id.my_info_bank_bic_edit, "BNPAFRPPXXX")
            AccountSession.tap(R.id.my_info_bank_button_save_btn)

            // A wrong IBAN: the server's words under the IBAN field, no code asked, nothing saved.
            val iban = StartHost.top().findViewById<TextInputLayout>(R.id.my_info_bank_iban_input)
            assertEquals("L'IBAN saisi n'est pas valide", iban.error)
            assertEquals(account, StartHost.top())
            assertEquals(before, bank("codeIBAN"))

            AccountSession.type(R.id.my_info_bank_iban_edit, "FR76 3000 4000 0312 3456 7890 143")
            AccountSession.tap(R.id.my_info_bank_button_save_btn)
            assertEquals(MainVerifyIdentifyActivity::class.java, StartHost.top().javaClass)
            AccountSession.tap(R.id.receive_code_radio_sms)
            AccountSession.tap(R.id.receive_code_buttonsmsemail)
            val code = sms.code()

            // A wrong code: refused, nothing saved.
            AccountSession.type(R.id.my_code_confirmation_edit, if (code == "000000") "111111" else "000000")
            AccountSession.tap(R.id.confirm_code_button)
            assertEquals(before, bank("codeIBAN"))

            AccountSession.type(R.id.my_code_confirmation_edit, code)
            AccountSession.tap(R.id.confirm_code_button)
            // The success screen closes with OK, back to the bank details, read-only.
            AccountSession.tap(R.id.btn_toolbar_double_auth_close)
            assertEquals(account, StartHost.top())
            assertEquals("FR7630004000031234567890143", bank("codeIBAN"))
            assertEquals("BNPAFRPPXXX", bank("codeBIC"))
            assertFalse(StartHost.top().findViewById<android.view.View>(R.id.my_info_bank_button_save_btn).isShown)
        } finally {
            System.clearProperty("stubs.features.disabled")
        }
    }

    @Test
    fun bankDetailsAnsweredByAGatewayPageShowTheErrorScreen() {
        // Without the SEPA mandate, the bank details go to the member update, whose gateway is down.
        System.setProperty("stubs.features.disabled", "asteria:societaire:mandatsepa")
        System.setProperty("stubs.societaire.gateway.down", "true")
        try {
            val account = bankForm()
            AccountSession.type(R.id.my_info_bank_iban_edit, "FR76 3000 4000 0312 3456 7890 143")
            AccountSession.type(R.id.my_info_bank_bic_edit, "BNPAFRPPXXX")
            AccountSession.tap(R.id.my_info_bank_button_save_btn)

            assertEquals(account, StartHost.top())
            assertEquals(R.id.echec_indispo_errors_id, Navigation.findNavController(account, R.id.container).currentDestination!!.id)
        } finally {
            System.clearProperty("stubs.societaire.gateway.down")
            System.clearProperty("stubs.features.disabled")
        }
    }
}
