/*
 * Declares the two Retrofit endpoints that post a cipher or decipher request body and convert the
 * reply into the matching response model.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import fr.gartania.digital.dorvavia.econstat.model.CipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.CipherResponseBody
import fr.gartania.digital.dorvavia.econstat.model.DecipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.DecipherResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EconstatApiService {

    /**
     * Both paths start with "/", so they resolve from the server root.
     */
    @POST("/mobile/api/v1/econstat/cipher")
    fun encode(@Body cipherRequestBody: CipherRequestBody): Call<CipherResponseBody>

    @POST("/mobile/api/v1/econstat/decipher")
    fun decode(@Body decipherRequestBody: DecipherRequestBody): Call<DecipherResponseBody>
}
