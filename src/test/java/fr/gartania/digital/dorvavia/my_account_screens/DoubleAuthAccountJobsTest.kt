package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Context
import android.os.Looper
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.home.repository.sendCodeVerification
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.DoubleAuthViewModel
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCode
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCodeResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.retrofit.email_service.SmsCode
import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import repositories.MaifPersonSocietaireRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.Duration

/**
 * "Mon compte" changes that need a code (A3 contact, A4 bank details), with the seed member signed
 * in against the stand-in server: the change sent as the screens' view model sends it, refused
 * until the code the server sent is entered, then accepted and read back.
 */
@RunWith(RobolectricTestRunner::class)
class DoubleAuthAccountJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun signIn() {
        token = AccountSession.webLogIn()
    }

    private fun call(method: String, path: String) = AccountSession.call(method, path, token)

    @Test
    fun bankDetailsAreRefusedWithoutTheCodeAndAcceptedWithIt() {
        val iban = "FR7610107001011234567890129"
        var societaire: Societaire? = null
        MaifSocietaireRepository(app).getMemberData(object : MRequestCallback() {
            override fun onRequestSucces(response: Any) { societaire = response as Societaire }
            override fun onRequestError(error: Throwable) {}
            override fun onRequestErrorResponse(response: Response<ResponseBody>) {}
        })
        waitFor { societaire != null }
        societaire!!.informationsBancaire!!.codeIBAN = iban

        // Sent without a code, as the bank screen sends it first: the server asks for the code.
        val viewModel = DoubleAuthViewModel(app)
        viewModel.sendBanckInfos(societaire!!)
        waitFor { viewModel.liveData.value!!.isinfoBankCorect }
        fun serverIban() = call("GET", "/societaire/api/societaire/me").getAsJsonObject("informationsBancaire")["codeIBAN"].asString
        assertEquals("FR7630006000011234567890189", serverIban())

        // The code is sent, entered, then the change goes with the confirmation it names.
        var uuid: String? = null
        RetrofitServiceManager(app).sendCodeVerification(DemandeConfirmationCode(arrayListOf("RIB"), "SMS", "BANCK"),
            object : Callback<DemandeConfirmationCodeResponse?> {
                override fun onResponse(call: Call<DemandeConfirmationCodeResponse?>, response: Response<DemandeConfirmationCodeResponse?>) { uuid = response.body()?.uuid ?: "" }
                override fun onFailure(call: Call<DemandeConfirmationCodeResponse?>, t: Throwable) { uuid = "" }
            })
        waitFor { uuid != null }
        assertTrue(CommonServiceFactory.getCommonService().postSmsCodeValidOrNotVerify(uuid, SmsCode("123456")).execute().body()!!.status)
        societaire!!.idConfirmation = uuid
        viewModel.sendBanckInfos(societaire!!)
        waitFor { serverIban() == iban }
    }

    @Test
    fun contactChangeNeedsTheCodeTheServerSent() {
        var person: PersonneSocietaire? = null
        MaifPersonSocietaireRepository(app).getPersonSocietaire(true, object : MRequestCallback() {
            override fun onRequestSucces(response: Any) { person = response as PersonneSocietaire }
            override fun onRequestError(error: Throwable) {}
            override fun onRequestErrorResponse(response: Response<ResponseBody>) {}
        })
        waitFor { person != null }
        val before = person!!.coordonnees!!.email
        person!!.coordonnees!!.email = "camille.martin@exemple.fr"

        val viewModel = DoubleAuthViewModel(app)
        viewModel.sendContactInfos(person!!, false)
        waitFor { viewModel.liveData.value!!.isInfosContactCorrect }
        fun serverEmail() = call("GET", "/personne/api/personne/me").getAsJsonObject("coordonnees")["email"].asString
        assertEquals(before, serverEmail())

        var uuid: String? = null
        RetrofitServiceManager(app).sendCodeVerification(DemandeConfirmationCode(arrayListOf("EMAIL"), "SMS", "CONTACT"),
            object : Callback<DemandeConfirmationCodeResponse?> {
                override fun onResponse(call: Call<DemandeConfirmationCodeResponse?>, response: Response<DemandeConfirmationCodeResponse?>) { uuid = response.body()?.uuid ?: "" }
                override fun onFailure(call: Call<DemandeConfirmationCodeResponse?>, t: Throwable) { uuid = "" }
            })
        waitFor { uuid != null }
        assertTrue(CommonServiceFactory.getCommonService().postSmsCodeValidOrNotVerify(uuid, SmsCode("123456")).execute().body()!!.status)
        person!!.idConfirmation = uuid
        viewModel.sendContactInfos(person!!, false)
        waitFor { serverEmail() == "camille.martin@exemple.fr" }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("no answer from the server", done())
    }
}
