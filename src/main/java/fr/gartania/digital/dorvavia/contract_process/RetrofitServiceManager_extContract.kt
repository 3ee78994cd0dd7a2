/*
 * Builds the guarantee-info call from the common service and hands it to enqueue with the caller's
 * callback, so the answer arrives asynchronously.
 */
package fr.gartania.digital.dorvavia.contract_process

import fr.gartania.digital.dorvavia.model.greendao_models.Contract42Info
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import retrofit2.Callback

fun RetrofitServiceManager.fetchGarantiesfor42Contract(listener : Callback<Contract42Info>) {
    val call =
        CommonServiceFactory.getCommonService().fetchGarantiesfor42Contract()
    enqueue(call, listener)
}
