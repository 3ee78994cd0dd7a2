/*
 * Adds extension functions to RetrofitServiceManager that queue a token refresh, an account check
 * and an account deletion. Each one delivers its result to the Callback the caller passes in. The
 * refresh uses the client built without a token, while the other two use RetrofitClient. All three
 * force-unwrap getClient, so a null client throws at call time.
 */
@file:JvmName("RetrofitAuthServiceManager")

package fr.gartania.digital.dorvavia.authentif

import fr.gartania.digital.dorvavia.model.TokenResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getRefreshToken(refreshtoken: String, listener: Callback<TokenResponse>) {
    // Enqueued directly on the Call, not through RetrofitServiceManager.enqueue as the other two
    // requests are.
    refreshTokenService().getRefreshToken(refreshtoken).enqueue(listener)
}

fun refreshTokenService() =
        RetrofitClientWithoutToken.getClient()!!.create(CommonAppService::class.java)


fun RetrofitServiceManager.verifyAccount(callback: Callback<ResponseBody>) {
    enqueue(verifyService().verifyAccount(), callback)
}

fun verifyService() = RetrofitClient.getClient()!!.create(CommonAppService::class.java)



fun RetrofitServiceManager.deleteUserAccount(lastname: String, firstname: String, email: String, ville: String, codePostal: String, listener: Callback<ResponseBody>) {
    enqueue(deleteUserService().deleteUserAccount(lastname, firstname, email, ville, codePostal), listener)
}

fun deleteUserService() = RetrofitClient.getClient()!!.create(CommonAppService::class.java)
