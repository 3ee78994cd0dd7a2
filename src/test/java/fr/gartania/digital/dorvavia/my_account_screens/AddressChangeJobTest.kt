package fr.gartania.digital.dorvavia.my_account_screens

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A2 change of postal address from the start: the seed member opens "Mon compte", "Mes
 * informations personnelles" (the Osmose screen, whose flag the server serves on), the address,
 * types a street and a postal code, picks the town the server finds for it and saves; the server
 * holds the household's new address and the screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressChangeJobTest {

    private fun address(field: String) =
        AccountSession.call("GET", "/foyer/api/foyer/me", AccountSession.token).getAsJsonObject("adresse")[field].asString

    @Test
    fun changedAddressIsSavedAndShown() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        AccountSession.tap(R.id.my_info_perso_address_edit)
        AccountSession.type(R.id.my_address_avenue_edit, "8 rue des Cordiers")
        AccountSession.type(R.id.my_address_batiment_edit, "Résidence du Port")
        AccountSession.type(R.id.my_address_postal_code_edit, "17300")
        StartHost.settle()
        AccountSession.tapRow("ROCHEFORT")
        AccountSession.tap(R.id.my_address_button_save_btn)

        assertEquals("8 rue des Cordiers", address("numeroVoie"))
        assertEquals("Résidence du Port", address("residence"))
        assertEquals("17300", address("codePostal"))
        assertEquals("ROCHEFORT", address("commune"))
        assertEquals("8 rue des Cordiers 17300 ROCHEFORT", AccountSession.text(R.id.my_info_perso_address_edit))
    }
}
