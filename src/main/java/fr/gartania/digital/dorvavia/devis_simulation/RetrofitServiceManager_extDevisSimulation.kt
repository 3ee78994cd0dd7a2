/*
 * Adds getDevisSimulation to RetrofitServiceManager. It passes the common service's
 * devisSimulationContent call and the caller's Retrofit Callback to the manager's enqueue.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationElement
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Callback

fun RetrofitServiceManager.getDevisSimulation(listener: Callback<List<DevisSimulationElement>>) {
    enqueue(CommonServiceFactory.getCommonService().devisSimulationContent, listener)
}
