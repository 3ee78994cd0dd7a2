package fr.gartania.digital.dorvavia.documents

import android.app.Activity
import android.os.Environment
import fr.gartania.digital.dorvavia.GeneralRepository
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.contract_detail.model.ContractDetailViewModel
import fr.gartania.digital.dorvavia.documents.request_documents.postCommandDocumentAuto
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import jalnelix.maif.com.models.maif_models.DocumentCommand
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Contracts and documents (C2, C4, C5, C6) against the stand-in server through the app's view
 * models, repositories and download helpers.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsDocumentsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = ClaimsJobsTest.logIn()

    @Test
    fun contractDetailShowsTheServerViewOfTheCar() {
        val viewModel = ContractDetailViewModel(GeneralRepository(app))
        viewModel.loadContract("1234567A-5-0001")
        ClaimsJobsTest.idle({ viewModel.uiState.value != ContractDetailViewModel.State.LOADING })
        val contenu = viewModel.contract.value!!.contenu
        assertEquals("Assurance auto", contenu.label)
        assertEquals(listOf("Mon contrat", "Garanties", "Documents et services"), contenu.sections[0].onglets!!.map { it.label })
    }

    @Test
    fun paymentNoticeIsDownloadedAndOpened() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = MaifEnvironment.getInstance().baseURL() + "/mobile/api/v1/documents/avis-echeance/1234567A-5-0001"
        DownloadPDF(activity, "Avis d'Echeance", url, null).downloadPdfFile()
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Avis d'Echeance.pdf")
        ClaimsJobsTest.idle({ shadowOf(activity).peekNextStartedActivityForResult() != null }, 20_000)
        assertTrue(file.readBytes().decodeToString().startsWith("%PDF"))
        assertEquals(PdfReaderActivity::class.java.name, shadowOf(activity).peekNextStartedActivityForResult().intent.component!!.className)
    }

    @Test
    fun documentsListNamesTheServerDocuments() {
        val viewModel = GetDocumentViewModel()
        viewModel.getDocuments(app)
        ClaimsJobsTest.idle({ viewModel.state.value != GetDocumentViewModel.State.LOADING })
        assertEquals(
            listOf("ATTESTATIONS", "AVIS_ECHEANCE", "CONSTAT_AUTO", "CONSTAT_DDE", "DUPLICATA_CARTE_VERTE", "POCHETTE"),
            viewModel.documents.value!!.data.map { it.code }
        )
    }

    @Test
    fun accidentReportOrderedTwiceIsAlreadyRequested() {
        val codes = mutableListOf<Int>()
        var secondError: String? = null
        val callback = object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!response.isSuccessful) secondError = response.errorBody()?.string()
                codes.add(response.code())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = throw AssertionError(t)
        }
        RetrofitServiceManager(app).postCommandDocumentAuto(DocumentCommand(5, "0002"), callback)
        ClaimsJobsTest.idle({ codes.size == 1 })
        RetrofitServiceManager(app).postCommandDocumentAuto(DocumentCommand(5, "0002"), callback)
        ClaimsJobsTest.idle({ codes.size == 2 })
        assertEquals(listOf(200, 400), codes)
        assertTrue(secondError!!.contains("demande deja presente en base de donnees"))
    }
}
