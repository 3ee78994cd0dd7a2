/*
 * Adds auth calls to RetrofitServiceManager as extension functions, and @file:JvmName gathers
 * these top-level functions under RetrofitAuthServiceManager for Java callers. Each call builds a
 * fresh CommonAppService proxy. The token refresh uses the client without a token; deletion and
 * verification use RetrofitClient.
 */
@file:JvmName("RetrofitAuthServiceManager")

package fr.gartania.digital.dorvavia.legacyauthentif

import fr.gartania.digital.dorvavia.model.TokenResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClientWithoutToken
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import okhttp3.ResponseBody

import retrofit2.Callback

fun RetrofitServiceManager.getRefreshToken(
    refreshtoken: String,
    listener: Callback<TokenResponse>
) {
    // Enqueues the call directly rather than through the manager's enqueue; the listener gets the
    // result asynchronously.
    refreshTokenService().getRefreshToken(refreshtoken)
        .enqueue(listener)
}

fun deleteUserService(): CommonAppService {
    // getClient()!! throws NullPointerException when no client is available.
    return RetrofitClient.getClient()!!.create(CommonAppService::class.java)
}

fun verifyService(): CommonAppService {
    return RetrofitClient.getClient()!!.create(CommonAppService::class.java)
}

fun RetrofitServiceManager.deleteUserAccount(
    lastname: String,
    firstname: String,
    email: String,
    ville: String,
    codePostal: String,
    listener: Callback<ResponseBody>
) {
    enqueue(deleteUserService().deleteUserAccount(lastname, firstname, email, ville, codePostal), listener)
}

fun refreshTokenService(): CommonAppService {
    return RetrofitClientWithoutToken.getClient()!!.create(CommonAppService::class.java)
}

fun RetrofitServiceManager.verifyAccount(callback: Callback<ResponseBody>) {
    enqueue(verifyService().verifyAccount(), callback)
}
