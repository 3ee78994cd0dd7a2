package pelvezo.maif.com.frameworkapi.api_server.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MRGlobalApiService {
    @POST()
    suspend fun postData(@Url url: String, @Body body: Any?): Response<ResponseBody>

    /**
     * The callback variants return a Call, and no request is sent until it is executed or
     * enqueued.
     */
    @POST()
    fun postDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>
    @POST()
    fun postDataCallback(@Url url: String): Call<ResponseBody>
    @POST()
    fun postDataCallback(@Url url: String, @QueryMap queryMap: Map<String, String>?): Call<ResponseBody>

    @POST()
    fun postDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?,
        @Body body: Any?
    ): Call<ResponseBody>

    @GET()
    fun getDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?,
        @Body body: Any?
    ): Call<ResponseBody>

    @GET()
    fun getDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>

    @GET()
    fun getDataCallback(@Url url: String, @QueryMap queryMap: Map<String, String>?): Call<ResponseBody>

    @GET()
    fun getDataCallback(@Url url: String): Call<ResponseBody>


    /**
     * These overloads return the body itself, so a non-2xx status throws HttpException instead of
     * returning.
     */
    @GET()
    suspend fun getData(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?,
        @Body body: Any?
    ): ResponseBody

    @GET()
    suspend fun getData(@Url url: String, @QueryMap queryMap: Map<String, String>?): ResponseBody

    @GET()
    suspend fun getData(@Url url: String, @Body body: Any?): ResponseBody

    /**
     * This returns the whole Response, so the caller checks the status code and nothing is thrown
     * for it.
     */
    @GET()
    suspend fun getData(@Url url: String): Response<ResponseBody>


    //DELETE
    @DELETE()
    fun deleteDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?,
        @Body body: Any?
    ): Call<ResponseBody>

    @DELETE()
    fun deleteDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>

    @DELETE()
    fun deleteDataCallback(@Url url: String, @QueryMap queryMap: Map<String, String>): Call<ResponseBody>

    @DELETE()
    fun deleteDataCallback(@Url url: String): Call<ResponseBody>

    @PUT()
    fun putDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>

    @PUT()
    fun putDataCallback(@Url url: String, @QueryMap queryMap: Map<String, String>): Call<ResponseBody>

    @PUT()
    fun putDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?,
        @Body body: Any?
    ): Call<ResponseBody>

    @POST()
    suspend fun putData(@Url url: String, @Body body: Any?): Response<ResponseBody>

}
