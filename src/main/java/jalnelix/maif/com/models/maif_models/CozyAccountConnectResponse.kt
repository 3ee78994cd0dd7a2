/*
 * Holds a connect reply; Gson fills cozyAuthToken from the JSON key "accessToken", and every other
 * field from the key matching its name.
 */
package jalnelix.maif.com.models.maif_models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CozyAccountConnectResponse(
    @SerializedName("accessToken")
    val cozyAuthToken: String,
    val apiUrl: String,
    val clientUrl: String,
    val refreshToken: String,
    val clientSecret:String,
    val clientId:String,
    val registrationAccessToken:String
):Serializable
