/*
 * A Retrofit interface for POST, GET, PUT and DELETE calls. Each call receives its target through
 * @Url, since the verb annotations are empty, and Retrofit resolves that target against the base
 * URL of the instance. Each verb has overloads that differ in what they send: a query map, a body,
 * both or neither. The Call-returning methods are executed or enqueued by the caller. The suspend
 * methods run in a coroutine and return directly. Bodies are typed Any, so how they are serialized
 * depends on the converter the Retrofit instance is built with.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MRGlobalApiService {
    /**
     * It returns Response, so a non-2xx status arrives as a value rather than as an exception.
     */
    @POST()
    suspend fun postData(@Url url: String, @Body body: Any?): Response<ResponseBody>

    @POST()
    fun postDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>
    @POST()
    fun postDataCallback(@Url url: String): Call<ResponseBody>
    @POST()
    fun postDataCallback(@Url url: String, @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?): Call<ResponseBody>

    @POST()
    fun postDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?,
        @Body body: Any?
    ): Call<ResponseBody>

    // GET carries no body (Retrofit refuses @Body on it): a query's body is not sent with a GET.
    @GET()
    fun getDataCallback(@Url url: String, @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?): Call<ResponseBody>

    @GET()
    fun getDataCallback(@Url url: String): Call<ResponseBody>


    /**
     * It returns the bare body, so under Retrofit's suspend rules a non-2xx status throws
     * HttpException instead of returning.
     */
    @GET()
    suspend fun getData(@Url url: String, @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?): ResponseBody

    /**
     * Unlike the overload above, it returns Response, so the status code can be checked without
     * catching an exception.
     */
    @GET()
    suspend fun getData(@Url url: String): Response<ResponseBody>


    //DELETE
    // @DELETE takes no body: a DELETE with a body is declared through @HTTP.
    @HTTP(method = "DELETE", hasBody = true)
    fun deleteDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?,
        @Body body: Any?
    ): Call<ResponseBody>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>

    @DELETE()
    fun deleteDataCallback(@Url url: String, @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>

    @DELETE()
    fun deleteDataCallback(@Url url: String): Call<ResponseBody>

    @PUT()
    fun putDataCallback(@Url url: String, @Body body: Any?): Call<ResponseBody>

    @PUT()
    fun putDataCallback(@Url url: String, @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>

    @PUT()
    fun putDataCallback(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?,
        @Body body: Any?
    ): Call<ResponseBody>

    /**
     * Like postData, it returns Response, so error statuses are returned as values.
     */
    @PUT()
    suspend fun putData(@Url url: String, @Body body: Any?): Response<ResponseBody>

    @DELETE()
    suspend fun deleteData(@Url url: String): Response<ResponseBody>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteData(@Url url: String, @Body body: Any): Response<ResponseBody>

}
