/*
 * Adds two calls to RetrofitServiceManager that enqueue requests on the common service: one
 * fetches the rating configuration list, the other sends a rating note, and results reach the
 * caller's Retrofit Callback.
 */
package fr.gartania.digital.dorvavia.feedback.repository

import fr.gartania.digital.dorvavia.model.NotationConfig
import fr.gartania.digital.dorvavia.model.NotationNote
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getNotationConfig(listener: Callback<List<NotationConfig>>) {
    enqueue(CommonServiceFactory.commonService.notationConfig, listener)
}

fun RetrofitServiceManager.sendNotationNote(note: NotationNote?, listener: Callback<ResponseBody?>) {
    enqueue(CommonServiceFactory.commonService.sendEmailNotation(note), listener)
}
