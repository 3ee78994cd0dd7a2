/*
 * Adds two banking calls to the Retrofit service manager: one posts changed banking details with a
 * force flag, and the other checks whether a foreign account is authorized. Each builds its call
 * and passes it, with the caller's listener, to the manager's enqueue.
 */
package fr.gartania.digital.dorvavia.my_account_screens.bank

import fr.gartania.digital.dorvavia.model.bankinginfo.BankingInfoWithEmailPhonePostRemoteEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.ChangeBankingInfosApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.changeBankingInfos(bankingInfoWithEmailPhonePostRemoteEntity: BankingInfoWithEmailPhonePostRemoteEntity,
        force : Boolean, listener: Callback<ResponseBody>) {
    enqueue(changeBankingInfosApiService.changeBankingInfos(bankingInfoWithEmailPhonePostRemoteEntity, force), listener)
}

fun RetrofitServiceManager.sendCheckForeignerAuthorized(listener: Callback<BanqueVerificationModificationResponse>) {
    // Goes through the shared common service rather than the banking-change proxy below.
    var call = CommonServiceFactory.getCommonService().verificationAutorisation()
    enqueue(call, listener)
}

/**
 * Each access fetches the client and creates a new service proxy. The !! throws
 * NullPointerException if getClient returns null.
 */
val changeBankingInfosApiService: ChangeBankingInfosApiService
    get() {
        val retrofit = RetrofitClient.getClient()!!
        return retrofit.create(ChangeBankingInfosApiService::class.java)
    }
