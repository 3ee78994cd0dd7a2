/*
 * Adds encode and decode calls to RetrofitServiceManager by building the matching
 * EconstatApiService request and passing it, with the listener, to the manager's enqueue.
 */
package fr.gartania.digital.dorvavia.econstat.repository

import fr.gartania.digital.dorvavia.econstat.model.CipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.CipherResponseBody
import fr.gartania.digital.dorvavia.econstat.model.DecipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.DecipherResponseBody
import fr.gartania.digital.dorvavia.retrofit.email_service.EconstatApiService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Callback

fun RetrofitServiceManager.decode(body: DecipherRequestBody, listener: Callback<DecipherResponseBody>) =
        enqueue(getEConstatApiService().decode(body), listener)

fun RetrofitServiceManager.encode(body: CipherRequestBody, listener: Callback<CipherResponseBody>) =
        enqueue(getEConstatApiService().encode(body), listener)

/**
 * Creates a new service proxy from the shared client on every call; the !! throws
 * NullPointerException if RetrofitClient.getClient() returns null.
 */
fun getEConstatApiService(): EconstatApiService =
        RetrofitClient.getClient()!!.create(EconstatApiService::class.java)
