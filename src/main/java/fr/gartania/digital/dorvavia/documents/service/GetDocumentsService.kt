/*
 * Retrofit definition of the GET request whose response is parsed into GetDocuments.
 */
package fr.gartania.digital.dorvavia.documents.service

import retrofit2.Call
import retrofit2.http.GET

interface GetDocumentsService {
    @GET("/mobile/api/v1/documents/me")
    fun getDocuments(): Call<GetDocuments>
}
