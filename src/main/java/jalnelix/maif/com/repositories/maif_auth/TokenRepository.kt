/*
 * Supplies the current user's MaifConnect tokens, either read from the stored user or fetched
 * again with the stored refresh token. getTokens refreshes only when the user has no id token.
 * Otherwise it returns the three stored values. The refresh runs a blocking Retrofit call and maps
 * the status code either to tokens or to an exception. It saves new tokens onto the user before
 * returning them. A refresh that yields no tokens ends in the IOException returned by debug, after
 * a Crashlytics log line.
 */
package jalnelix.maif.com.repositories.maif_auth

import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.io.IOException
import java.net.HttpURLConnection
import java.util.HashMap

class TokenRepository {
    companion object {
        /**
         * Logs a breadcrumb and returns the exception without throwing it. The caller throws it
         * when a refresh produced no tokens.
         */
        fun debug(): IOException {
            Firebase.crashlytics.log("callMaifConnect refreshTokenMaifConnect: null")
            return IOException()
        }

        fun getTokens(): Tokens {
            val user = UserRepository.getRequiredUser()
            // A stored id token is taken to mean the access token is stored too. The !! on
            // accessTokenMaif throws if it is null.
            return if (user.idTokenMaif == null) {
                refreshTokensMaifConnect()
            } else {
                Tokens(
                    idTokenMaifConnect = user.idTokenMaif!!,
                    accessTokenMaifConnect = user.accessTokenMaif!!,
                    refreshTokenMaifConnect = user.refreshToken
                )
            }
        }

        // Kotlin callers also read it as a property.
        val tokens: Tokens @JvmName("tokensProperty") get() = getTokens()

        fun refreshTokensMaifConnect(): Tokens {
            val params = HashMap<String, String>()
            val user = UserRepository.getRequiredUser()
            Firebase.crashlytics.log("User : refreshToken present=${user.refreshToken != null}")
            params["refreshToken"] = user.refreshToken

            var tokens: Tokens? = null
            val retrofit = MRGlobalClient.getClient()
            val service = retrofit?.create(MaifTokenService::class.java)
            // call.execute blocks the calling thread until the server answers. A null client or
            // service skips the call entirely and leads to the final throw.
            service?.refreshMaifConnectToken(params)?.let { call ->
                call.execute()?.let { response ->
                    Firebase.crashlytics.log("refreshTokensMaifConnect Response: ${response.code()}")
                    // Example: a 200 answer with a body stores and returns tokens. A 401 throws
                    // InvalidRefreshToken. A 500 logs the code and throws IOException. A 200
                    // without a body leaves tokens null.
                    when (response.code()) {
                        200, 201 -> {
                            response.body()?.let { body ->
                                tokens = Tokens(
                                    idTokenMaifConnect = body.id_token,
                                    accessTokenMaifConnect = body.access_token,
                                    refreshTokenMaifConnect = body.refresh_token
                                )
                                Firebase.crashlytics.log("refreshTokensMaifConnect idTokenMaifConnect received")
                                Firebase.crashlytics.log("refreshTokensMaifConnect accessTokenMaifConnect received")
                                Firebase.crashlytics.log("refreshTokensMaifConnect refreshTokenMaifConnect received")
                                // The user is updated and saved before returning, so the next
                                // getTokens finds an id token and reads these values without a new
                                // request.
                                user.idTokenMaif = tokens?.idTokenMaifConnect
                                user.accessTokenMaif = tokens?.accessTokenMaifConnect
                                user.refreshToken = tokens?.refreshTokenMaifConnect
                                UserRepository.save(user)
                            }
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST,401 -> throw InvalidRefreshToken()
                        else -> {
                            Firebase.crashlytics.log("response.code() refreshTokenMaifConnect: ${response.code()}")
                            throw IOException()
                        }
                    }
                }
            }
            tokens?.let {
                return it
            }
            throw debug()
        }
    }

    data class Tokens(
        val idTokenMaifConnect: String,
        val accessTokenMaifConnect: String,
        val refreshTokenMaifConnect: String
    )


    /**
     * Thrown for 400 and 401 answers, so callers can tell a rejected refresh token apart from
     * other failures, which surface as IOException.
     */
    class InvalidRefreshToken : Exception()
}
