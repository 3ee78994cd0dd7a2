/*
 * Declares the Retrofit GET endpoint that TokenRepository calls synchronously, sending the refresh
 * token as a query parameter.
 */
package jalnelix.maif.com.repositories.maif_auth

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MaifTokenService {
    @GET("/api/v2/maif-connect/reauthenticate")
    fun refreshMaifConnectToken(@QueryMap body: HashMap<String, String>): Call<MaifAuthRefreshResponse>
}
