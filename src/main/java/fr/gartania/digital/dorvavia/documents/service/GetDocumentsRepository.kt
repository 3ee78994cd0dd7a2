/*
 * Fetches the documents list by creating a GetDocumentsService from the shared Retrofit client and
 * enqueuing its call through a RetrofitServiceManager built from the given Context. The service
 * and manager are rebuilt on every request, and the result reaches the caller only through the
 * listener.
 */
package fr.gartania.digital.dorvavia.documents.service

import android.content.Context

import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit

class GetDocumentsRepository {
    fun getDocuments(context:Context, listener: Callback<GetDocuments>) {
        val retrofitService = getDocumentsApiService()
        val retrofitServiceManager = RetrofitServiceManager(context)
        val call: Call<GetDocuments> = retrofitService.getDocuments()
        retrofitServiceManager.enqueue(call, listener)
    }

    private fun getDocumentsApiService():GetDocumentsService{
        // The !! throws NullPointerException if getClient returns null, before any request is
        // made.
        val retrofit:Retrofit =RetrofitClient.getClient()!!
        return retrofit.create(GetDocumentsService::class.java)
    }
}
