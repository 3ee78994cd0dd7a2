/*
 * Holds the authentication server's reply, filled by Gson through the serialized field names.
 */
package fr.gartania.digital.dorvavia.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys are renamed: "redirect" fills isRedirect and "location" fills redirectionUrl,
 * while token, refreshToken and status keep their JSON key names.
 */
class AuthenticationResultRemoteEntity(@field:SerializedName("token")
                                       val token: String,
                                       @field:SerializedName("refreshToken")
                                       val refreshToken: String,
                                       @field:SerializedName("status")
                                       val status: String,
                                       @field:SerializedName("redirect")
                                       val isRedirect: Boolean,
                                       @field:SerializedName("location")
                                       val redirectionUrl: String)
