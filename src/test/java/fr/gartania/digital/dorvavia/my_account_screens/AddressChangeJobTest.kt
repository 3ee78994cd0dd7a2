package fr.gartania.digital.dorvavia.my_account_screens

import android.app.Application
import jalnelix.maif.com.models.maif_models.FoyerAdresse
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerRepository
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import retrofit2.Response

/**
 * A2 change of postal address, as ChangePersonAddressFragment sends it: the household's address
 * put, then read back from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressChangeJobTest {

    @Test
    fun changedAddressIsReadBack() {
        val context = AccountSession.logIn()
        val repository = MaifFoyerRepository(context)

        var loaded: Boolean? = null
        repository.getFoyer(object : MRequestCallback() {
            override fun onRequestSucces(response: Any) { loaded = true }
            override fun onRequestError(error: Throwable) { loaded = false }
            override fun onRequestErrorResponse(response: Response<ResponseBody>) { loaded = false }
        })
        AccountSession.waitFor { loaded != null }
        assertTrue(loaded!!)
        val adresse: FoyerAdresse = MaifFoyerDataInstance.foyer!!.adresse
        adresse.numeroVoie = "3 place du Marché"
        adresse.residence = "Bâtiment B"
        adresse.codePostal = "79000"
        adresse.commune = "NIORT"
        adresse.identifiantFoyer = MaifFoyerDataInstance.foyer!!.identifiantTechniqueFoyerPrincipal

        var saved: Boolean? = null
        repository.putFoyerData(adresse, object : MRequestCallback() {
            override fun onRequestSucces(response: Any) { saved = true }
            override fun onRequestSucces() { saved = true }
            override fun onRequestError(error: Throwable) { saved = false }
            override fun onRequestErrorResponse(response: Response<ResponseBody>) { saved = response.isSuccessful }
        })
        AccountSession.waitFor { saved != null }
        assertTrue(saved!!)

        MaifFoyerDataInstance.foyer = null
        loaded = null
        repository.getFoyer(object : MRequestCallback() {
            override fun onRequestSucces(response: Any) { loaded = true }
            override fun onRequestError(error: Throwable) { loaded = false }
            override fun onRequestErrorResponse(response: Response<ResponseBody>) { loaded = false }
        })
        AccountSession.waitFor { loaded != null }
        val readBack = MaifFoyerDataInstance.foyer!!.adresse
        assertEquals("3 place du Marché", readBack.numeroVoie)
        assertEquals("Bâtiment B", readBack.residence)
        assertEquals("79000", readBack.codePostal)
        assertEquals("NIORT", readBack.commune)
    }
}
