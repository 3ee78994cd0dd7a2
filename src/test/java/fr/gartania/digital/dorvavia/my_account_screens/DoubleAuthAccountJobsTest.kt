package fr.gartania.digital.dorvavia.my_account_screens

import android.app.Activity
import android.widget.Spinner
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.MainVerifyIdentifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Mon compte" changes from the start, A4 bank details: the seed member opens "Mon compte", "Mes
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
    fun contactChangeIsSavedWithTheCodeTheServerSent() {
        val sms = AccountSession.watchMessages()
        val account = AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes coordonnées de contact")
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        val before = person("email")
        AccountSession.type(R.id.my_info_contact_email_edit, "dominique.leroy@exemple.fr")
        AccountSession.type(R.id.my_info_contact_phone_mobile_edit, "07 12 34 56 78")
        AccountSession.tap(R.id.my_info_contact_button_save_btn)

        // The code screens: the code asked by SMS.
        val started = shadowOf(account).nextStartedActivityForResult
        val verify = StartHost.top()
        assertEquals(MainVerifyIdentifyActivity::class.java, verify.javaClass)
        AccountSession.tap(R.id.receive_code_radio_sms)
        AccountSession.tap(R.id.receive_code_buttonsmsemail)
        val code = sms.code()

        // A wrong code: refused, nothing saved, nothing said to be saved.
        AccountSession.type(R.id.my_code_confirmation_edit, if (code == "000000") "111111" else "000000")
        AccountSession.tap(R.id.confirm_code_button)
        assertEquals(before, person("email"))
        assertFalse(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("Vos coordonnées ont bien été modifiées."))

        AccountSession.type(R.id.my_code_confirmation_edit, code)
        AccountSession.tap(R.id.confirm_code_button)
        // The success screen closes with OK, back to the contact screen.
        AccountSession.tap(R.id.btn_toolbar_double_auth_close)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(account).receiveResult(started.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        assertEquals(account, StartHost.settle())

        assertEquals("dominique.leroy@exemple.fr", person("email"))
        assertEquals("0712345678", person("numeroTelephonePortable").replace(" ", ""))
        assertEquals("dominique.leroy@exemple.fr", AccountSession.text(R.id.my_info_contact_email_edit))
        assertEquals("0712345678", AccountSession.text(R.id.my_info_contact_phone_mobile_edit).replace(" ", ""))
    }

    @Test
    fun bankDetailsUnderTheSepaMandateAreSavedWithItsEmailAndMobile() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes coordonnées bancaires")
        AccountSession.tap(R.id.toolbar_edit_form_edit)
        assertEquals("Sociétaire", StartHost.top().findViewById<Spinner>(R.id.spinner_info_profile).selectedItem)
        AccountSession.type(R.id.my_info_bank_email_edit, "sacha@exemple.fr")
        AccountSession.type(R.id.my_info_bank_phone_edit, "07 11 22 33 44")
        AccountSession.type(R.id.my_info_bank_iban_edit, "FR07 1751 5900 0008 0012 3456 789")
        AccountSession.type(R.id.my_info_bank_bic_edit, "CEPAFRPP751")
        AccountSession.tap(R.id.my_info_bank_button_save_btn)

        assertEquals("FR0717515900000800123456789", server("/societaire/api/societaire/me", "informationsBancaire", "codeIBAN"))
        assertEquals("sacha@exemple.fr", person("email"))
        assertEquals("0711223344", person("numeroTelephonePortable"))
        // Back in read-only, the screen shows the new account, masked.
        assertFalse(StartHost.top().findViewById<android.view.View>(R.id.my_info_bank_button_save_btn).isShown)
        assertEquals("F***1***5***0***0***3***7**", AccountSession.text(R.id.my_info_bank_iban_edit).replace(" ", ""))
    }

    private fun bank(field: String) = server("/societaire/api/societaire/me", "informationsBancaire", field)

    @Test
    fun bankDetailsWithoutTheSepaMandateAreCheckedThenSavedWithTheCode() {
        // The insurer has the SEPA mandate off: the bank details go through the code screens.
        System.setProperty("stubs.features.disabled", "asteria:societaire:mandatsepa")
        try {
            val sms = AccountSession.watchMessages()
            val account = AccountSession.openAccountFromTheStart()
            AccountSession.tapRow("Mes coordonnées bancaires")
            AccountSession.tap(R.id.toolbar_edit_form_edit)
            val before = bank("codeIBAN")
            AccountSession.type(R.id.my_info_bank_iban_edit, "FR76 1234")
            AccountSession.type(R.id.my_info_bank_bic_edit, "BNPAFRPPXXX")
            AccountSession.tap(R.id.my_info_bank_button_save_btn)

            // A wrong IBAN: the server's words under the IBAN field, no code asked, nothing saved.
            val iban = StartHost.top().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.my_info_bank_iban_input)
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
}
