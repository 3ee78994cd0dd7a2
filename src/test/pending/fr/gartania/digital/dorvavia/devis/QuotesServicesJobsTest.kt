package fr.gartania.digital.dorvavia.devis

import fr.gartania.digital.dorvavia.GeneralRepository
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.assurance_click.managers.AssuranceClickManager
import fr.gartania.digital.dorvavia.assurance_click.managers.getPlanningForContract
import fr.gartania.digital.dorvavia.assurance_click.managers.postActivation
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarPeriod
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationViewModel
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.services.model.ServicesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

/**
 * New quote (C10), pay-per-day insurance (C11) and the services tab (C12) against the stand-in
 * server through the app's view models and service managers.
 */
@RunWith(RobolectricTestRunner::class)
class QuotesServicesJobsTest {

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
    fun newQuoteScreenListsTheServerSections() {
        val viewModel = DevisSimulationViewModel(GeneralRepository(app))
        viewModel.loadServiceDevis()
        ClaimsJobsTest.idle({ viewModel.uiState.value != DevisSimulationViewModel.State.LOADING })
        val sections = viewModel.serviceDevis.value!!.contenu!!.sections!!
        assertEquals(listOf("Choisissez votre devis"), sections.map { it.label })
        assertEquals(listOf("Auto", "Moto", "Habitation", "Bateau"), sections[0].elements.map { it.label })
    }

    private fun motoPlanning(): ContractCalendar {
        var planning: ContractCalendar? = null
        RetrofitServiceManager(app).getPlanningForContract(
            Calendar.getInstance().get(Calendar.YEAR), null, null, true,
            object : Callback<ArrayList<ContractCalendar>> {
                override fun onResponse(call: Call<ArrayList<ContractCalendar>>, response: Response<ArrayList<ContractCalendar>>) {
                    planning = response.body()!![0]
                }

                override fun onFailure(call: Call<ArrayList<ContractCalendar>>, t: Throwable) = throw AssertionError(t)
            })
        ClaimsJobsTest.idle({ planning != null })
        return planning!!
    }

    @Test
    fun activatingTodayMovesTheGauge() {
        val before = motoPlanning()
        assertFalse(AssuranceClickManager.activatedByDayIsOn(before.periodes))
        var activated = false
        RetrofitServiceManager(app).postActivation(
            before.nideplanning, true,
            CalendarActivationFields(Date(), CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED.value().toString()),
            object : Callback<ContractCalendar> {
                override fun onResponse(call: Call<ContractCalendar>, response: Response<ContractCalendar>) {
                    activated = response.isSuccessful
                }

                override fun onFailure(call: Call<ContractCalendar>, t: Throwable) = throw AssertionError(t)
            })
        ClaimsJobsTest.idle({ activated })
        val after = motoPlanning()
        assertTrue(AssuranceClickManager.activatedByDayIsOn(after.periodes))
        assertEquals(before.nbjoursactives + 1, after.nbjoursactives)
        assertEquals(AssuranceClickManager.getFreeDays(before) - 1, AssuranceClickManager.getFreeDays(after))
    }

    @Test
    fun servicesTabListsTheServerEntries() {
        val viewModel = ServicesViewModel(GeneralRepository(app))
        viewModel.getServices()
        ClaimsJobsTest.idle({ viewModel.uiState.value != ServicesViewModel.State.LOADING })
        assertEquals(ServicesViewModel.State.SUCCESS, viewModel.uiState.value)
        val elements = viewModel.services.value!!.contenu!!.sections!!.flatMap { it.elements }
        assertEquals(listOf("Attestations", "Mes devis", "Être rappelé", "Trouver un réparateur"), elements.map { it.label })
    }
}
