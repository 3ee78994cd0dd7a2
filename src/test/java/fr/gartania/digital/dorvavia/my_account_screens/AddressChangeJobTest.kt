package fr.gartania.digital.dorvavia.my_account_screens

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Change of postal address from the start: the seed member opens "Mon compte", "Mes
 * informations personnelles" (the Osmose screen, whose flag the server serves on), the address,
 * types a street and a postal code, picks the town the server finds for it and saves; the server
 * holds the household's new address and the screen shows it. The same from the start for the
 * profession: status and profession picked, saving without the sector shows the sector's error and
 * saves nothing; the sector picked, saved, the server names the new profession, and the app
 * started again still shows it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressChangeJobTest {

    private fun address(field: String) =
        AccountSession.call("GET", "/foyer/api/foyer/me", AccountSession.token).getAsJsonObject("adresse")[field].asString

    /** The address screen from the start, [street] typed, then 17300 typed and its town picked. */
    private fun rochefortPicked(street: String) {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        AccountSession.tap(R.id.my_info_perso_address_edit)
        AccountSession.type(R.id.my_address_avenue_edit, street)
        AccountSession.type(R.id.my_address_postal_code_edit, "17300")
        StartHost.settle()
        AccountSession.tapRow("ROCHEFORT")
    }

    @Test
    fun changedAddressIsSavedAndShown() {
        rochefortPicked("8 rue des Cordiers")
        AccountSession.type(R.id.my_address_batiment_edit, "Résidence du Port")
        AccountSession.tap(R.id.my_address_button_save_btn)

        assertEquals("8 rue des Cordiers", address("numeroVoie"))
        assertEquals("Résidence du Port", address("residence"))
        assertEquals("17300", address("codePostal"))
        assertEquals("ROCHEFORT", address("commune"))
        assertEquals("8 rue des Cordiers 17300 ROCHEFORT", AccountSession.text(R.id.my_info_perso_address_edit))
    }

    private fun shownAddress() = listOf("numeroVoie", "codePostal", "commune").joinToString(" ") { address(it) }

    @Test
    fun addressWithAnEmptyStreetIsNeitherSavedNorShown() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        val before = shownAddress()
        assertEquals(before, AccountSession.text(R.id.my_info_perso_address_edit))
        AccountSession.tap(R.id.my_info_perso_address_edit)
        AccountSession.type(R.id.my_address_avenue_edit, "")
        AccountSession.tap(R.id.my_address_button_save_btn)
        assertTrue(StartHost.visibleTexts().toString(), "Indiquez le numéro et la rue." in StartHost.visibleTexts())

        AccountSession.tapRow("Retour")
        assertEquals(before, shownAddress())
        assertEquals(before, AccountSession.text(R.id.my_info_perso_address_edit))
    }

    @Test
    fun postalCodeTypedWithoutPickingItsTownIsNotSaved() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        val before = shownAddress()
        AccountSession.tap(R.id.my_info_perso_address_edit)
        AccountSession.type(R.id.my_address_avenue_edit, "3 place Colbert")
        AccountSession.type(R.id.my_address_postal_code_edit, "17300")
        StartHost.settle()
        AccountSession.tap(R.id.my_address_button_save_btn)

        assertTrue(StartHost.visibleTexts().toString(), "Aucune commune ne correspond à ce code postal." in StartHost.visibleTexts())
        assertEquals(before, shownAddress())
    }

    @Test
    fun townPickedThenRetypedIsNotSaved() {
        rochefortPicked("3 place Colbert")
        val before = shownAddress()
        AccountSession.type(R.id.my_address_postal_code_edit, "86000")
        StartHost.settle()
        AccountSession.tap(R.id.my_address_button_save_btn)

        assertTrue(StartHost.visibleTexts().toString(), "Aucune commune ne correspond à ce code postal." in StartHost.visibleTexts())
        assertEquals(before, shownAddress())
    }

    /** Picks [label] in the list of the searchable spinner [id]'s dialog, as the member taps it. */
    private fun choose(id: Int, label: String) {
        AccountSession.tap(id)
        val list = listIn(StartHost.shownDialog()!!.window!!.decorView)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == label }
        list.performItemClick(row, list.getPositionForView(row), 0)
        StartHost.settle()
    }

    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    private fun profession() =
        AccountSession.call("GET", "/personne/api/personne/me", AccountSession.token).getAsJsonObject("profession")

    @Test
    fun changedProfessionIsSavedAndShown() {
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        AccountSession.tap(R.id.bt_job_edit)
        val errors = listOf(R.id.status_error, R.id.profession_error, R.id.secteur_error, R.id.nb_salaries_error, R.id.provonance_error)
        assertTrue(errors.none { StartHost.top().findViewById<View>(it).isShown })
        AccountSession.tap(R.id.radio_btn_actif)
        choose(R.id.profession_list, "Ébéniste d'art")
        AccountSession.tap(R.id.my_profession_button_save_btn)

        assertTrue(StartHost.visibleTexts().toString(), "Choisissez votre secteur d'activité." in StartHost.visibleTexts())
        assertEquals("23", profession()["codeProfession"].asString)

        choose(R.id.profession_secteurs, "Artisanat")
        AccountSession.tap(R.id.my_profession_button_save_btn)

        val saved = profession()
        assertEquals(listOf("57", "Ébéniste d'art", "4", "Artisanat", "ACTIF", "En activité"),
            listOf("codeProfession", "libelleProfession", "codeSecteurActivite", "libelleSecteurActivite", "codeActif", "libelleActif").map { saved[it].asString })
        assertEquals("Ébéniste d'art", AccountSession.text(R.id.my_info_perso_job_edit))

        // The app started again shows the profession the server holds.
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Mes informations personnelles")
        assertEquals("Ébéniste d'art", AccountSession.text(R.id.my_info_perso_job_edit))
    }
}
